package app.listeners;

import com.quanevan.models.MyUploads;
import com.quanevan.models.generateImage.ImageEntity;

/**
 * Receives the taps on the tiles of the uploads picker: a photo of the device, an image already
 * uploaded to the library, or the camera tile.
 */
public interface ItemClickListener2 {
    void onLocalPhotoClicked(MyUploads image);

    void onImageSelected(ImageEntity image);

    void onCameraClick();
}
