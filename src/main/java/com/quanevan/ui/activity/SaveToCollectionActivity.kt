/*
 * An activity for choosing collections, which returns the chosen collection ids to its caller.
 * onCreate copies the intent extras into the view model and builds the popup, the list adapter,
 * the click listeners and the observers. The selected-id set is shared by reference between the
 * view model and the adapter, and updateSaveButton redraws the save button from it.
 * onSettingsChanged merges the selection into pendingCollectionIds, sets them as an OK result and
 * finishes.
 */
package com.quanevan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.listeners.ItemClickListener
import app.databinding.CollectionBaseBinding
import app.listeners.CollectionResultObserver
import app.listeners.HiltCollectionActivityBase
import app.listeners.ResultObserver
import app.listeners.SaveToCollectionClickListener
import app.listeners.SaveToCollectionObserver
import app.navigation.OnSettingsChangedListener
import app.ui.callbacks.PopupDismissListener
import app.ui.adapters.CollectionItemAdapter
import com.quanevan.R
import com.quanevan.models.CollectionItem
import com.quanevan.ui.viewModels.SavedToCollectionViewModel
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.showView
import com.quanevan.models.collectionId
import com.quanevan.models.displayName
import com.quanevan.models.creationCount
import com.quanevan.models.thumb

class SaveToCollectionActivity : HiltCollectionActivityBase<CollectionBaseBinding, SavedToCollectionViewModel>(),
    ItemClickListener, OnSettingsChangedListener {

    /**
     * Created in onCreate; onItemClick reads and replaces its selectedCollectionIds, so it must
     * not run before onCreate.
     */
    lateinit var saveToCollectionAdapter: CollectionItemAdapter
    lateinit var popupWindow: PopupWindow
    /**
     * When false, onDestroy sets an OK result with an empty intent and calls finish.
     */
    @JvmField var finishOnDestroy = true

    /**
     * Enables the button only when at least one id is selected; a null set counts as empty. For
     * example, {} gives the disabled colour with zero elevation, and {"a"} gives the primary
     * colour with raised elevation.
     */
    fun updateSaveButton(){
        val buttonColor: Int
        if (!viewModel.selectedCollectionIds.isNullOrEmpty()){
            buttonColor = R.color.colorPrimary
            binding.saveButton.apply {
                isEnabled = true
                elevation = resources.getDimension(R.dimen.elevation)
            }
        }else{
            buttonColor = R.color.disabledButtonColor
            binding.saveButton.apply {
                isEnabled = false
                elevation = 0f
            }
        }
        binding.saveButton.backgroundTintList = ContextCompat.getColorStateList(this, buttonColor)
    }

    /**
     * Only action 57 does anything; any other action value leaves the selection and the button
     * unchanged.
     */
    override fun onItemClick(position: Int?, model: Any, action: Any?) {
        if (action == 57) {
            // Animates the layout changes that the adapter refresh causes inside the container.
            TransitionManager.beginDelayedTransition(binding.collectionsContainer)
            var isAdded = false
            // For this request code only the chosen collection stays selected.
            if (model is CollectionItem && viewModel.requestCode == 122) {
                // Clearing first also empties the adapter's set when both hold the same instance.
                // The new one-element set is then given to both. A null collectionId is stored as
                // an empty-string entry, which still counts as a selection.
                viewModel.selectedCollectionIds?.clear()
                viewModel.selectedCollectionIds = (hashSetOf(model.collectionId ?: ""))
                saveToCollectionAdapter.selectedCollectionIds = viewModel.selectedCollectionIds
                saveToCollectionAdapter.notifyDataSetChanged()
                isAdded = true
            }
            // In other cases the adapter has already toggled its own set, so the view model takes
            // that reference to stay in step.
            if (!isAdded){
                viewModel.selectedCollectionIds = saveToCollectionAdapter.selectedCollectionIds
            }
            updateSaveButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only when extras exist; without them the view model keeps its own defaults. A
        // missing collection_list gives an empty set, and a missing requestCode gives
        // DEFAULT_REQUEST_CODE.
        intent.extras?.let {
            viewModel.collectionId = it.getString("extras_collection_creation_id").orEmpty()
            viewModel.requestCode = it.getInt("requestCode", DEFAULT_REQUEST_CODE)
            viewModel.selectedCollectionIds =
                it.getSerializable("collection_list") as HashSet<String>? ?: hashSetOf()
            viewModel.creations = it.getParcelableArrayList("creation_ids") ?: arrayListOf()
            viewModel.sourceScreen = it.getSerializable("source_screen") as SourceScreen
        }
        // Focusable and outside-touchable, so a tap outside the popup dismisses it.
        popupWindow = PopupWindow(this).apply {
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            isOutsideTouchable = true
            isFocusable = true
            setOnDismissListener(PopupDismissListener(1))
        }

        val popupView = LayoutInflater.from(binding.popupAnchor.context)
            .inflate(R.layout.layout_popup_maximum_collections, null)
        // Measures the content at its natural size while it is not yet attached; the width is then
        // forced to match the parent.
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        popupWindow.contentView = popupView
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.setBackgroundDrawable(null)

        // The fetch starts before the list observer is registered below. LiveData passes its
        // latest value to an observer once the lifecycle is active, so a result that arrives early
        // is still shown.
        viewModel.fetchAllCollections()
        setUpToolbar()
        // The adapter starts with an empty list and gets the view model's set instance, so
        // selections made in the adapter change the view model's set directly.
        saveToCollectionAdapter = CollectionItemAdapter(
            collectionList = arrayListOf(),
            selectedCollectionIds = viewModel.selectedCollectionIds,
            itemClickListener = this,
        )
        binding.recyclerView.adapter = saveToCollectionAdapter
        // Sets the first button state from the ids passed in the extras.
        updateSaveButton()
        binding.addButton.setOnClickListener(
            MultiActivityClickListener(this, 3)
        )
        binding.saveButton.setOnClickListener(
            ActivityClickListener(this, 3)
        )

        binding.createButton.setOnClickListener(
            SaveToCollectionClickListener(this, 1)
        )
        viewModel.creationAdded.observe(this,
            SaveToCollectionObserver(this, 0))
        viewModel.packageManager.allCollectionListLiveData.observe(
            this,
            ResultObserver(this, 2)
        )
        viewModel.collectionsUpdated.observe(this,
            CollectionResultObserver(this, 1))
        viewModel.errorResponse.observe(this,
            SaveToCollectionObserver(this, 1))
    }

    private fun setUpToolbar() {
        binding.toolbar.titleText.text = getString(R.string.label_save_to_collection)
        binding.toolbar.navigationIcon.apply {
            showView()
            setOnClickListener(
                SaveToCollectionClickListener(
                    this@SaveToCollectionActivity,
                    0
                )
            )
        }
    }

    /**
     * The incoming value is added to the selection, and the whole selection is copied into
     * pendingCollectionIds. For example, a selection of {a} with value b adds a and b to whatever
     * pendingCollectionIds already holds. The list goes back under collection_list and the name
     * under extras_collection_name.
     */
    override fun onSettingsChanged(
        settingName: String?,
        settingValue: String?,
        shouldCacheDown: Boolean,
        shouldUpdateAmplitude: Boolean
    ) {
        settingValue?.let {
            viewModel.selectedCollectionIds?.add(it)
        }
        viewModel.selectedCollectionIds?.let {
            viewModel.pendingCollectionIds.addAll(it)
        }
        val intent = Intent().apply {
            putStringArrayListExtra(
                "collection_list",
                viewModel.pendingCollectionIds
            )
            putExtra("extras_collection_name", settingName)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The provider is scoped to this activity, so the same view model instance is kept across
     * configuration changes.
     */
    override fun createViewModel(): SavedToCollectionViewModel {
        return ViewModelProvider(this)[SavedToCollectionViewModel::class.java]
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!finishOnDestroy){
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_save_to_collection
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        const val DEFAULT_VALUE = 0
    }
}
