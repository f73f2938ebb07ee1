/*
 * Routes clicks on the result screen's controls to ResultFragment actions, choosing by the integer
 * code given at construction. Codes 0 to 10 each map to an editor, dialog, navigation or activity
 * launch, and any other code pauses the video and opens the creation editor. The listener holds no
 * state; it reads the fragment's view model at click time.
 */
package app.navigation

import com.quanevan.ui.fragment.isAnimate
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.listeners.IndexCallback
import com.quanevan.R
import com.quanevan.ui.activity.SaveToCollectionActivity
import com.quanevan.ui.fragment.ResultFragment
import com.quanevan.utils.EditTarget
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import androidx.navigation.fragment.NavHostFragment

class ResultClickListener3(
    val fragment: ResultFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.openEditor(EditTarget.ASPECT_RATIO)
            1 -> fragment.openEditor(EditTarget.PROMPT_TEXT)
            2 -> fragment.showCreationActions()
            3 -> fragment.openCurrentImageEditor(0)
            4 -> fragment.showPostLikes()
            5 -> fragment.navigateToCreator()
            6 -> {
                val creationEntity = fragment.viewModel.prompt
                // A null prompt or a null isAnimate falls through to the full editor.
                if (creationEntity?.isAnimate == true) {
                    fragment.openAnimateEditor(fragment.viewModel.currentIndex, fragment.viewModel.userRepository.currentUser.value)
                } else fragment.openEditor(EditTarget.ALL)
            }
            7 -> fragment.showCreationEditDialog(false)
            // This reuses whatever click handler the header subtitle already has.
            8 -> fragment.binding.headerPanel.subtitleText.performClick()
            9 -> {
                val intent = Intent(fragment.activity, SaveToCollectionActivity::class.java);
                val bundle = Bundle()
                bundle.putString(
                    "extras_collection_creation_id",
                    fragment.viewModel.getCreationId()
                )
                // ids of the collections the current image or video is already saved in
                val viewModel = fragment.viewModel
                val hashSet = HashSet<String>()
                // The list comes from images or videos at currentPosition, depending on mediaType;
                // a null anywhere in the chain yields an empty list.
                val savedInCollections = if (viewModel.prompt?.mediaType == MediaType.IMAGE) {
                    viewModel.prompt?.images?.get(viewModel.currentPosition)?.savedInCollections ?: ArrayList()
                } else {
                    viewModel.prompt?.videos?.get(viewModel.currentPosition)?.savedInCollections ?: ArrayList()
                }
                hashSet.addAll(savedInCollections)
                // HashSet is Serializable, so the ids travel whole in the bundle.
                bundle.putSerializable("collection_list", hashSet)
                val source = SourceScreen.RESULT
                bundle.putSerializable("source_screen", source)
                // The chosen collections come back to the fragment's onActivityResult under
                // collectionRequestCode.
                fragment.startActivityForResult(
                    intent.putExtras(bundle),
                    fragment.collectionRequestCode
                )

                // show slideInUp animation
                fragment.requireActivity()
                    .overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }
            10 -> {
                val loginStatus = fragment.viewModel.profileManager.loginStatus.value
                // A logged-out user goes to plan purchase instead of reusing the creation.
                if (loginStatus == false) {
                    fragment.openPlanPurchase(false)
                } else {
                    fragment.viewModel.reuseCreation(true, null)
                    // reuseCreation has already run, so a failed tab switch or pop is swallowed
                    // and leaves the user on this screen.
                    try {
                        (fragment.activity as IndexCallback).selectIndex(R.id.action_generate)

                        NavHostFragment.findNavController(fragment).popBackStack(R.id.generate, false)
                    } catch (ex: Exception) {}
                }
            }
            else -> {
                fragment.pauseVideo()
                fragment.openEditCreation()
            }
        }
    }
}
