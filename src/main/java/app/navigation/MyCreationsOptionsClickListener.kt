/*
 * Handles taps on the creations screen, and each listener's action code chooses what its tap does.
 * The codes switch the bottom navigation tab, open plan purchase, start the save-to-collection
 * activity, navigate to search with the current query, or open the collection and selection menus.
 * Every branch reads its state from the given MyCreationsFragment and its view model, so the
 * fragment must be attached when the tap arrives.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.quanevan.R
import com.quanevan.models.OptionSheetItem
import com.quanevan.ui.activity.SaveToCollectionActivity
import com.quanevan.ui.fragment.BottomSheetOptionsFragment
import com.quanevan.ui.fragment.CollectionOptionListener
import com.quanevan.ui.fragment.MyCreationsFragment
import com.quanevan.ui.fragment.MyCreationsOptionListener
import com.quanevan.utils.BookMarkFilter
import com.quanevan.utils.SourceScreen
import androidx.navigation.fragment.NavHostFragment
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import app.databinding.MainScreenBaseBinding
import com.quanevan.models.collectionId
import com.quanevan.models.displayName
import com.quanevan.models.creationCount
import com.quanevan.models.thumb

class MyCreationsOptionsClickListener(
    val fragment: MyCreationsFragment,
    val action:Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // The hosting activity must implement SwitchBottomNavTabListener, or the cast throws,
            // and the tap selects the generate tab.
            0 -> {
                (fragment.activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
            }
            1 -> {
                fragment.openPlanPurchase(false)
            }
            2 -> {
                val intent = Intent(fragment.activity, SaveToCollectionActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("source_screen", SourceScreen.MY_CREATIONS)
                // Request code 121 is what the fragment's result handling sees when the
                // save-to-collection activity returns.
                fragment.startActivityForResult(
                    intent.putExtras(bundle),
                    121,
                )

                // This is called right after starting the activity, so that the slide-up
                // transition is the one used for it.
                fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up,
                )
            }
            3 -> {
                try {
                    // Inside this branch, this local action shadows the listener's action code.
                    val action = MyLibraryToSearchDirections()
                    val screen = SourceScreen.MY_CREATIONS
                    if (screen == null) {
                        throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.")
                    }
                    action.arguments.put("SOURCE_SCREEN", screen)
                    // The search screen opens with the query held by the view model's package
                    // manager.
                    action.arguments.put("searchQuery", fragment.viewModel.packageManager.searchQuery)
                    NavHostFragment.findNavController(fragment).navigate(action)
                } catch (e: Exception) {
                    // Navigation errors, such as a destination missing from the current graph, are
                    // logged under the "navigation" tag instead of crashing the tap.
                    Log.d("navigation", e.toString())
                }
            }
            4->{
                // In the recent filter this tap creates a collection unless there are already 100
                // or more: with 100 the limit popup toggles, and with 99 the edit sheet opens.
                if (fragment.viewModel.filter == BookMarkFilter.RECENT) {
                    val currentItems = fragment.viewModel.collections.value
                    if (currentItems != null && !currentItems.isEmpty() &&
                        fragment.viewModel.collections.value!!.size >= 100
                    ) {
                        // Collection limit reached: toggle the limit popup
                        if (fragment.popupWindow.isShowing) {
                            fragment.popupWindow.dismiss()
                        } else {
                            // The popup is anchored below ivExtraTwo, which needs the fragment's
                            // binding to be a MainScreenBaseBinding.
                            fragment.popupWindow.showAsDropDown((fragment.binding as MainScreenBaseBinding).ivExtraTwo)
                        }
                    } else {
                        fragment.openEditCollectionSheet(false)
                    }
                } else {
                    // Other filters show the view model's option items, and picks go to
                    // CollectionOptionListener.
                    val optionsList = fragment.viewModel.optionItems
                    val bottomSheetOptionsFragment = BottomSheetOptionsFragment(
                        optionsList,
                        CollectionOptionListener(fragment),
                        null
                    )
                    bottomSheetOptionsFragment.show(
                        fragment.requireActivity().supportFragmentManager,
                        bottomSheetOptionsFragment.tag,
                    )
                }
            }
            else -> {
                // Only the saved-creations filter gets the remove and delete sheet. Other filters
                // go to the delete confirmation.
                if (fragment.viewModel.filter == BookMarkFilter.SAVED_CREATIONS) {
                    // The disabled grey header shows the count, such as "1 creation selected from"
                    // or "3 creations selected from", then a line break and the current
                    // collection's display name; a null count takes the plural wording.
                    val selectedCount = fragment.viewModel.packageManager.selectedCount.value
                    val optionList = arrayListOf<OptionSheetItem>()
                    val sb = StringBuilder()
                    optionList.add(
                        OptionSheetItem(
                            optionName = if (selectedCount != null) {
                                if (selectedCount == 1) {
                                    sb.append(selectedCount).append(" creation selected from\n").append(fragment.viewModel.currentCollection?.displayName).toString()
                                } else {
                                    sb.append(selectedCount).append(" creations selected from\n").append(fragment.viewModel.currentCollection?.displayName).toString()
                                }
                            } else {
                                sb.append(selectedCount as Any?).append(" creations selected from\n").append(fragment.viewModel.currentCollection?.displayName).toString()
                            },
                            textColor = R.color.grey_200,
                            optionEnable = false,
                        ),
                    )
                    optionList.add(
                        OptionSheetItem(optionName = "Remove from Collection", textColor = R.color.colorPrimary),
                    )
                    optionList.add(
                        OptionSheetItem(
                            optionName = "Delete Creation",
                            textColor = R.color.colorNoteRed,
                        ),
                    )

                    // Picks from this three-item sheet, with the header first, go to
                    // MyCreationsOptionListener.
                    val bottomSheetOptionsFragment =
                        BottomSheetOptionsFragment(
                            optionList,
                            MyCreationsOptionListener(fragment),
                            null,
                        )
                    bottomSheetOptionsFragment.show(
                        fragment.requireActivity().supportFragmentManager,
                        bottomSheetOptionsFragment.tag,
                    )
                } else {
                    // Any other filter opens the delete confirmation directly, passing null.
                    fragment.showDeleteConfirmDialog(null)
                }
            }
        }
    }
}
