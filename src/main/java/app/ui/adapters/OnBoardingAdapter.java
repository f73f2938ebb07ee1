/*
 * Shows onboarding pages, one image per entry of an array of resource ids, each loaded into the
 * page's image view through Glide.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageViewBinding;

import com.bumptech.glide.Glide;

public final class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingAdapter.OnBoardingViewHolder> {

    /**
     * The caller's array is kept as given, and its length is the page count.
     */
    public final Integer[] images;
    public OnBoardingAdapter(Integer[] images) {
        this.images = images;
    }
    @NonNull
    @Override
    public final OnBoardingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OnBoardingViewHolder(ImageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull OnBoardingViewHolder holder, int position) {
        // The Integer entry is unboxed here and boxed again by Glide's load, which treats it as a
        // resource id.
        int image = images[position];
        holder.bind(image);
    }

    @Override
    public final int getItemCount() {
        return images.length;
    }

    public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {

        public final ImageViewBinding binding;

        public OnBoardingViewHolder(ImageViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final int image){
            try {
                // Any exception from starting the load is caught and dropped, so the page keeps
                // whatever the image view showed before.
                Glide.with(binding.imageView.getContext()).load(image).into(binding.imageView);
            } catch (Exception ex) {}

        }
    }

}
