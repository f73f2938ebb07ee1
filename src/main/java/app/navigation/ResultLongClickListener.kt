/*
 * On a long press on the result, opens image preview with a copy of the current prompt that holds
 * a single image. The image url and creation id come from the first element of the
 * creation-details pair when it is present, otherwise from the first image in the second element's
 * details. Nothing happens if there is no prompt, the prompt is magic-edited, there are no
 * details, or the url is blank.
 */
package app.navigation

import com.quanevan.ui.fragment.isImageMagicEdited
import android.view.View
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.ui.fragment.ResultFragment
import com.quanevan.utils.SourceScreen
import androidx.navigation.fragment.NavHostFragment

class ResultLongClickListener(
    val fragment: ResultFragment,
    ) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val prompt = fragment.viewModel.prompt
        // Magic-edited prompts never open the preview.
        if (prompt != null && !prompt.isImageMagicEdited) {
            val imageCreationDetailsPair = fragment.viewModel.creationDetailsLiveData.value
            var image: ImageEntity? = null
            var creationId: String = ""
            var imageId: String = ""
            if (imageCreationDetailsPair?.first != null) {
                imageId = imageCreationDetailsPair.first?.imageUrl ?: ""
                creationId = imageCreationDetailsPair.first?.creationId ?: ""
            } else {
                val images = imageCreationDetailsPair?.second?.details?.images
                if (images != null && !images.isNullOrEmpty()){
                    imageId = images[0]?.imageUrl ?: ""
                    creationId = images[0]?.creationId ?: ""
                }
            }

            // The url doubles as imageId. Width, height and package_num are zero because only the
            // url and creation id are known here.
            if (imageCreationDetailsPair != null && imageId.isNotBlank()) {
                image = ImageEntity(
                    imageUrl = imageId,
                    width = 0,
                    creationId = creationId,
                    height = 0,
                    package_num = 0,
                    share = null,
                    shareEnable = null,
                    unshareEnable = null
                )
                try {
                    val actionPreviewToImagePreviewArgs =
                        ActionPreviewToImagePreviewArgs()
                    actionPreviewToImagePreviewArgs.arguments["SOURCE_SCREEN"] =
                        SourceScreen.RESULT_LONG_PRESS
                    actionPreviewToImagePreviewArgs.arguments["PromptEntity"] =
                        prompt.copy(images = mutableListOf(image))
                    actionPreviewToImagePreviewArgs.arguments["rootPromptEntity"] =
                        fragment.viewModel.remixPrompt
                    actionPreviewToImagePreviewArgs.arguments["userEntity"] = fragment.viewModel.user
                    actionPreviewToImagePreviewArgs.arguments["index"] = 0
                    // The current image's creation id wins over the one read from the details.
                    actionPreviewToImagePreviewArgs.arguments["creationId"] =
                        fragment.viewModel.currentImage?.creationId
                            ?: creationId
                    actionPreviewToImagePreviewArgs.arguments["eventPath"] = fragment.viewModel.eventPath

                    NavHostFragment.findNavController(fragment)
                        .navigate(actionPreviewToImagePreviewArgs)
                    // Tracking runs only after navigate returns; any exception skips it and is
                    // swallowed.
                    fragment.viewModel.trackOpen()
                } catch (ex: Exception) {
                }
            }
        }
        // The press is always consumed, even when nothing opened.
        return true
    }
}
