/*
 * One click listener serves several buttons of the remix-choice screen and picks its behaviour
 * from the action code given when it is built. Generate, and Next outside photobooth mode, set the
 * shared generate package manager up for an image request, pop this screen and switch the host
 * activity to the generate tab. Generate then also starts a photobooth generation. In photobooth
 * mode, Next shows a welcome or face-detection page and, when blends are loaded, selects the
 * default image model and its store category. Back navigates up, and any other code opens the
 * photobooth under a face or result-edit condition.
 */
package app.navigation

import android.view.View
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.ui.fragment.ChooseRemixFragment
import com.quanevan.utils.MediaType
import com.quanevan.utils.PhotoBoothPage
import com.quanevan.utils.RemixType
import com.quanevan.utils.SourceScreen
import app.listeners.IndexCallback

class ChooseRemixClickListener(
    private val fragment: ChooseRemixFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * Action codes compared in onClick; a value other than 0, 1 or 2 falls to the
     * photobooth-opening else branch.
     */
    companion object {
        const val GENERATE_CLICKED = 0
        const val NEXT_CLICKED = 1
        const val BACK_CLICKED = 2
    }

    override fun onClick(view: View?) {
        when (action) {
            GENERATE_CLICKED -> {

                val viewModel = fragment.viewModel
                viewModel.generatePackageManager.mediaType = MediaType.IMAGE
                viewModel.generatePackageManager.isPhotoBoothGenerated = false
                // These package-manager fields are set before the back stack pops, so they are
                // already in place when the generate tab is selected.
                viewModel.generatePackageManager.setSearchLoading(true)

                viewModel.generatePackageManager.isUpdateRequired = true
                // A failed pop is swallowed here so the tab switch and the generation below still
                // run.
                try {
                    fragment.findNavController().popBackStack()
                } catch (_: Exception) {
                }
                (fragment.activity as IndexCallback).selectIndex(R.id.action_generate)
                // From result editing the root image id is sent, and nothing is generated if there
                // is no root image; otherwise the uploaded image id is passed even when it is
                // null. In both cases creationId is null for a null prompt or image list, but an
                // index outside the list throws.
                if (viewModel.sourceScreen == SourceScreen.RESULT_EDIT) {
                    viewModel.rootImage.value?.let { image ->
                        viewModel.generatePhotoBoothImage(
                            creationId = viewModel.prompt?.images?.get(
                                viewModel.getSelectedImageIndex()
                            )?.creationId, imageIds = image.imageId
                        )
                    }
                } else {
                    viewModel.generatePhotoBoothImage(
                        creationId = viewModel.prompt?.images?.get(viewModel.getSelectedImageIndex())?.creationId,
                        imageIds = viewModel.uploadedImage.value?.imageId,
                    )
                }
            }

            NEXT_CLICKED -> {

                val viewModel = fragment.viewModel
                if (viewModel.remixType == RemixType.PHOTOBOOTH) {
                    // setIsFirstPhotoBooth is called only on this first-visit path, right after
                    // the welcome page is shown; later visits show face detection with the
                    // generator flag false.
                    if (viewModel.isFirstPhotoBooth()) {
                        fragment.showPage(PhotoBoothPage.SHOW_WELCOME_PAGE)
                        viewModel.setGeneratorFlag(true)
                        viewModel.setIsFirstPhotoBooth()
                    } else {
                        fragment.showPage(PhotoBoothPage.SHOW_PHOTOBOOTH_FACE_DETECTION)
                        viewModel.setGeneratorFlag(false)
                    }

                    // False when the blends LiveData has no value or an empty model list, which
                    // skips model selection entirely.
                    val isAvailable = viewModel.modelsManager.selectedBlendsLiveData.value?.models?.isNotEmpty() == true
                    if (isAvailable) {

                        val modelEntity = viewModel.modelsManager.getDefaultModel(MediaType.IMAGE)
                        // A one-entry list built from the default image model replaces the
                        // selection with blend mode off; both fields stay null if there is no
                        // default model.
                        val modelList = arrayListOf(
                            MultiLoraDetails().apply {
                                modelId = modelEntity?.modelId
                                defaultStrength = modelEntity?.defaultStrength
                            }
                        )
                        viewModel.generatePackageManager.setBlendModeOn(false)
                        viewModel.modelsManager.selectModelList(modelList)

                        // The category map is keyed by the model's first category, so a missing
                        // map, model or category skips the store-front refresh.
                        val category = viewModel.announcementManager.getCategoriesMap()
                            ?.get(modelEntity?.categories?.firstOrNull())
                        category?.let {
                            viewModel.announcementManager.updateCategories(it)

                            // A null catId becomes an empty section and an empty store-front
                            // request.
                            viewModel.modelsManager.storeSection = it.catId ?: ""
                            viewModel.modelsManager.getModelStoreFrontList(it.catId ?: "")
                        }
                    }
                } else {

                    // Unlike Generate, any exception from prepareStandardRemix or from navigation
                    // here silently aborts every step after it.
                    try {
                        viewModel.prepareStandardRemix()
                        viewModel.generatePackageManager.mediaType = MediaType.IMAGE
                        viewModel.generatePackageManager.isPhotoBoothGenerated = false
                        viewModel.generatePackageManager.setSearchLoading(true)

                        viewModel.generatePackageManager.isUpdateRequired = true
                        fragment.findNavController().popBackStack()
                        (fragment.activity as IndexCallback).selectIndex(R.id.action_generate)
                    } catch (e: Exception) {
                    }
                }

            }
            BACK_CLICKED -> fragment.findNavController().navigateUp()

            else -> {

                val viewModel = fragment.viewModel
                // hasFace must be exactly true, so a null value counts as no face unless the
                // source is result editing.
                if (viewModel.hasFace.value == true || viewModel.sourceScreen == SourceScreen.RESULT_EDIT) {
                    fragment.navigateToPhotoBooth()
                    viewModel.setIsFirstPhotoBooth()
                }
            }
        }
    }
}
