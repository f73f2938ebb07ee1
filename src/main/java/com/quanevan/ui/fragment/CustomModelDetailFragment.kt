/*
 * Shows one custom model's details and lets the user edit, train, pay for, publish or preview it.
 * onCreate hands the navigation arguments to the view model through loadModel. onViewCreated
 * builds the adapters, attaches click listeners and subscribes to the view model's LiveData and
 * timer flow. The shared state is vm.customModel: the fragment writes it from customModelById,
 * accept, onSave and the edit-result listener. updateActionButtons, updateStatusViews and
 * bindModelDetails re-render from it and do nothing while it is null. A successful payment and a
 * trained signal both start the countdown and the progress animation, show the creation footer and
 * refetch the models.
 */
package com.quanevan.ui.fragment

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.billing.listeners.ClickDispatcher
import app.databinding.AppBarScreenBinding
import app.navigation.ActionCustomModelDetailToEditInfo
import app.navigation.CustomModelClickListener
import app.navigation.CustomModelDetailClickListener
import app.navigation.CustomModelDetailFragmentArgs
import app.navigation.CustomModelDetailMenuListener
import app.navigation.CustomModelProgressListener
import app.navigation.CustomModelSubmittedDialog
import app.navigation.GridScrollListener
import app.navigation.HiltCustomModelDetailFragmentBase
import app.navigation.ModelSaveCallback
import app.navigation.TextCallback
import app.ui.adapters.CustomModelImageAdapter
import app.ui.adapters.CustomModelImagesAdapter
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.fragment.payment.OnetimePaymentCheckoutDialog
import com.quanevan.ui.viewModels.CustomModelDetailViewModel
import com.quanevan.utils.ModelPublishState
import com.quanevan.utils.ModelState
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import paymentdialog.PaymentSuccessDialog

/**
 * Besides being the screen, it receives edit results through ModelSaveCallback.onSave, category
 * text through TextCallback.accept, and image taps through onItemClick, which is called from
 * CustomModelImagesAdapter.
 */
class CustomModelDetailFragment : HiltCustomModelDetailFragmentBase<AppBarScreenBinding, CustomModelDetailViewModel>(), ModelSaveCallback, TextCallback {

    companion object {
        const val DEFAULT_INDEX3 = 0

        @JvmStatic
        fun getViewModel(fragment: CustomModelDetailFragment): CustomModelDetailViewModel =
            fragment.viewModel as CustomModelDetailViewModel
    }

    /**
     * Assigned in onViewCreated before any observer that fills it is registered; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var modelImageAdapter: CustomModelImagesAdapter
    /**
     * Feeds the header image pager and receives the same image pairs as the grid adapter, so a
     * grid position maps to the same pager page.
     */
    lateinit var customModelImagePreviewAdapter: CustomModelImageAdapter
    /**
     * Holds the running animator so a new start can cancel it first and onDestroyView can stop it.
     */
    private var progressAnimator: ValueAnimator? = null


    /**
     * A source that is not an Int makes the `as Int?` cast throw, and a null source fails the
     * check and returns. With a null position the preview container opens on whatever page it last
     * showed.
     */
    override fun onItemClick(
        position: Int?,
        model: Any,
        source: Any?
    ) {

        // 24 identifies the image preview action
        if ((source as Int?) != 24) return


        val binding = binding as AppBarScreenBinding

        binding.headerPanel.imageContainerRoot.showView()

        if (position != null) {
            // smoothScroll is false, so the pager jumps straight to the tapped image rather than
            // animating through the pages in between.
            binding.headerPanel.imagesPager.setCurrentItem(position, false)

        }
    }


    /**
     * Sets the visibility, text, icon and enabled state of the bottom buttons from the model state
     * and the polling progress. Disabled buttons are also dimmed to alpha 0.5. It runs on view
     * creation, on every non-null polling value and on every customModelById emission, so each
     * branch must set every property it cares about.
     */
    private fun updateActionButtons() {

        val vm = viewModel as CustomModelDetailViewModel
        val model = vm.customModel ?: return
        val binding = binding as AppBarScreenBinding

        when (model.state) {

            // While training, both buttons stay visible but disabled, and the options list is
            // shown.
            ModelState.TRAINING -> {
                binding.optionsList.showView()
                binding.secondaryButton.showView()

                binding.secondaryButton.isEnabled = false
                binding.secondaryButton.alpha = 0.5f

                binding.primaryButton.text = getString(R.string.use_model)
                binding.primaryButton.isEnabled = false
                binding.primaryButton.alpha = 0.5f
                binding.primaryButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cube)
                binding.primaryButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START

            }

            ModelState.COMPLETED -> {
                binding.optionsList.hideView()

                if (model.isSampleModel == true) {
                    binding.labelThree.hideView()
                } else {
                    binding.labelThree.showView()
                }

                // A null publish state also passes this check, so an unpublished model gets the
                // enabled secondary button. APPROVED and PENDING hide it.
                if (model.modelPublishState != ModelPublishState.APPROVED
                    && model.modelPublishState != ModelPublishState.PENDING
                ) {
                    binding.secondaryButton.showView()
                    binding.secondaryButton.isEnabled = true
                    binding.secondaryButton.alpha = 1f
                } else {
                    binding.secondaryButton.hideView()
                }

                binding.primaryButton.text = getString(R.string.use_model)
                binding.primaryButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cube)
                binding.primaryButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START

                // Example: a completed user model with polling at NO_POLLING gets an enabled
                // primary button and triggers getUserTierLevel. Any other polling value disables
                // the primary button. A sample model under NO_POLLING re-shows the secondary
                // button disabled, overriding the choice made above.
                if (vm.packageManager.pollingProgress.value == PollingProgress.NO_POLLING) {
                    if (model.isSampleModel == true) {
                        binding.secondaryButton.showView()
                        binding.secondaryButton.isEnabled = false
                        binding.secondaryButton.alpha = 0.5f
                    } else {
                        vm.getUserTierLevel()
                        binding.primaryButton.isEnabled = true
                        binding.primaryButton.alpha = 1f
                    }
                } else {
                    binding.primaryButton.isEnabled = false
                    binding.primaryButton.alpha = 0.5f
                }
            }

            // The button text is a literal here, and the icon is cleared so the cube icon from the
            // other branches does not stay.
            ModelState.EDITING -> {
                binding.optionsList.hideView()
                binding.secondaryButton.hideView()
                binding.primaryButton.text = "Train Model"
                binding.primaryButton.isEnabled = true
                binding.primaryButton.alpha = 1f
                binding.primaryButton.icon = null
            }

            else -> {
                // Any other state, including a null one, shows a disabled Generate button.
                binding.optionsList.hideView()
                binding.secondaryButton.hideView()

                binding.primaryButton.text = "Generate"
                binding.primaryButton.isEnabled = false
                binding.primaryButton.alpha = 0.5f
            }
        }
    }

    /**
     * Fills the publish-status row: labelSix gets a status string and a start-side drawable, and
     * the row is hidden for unlisted states. labelOne is shown only for REJECTED. Example: PENDING
     * shows the in-review text with the pending icon and hides labelOne.
     */
    private fun updateStatusViews() {
        val vm = viewModel as CustomModelDetailViewModel
        val model = vm.customModel ?: return
        val binding = binding as AppBarScreenBinding

        model.modelPublishState?.let {

            when (it) {
                ModelPublishState.APPROVED -> {
                    //model is approved
                    binding.rootLayout.showView()
                    binding.labelSix.text = getString(R.string.label_status_published)
                    binding.labelSix.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_published_button_icon, 0, 0, 0
                    )
                    binding.labelOne.hideView()
                }

                ModelPublishState.PENDING -> {
                    //model is still pending
                    binding.rootLayout.showView()
                    binding.labelSix.text = getString(R.string.label_status_in_review)
                    binding.labelSix.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_pending, 0, 0, 0
                    )
                    binding.labelOne.hideView()
                }

                ModelPublishState.REJECTED -> {
                    //model is rejected
                    binding.rootLayout.showView()
                    binding.labelSix.text = getString(R.string.label_status_rejected)
                    binding.labelSix.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_rejected, 0, 0, 0
                    )

                    // Only the rejected message gets LinkMovementMethod, so links in its text
                    // respond to taps.
                    binding.labelOne.movementMethod = LinkMovementMethod.getInstance()
                    binding.labelOne.showView()

                }

                ModelPublishState.MODERATED -> {
                    //model is moderated
                    binding.rootLayout.showView()
                    binding.labelSix.text = getString(R.string.label_status_moderated)
                    binding.labelSix.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_rejected, 0, 0, 0
                    )
                    binding.labelOne.hideView()
                }

                else -> {
                    binding.rootLayout.hideView()
                }
            }
        } ?: run {
            // The let block always yields Unit, so this branch runs only when modelPublishState is
            // null.
            binding.rootLayout.hideView()
        }

    }

    /**
     * Any exception while building the action or navigating is caught and dropped, so the user
     * stays on this screen. Only the first category is passed, trimmed; with no categories an
     * empty string is sent.
     */
    fun navigateToEditModelInfo() {
        try {
            val vm = viewModel as CustomModelDetailViewModel
            val action = ActionCustomModelDetailToEditInfo()
            // With no customModel loaded, the id and name passed here are null and the description
            // is the empty string.
            action.setModelId(vm.customModel?.modelId)
            action.setModelName(vm.customModel?.modelName)
            action.setModelDescription(vm.customModel?.modelDescription ?: "")

            var category = ""
            if (!vm.customModel?.categories.isNullOrEmpty()) {
                vm.customModel?.categories?.get(0)?.let {
                    category = it.trim()
                }
            }
            action.setModelCategory(category)

            findNavController().navigate(action)
        } catch (e: Exception) {
        }
    }

    /**
     * Writes the model's name, description, image count and first category into the views. It
     * hides the more-options menu and the third and fourth icons for training or sample models.
     * Because it runs again on each customModelById emission, each setOnClickListener call
     * replaces the earlier listener. The ClickDispatcher therefore holds the newest model object.
     */
    private fun bindModelDetails() {
        val vm = viewModel as CustomModelDetailViewModel
        val model = vm.customModel ?: return
        val binding = binding as AppBarScreenBinding
        val panelBinding = binding.feedPanel
        panelBinding.title.text = model.modelName

        if (model.state == ModelState.TRAINING || model.isSampleModel == true) {
            panelBinding.moreOptions.hideView()
        } else {
            panelBinding.moreOptions.showView()
        }

        //Navigation
        panelBinding.navigationIcon.showView()
        panelBinding.navigationIcon.setOnClickListener(CustomModelClickListener(this, 0))


        binding.labelThree.text = model.modelDescription
        // ScrollingMovementMethod lets a long description scroll inside its own TextView instead
        // of being cut off.
        binding.labelThree.movementMethod = ScrollingMovementMethod()
        binding.labelFive.text = model.modelName
        // imageCount is passed as the format argument of the no_of_model_images string resource.
        binding.labelFour.text =
            binding.labelFour.context.getString(R.string.no_of_model_images, model.imageCount)


        binding.tertiaryButton.setOnClickListener(CustomModelDetailClickListener(this, 0))

        if (model.isSampleModel == true || model.state == ModelState.TRAINING) {
            binding.thirdIcon.hideView()
            binding.fourthIcon.hideView()
        } else {
            binding.thirdIcon.showView()
            binding.fourthIcon.showView()
        }

        binding.fourthIcon.setOnClickListener(CustomModelDetailMenuListener(this, 0))


        binding.thirdIcon.setOnClickListener(CustomModelClickListener(this, 1))
        binding.firstIcon.setOnClickListener(CustomModelDetailClickListener(this, 1))
        binding.secondIcon.setOnClickListener(CustomModelDetailMenuListener(this, 1))


        // The model instance is captured at bind time; the dispatcher sees later field changes to
        // the same object, but not a replacement object until this method runs again.
        binding.secondaryButton.setOnClickListener(ClickDispatcher(8, model, this))
        binding.primaryButton.setOnClickListener(CustomModelDetailClickListener(this, 2))


        // Only the first category is shown, and an empty or null list shows a blank label,
        // matching what accept stores.
        binding.labelTwo.text =
            if (model.categories?.isNotEmpty() == true) model.categories?.get(
                0
            ) else ""
    }

    /**
     * Replaces the model's categories with a list of at most one element and mirrors it in
     * labelTwo. Example: "Art" stores ["Art"] and shows "Art", while null or "" stores an empty
     * list and a blank label. The text is stored untrimmed, whereas navigateToEditModelInfo trims
     * it when passing it on.
     */
    override fun accept(category: String?) {

        val vm = viewModel as CustomModelDetailViewModel

        if (category.isNullOrEmpty()) {
            vm.customModel?.categories = ArrayList()
            (binding as AppBarScreenBinding).labelTwo.text = ""
        } else {
            val categories = ArrayList<String>()
            categories.add(category)
            vm.customModel?.categories = categories
            (binding as AppBarScreenBinding).labelTwo.text = category
        }

    }

    /**
     * Opens the one-time checkout dialog on the activity's fragment manager, tagged with the
     * dialog's qualified class name. If a fragment with that tag already exists, the method
     * returns, so repeated taps show no second dialog. A missing model id is sent as the empty
     * string.
     */
    fun showPaymentDialog() {
        val fragmentManager = requireActivity().supportFragmentManager

        val existingFragment =
            fragmentManager.findFragmentByTag(OnetimePaymentCheckoutDialog::class.qualifiedName)
        if (existingFragment != null) {
            return
        }

        val srcScreen = SourceScreen.MY_CREATIONS
        val modelId = (viewModel as CustomModelDetailViewModel).customModel?.modelId ?: ""

        val bundle = Bundle()
        bundle.putSerializable(
            "source_screen",
            srcScreen
        )
        bundle.putString("custom_model_id", modelId)
        val checkoutDialog = OnetimePaymentCheckoutDialog()
        checkoutDialog.arguments = bundle

        // The listener is set as a property on the dialog object rather than passed in the
        // arguments Bundle.
        checkoutDialog.paymentStatus =
            object : OnetimePaymentCheckoutDialog.PaymentStatusListener {
                override fun onPaymentStatus(success: Boolean) {

                    // On success it mirrors the trained observer: a success dialog, which is
                    // skipped if one with the same tag is already shown, then the countdown, the
                    // progress animation, the creation footer and a refetch of models.
                    if (success) {
                        val srcScreen = SourceScreen.MY_CREATIONS

                        // The success path reads modelId, not customModel.modelId.
                        val modelId = (viewModel as CustomModelDetailViewModel).modelId

                        val bundle = Bundle()
                        bundle.putSerializable(
                            "source_screen",
                            srcScreen
                        )
                        bundle.putString("custom_model_id", modelId)
                        val dialog = PaymentSuccessDialog()
                        dialog.arguments = bundle
                        val fragmentManager = requireActivity().supportFragmentManager
                        if (fragmentManager.findFragmentByTag(PaymentSuccessDialog::class.qualifiedName) == null) {
                            dialog.show(
                                fragmentManager,
                                PaymentSuccessDialog::class.qualifiedName
                            )
                        }

                        (viewModel as CustomModelDetailViewModel).startCountdown()
                        startProgressAnimation()
                        (binding as AppBarScreenBinding).footerPanel.clCreationDetails.showView()

                        (viewModel as CustomModelDetailViewModel).fetchCustomModels()
                    } else {
                        (binding as AppBarScreenBinding).footerPanel.clCreationDetails.hideView()
                    }

                }

            }

        checkoutDialog.show(
            fragmentManager,
            OnetimePaymentCheckoutDialog::class.qualifiedName
        )
    }

    /**
     * Applies an edited name and description to the cached model and to the title, labelFive and
     * labelThree views. A fragment result is posted under CUSTOM_MODEL_UPDATED_DETAIL only when
     * shouldRefreshMyProject is set. Publishing needs both flags, and a null modelId returns
     * before publishModel is called.
     */
    override fun onSave(
        modelName: String?,
        description: String?,
        modelId: String?,
        isPublished: Boolean,
        shouldRefreshMyProject: Boolean
    ) {
         //model name and description change
        (viewModel as CustomModelDetailViewModel).customModel?.modelName = modelName
        (viewModel as CustomModelDetailViewModel).customModel?.modelDescription = description

        val binding = binding as AppBarScreenBinding

        binding.feedPanel.title.text = modelName
        binding.labelFive.text = modelName
        binding.labelThree.text = description

        if (shouldRefreshMyProject) {
            val bundle = Bundle()
            bundle.putString("EXTRAS_CUSTOM_MODEL_ID", modelId)
            bundle.putString("extras_custom_model_name", modelName)
            bundle.putString("extras_custom_model_description", description)
            parentFragmentManager.setFragmentResult("CUSTOM_MODEL_UPDATED_DETAIL", bundle)
        }

        // Example: isPublished true with shouldRefreshMyProject false updates the views but
        // neither posts a result nor publishes.
        if (isPublished && shouldRefreshMyProject) {
            (viewModel as CustomModelDetailViewModel).publishModel(modelId ?: return)
        }
    }

    /**
     * The order matters: the button and status renders run first and return early if no model is
     * loaded yet. Both adapters are created before any observer that writes into them is
     * registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding as AppBarScreenBinding
        // Starts disabled; the loading observer below turns it on and off.
        binding.refreshLayout.isEnabled = false

        updateActionButtons()
        updateStatusViews()

        binding.feedPanel.moreOptions.setOnClickListener(CustomModelDetailMenuListener(this, 2))

        binding.footerPanel.progress.progressDrawable =
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.bg_progress_bar_gradient
            )

        binding.footerPanel.createButton.setOnClickListener(CustomModelClickListener(this, 2))

        binding.headerPanel.closeButton.setOnClickListener(CustomModelDetailClickListener(this, 3))

        // The images grid has two columns.
        val layoutManager = GridLayoutManager(requireContext(), 2)

        modelImageAdapter = CustomModelImagesAdapter(ArrayList(), this)
        binding.resultsList.apply {
            this.layoutManager = layoutManager
            adapter = modelImageAdapter
        }

        // This is the same GridLayoutManager instance that was just set on the list; the scroll
        // listener receives it.
        val gridLayoutManager = binding.resultsList.layoutManager as GridLayoutManager
        binding.resultsList.addOnScrollListener(GridScrollListener(gridLayoutManager))

        //imagePreview
        customModelImagePreviewAdapter = CustomModelImageAdapter(ArrayList())
        binding.headerPanel.imagesPager.apply {
            adapter = customModelImagePreviewAdapter
            // With a limit of 2, two pages on each side of the current one stay created, so nearby
            // images are ready when swiping.
            offscreenPageLimit = 2
        }

        bindModelDetails()
        val vm = viewModel as CustomModelDetailViewModel

        // A true value pops the back stack to myLibrary, and false keeps myLibrary itself on the
        // stack.
        vm.packageManager.libraryNavigation.observe(viewLifecycleOwner) { navigate ->
            if (navigate == true) {
                findNavController().popBackStack(R.id.myLibrary, false)
            }
        }

        // Any non-null polling value re-renders the buttons, which is how COMPLETED models enable
        // or disable the primary button as polling changes.
        vm.packageManager.pollingProgress.observe(viewLifecycleOwner) { poll ->
            if (poll != null)
                updateActionButtons()
        }

        // Collecting in the view lifecycle scope cancels the collector when the view is destroyed,
        // so it does not write into a binding that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.timerState.collect { time ->
                binding.footerPanel.etaText.text =
                    getString(R.string.eta_model, time)
            }
        }

        // Both adapters get the same item list through clear then addAll, followed by a full
        // refresh. A null model or null contentPairs leaves the current images in place.
        vm.customModelWithImages.observe(viewLifecycleOwner) { model ->
            val images = model?.contentPairs

            images?.let { items ->
                modelImageAdapter.images.apply {
                    clear()
                    addAll(items)
                }
                modelImageAdapter.notifyDataSetChanged()

                customModelImagePreviewAdapter.pairs.apply {
                    clear()
                    addAll(items)
                }
                customModelImagePreviewAdapter.notifyDataSetChanged()
            }

        }

        // Each non-null model replaces the cached one and re-runs all three renders; a null
        // emission is ignored.
        vm.customModelById.observe(viewLifecycleOwner) { model ->
            model?.let {
                (viewModel as CustomModelDetailViewModel).customModel = model
                updateActionButtons()
                updateStatusViews()

                bindModelDetails()
            }
        }


        vm.loading.observe(viewLifecycleOwner) {
            // A null loading value is treated as false, which keeps the refresh layout disabled.
            binding.refreshLayout.isEnabled = it ?: false
        }

        vm.publishing.observe(viewLifecycleOwner) { publishing ->
            if (publishing == true) {
                binding.contentPanel.root.showView()
            } else {
                binding.contentPanel.root.hideView()
            }
        }


        // A true value shows the same in-review status that updateStatusViews shows for PENDING,
        // and opens the submitted dialog. The value is then reset to null, so LiveData does not
        // deliver true again to a new observer and reopen the dialog.
        vm.published.observe(viewLifecycleOwner) { isPublished ->
            if (isPublished == true) {
                binding.secondaryButton.hideView()
                binding.rootLayout.showView()
                binding.labelSix.text = getString(R.string.label_status_in_review)
                binding.labelSix.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_pending, 0, 0, 0
                )

                val submittedDialog = CustomModelSubmittedDialog()
                val bundle = Bundle()
                bundle.putBoolean("extras_is_from_model_detail", true)
                submittedDialog.arguments = bundle
                submittedDialog.show(
                    requireActivity().supportFragmentManager,
                    CustomModelSubmittedDialog::class.qualifiedName
                )
                (viewModel as CustomModelDetailViewModel).published.value = null
            }
        }

        //failed
        vm.errorResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // After the toast, errorResponse is set back to null so the same error is not
                // shown again when the observer is re-attached.
                val message = response.msg
                showToast(message)
                (viewModel as CustomModelDetailViewModel).errorResponse.value = null
            }
        }

        vm.deleted.observe(viewLifecycleOwner) { isDeleted ->
            if (isDeleted == true) {
                // The flag is reset to false after popping, so a re-attached observer does not
                // navigate again.
                findNavController().popBackStack(R.id.myLibrary, false)

                (viewModel as CustomModelDetailViewModel).deleted.value = false
            }
        }

        // Like the payment success path, but it also refreshes announcementManager.
        vm.trained.observe(viewLifecycleOwner) { isTrained ->
            if (isTrained == true) {
                vm.startCountdown()
                startProgressAnimation()
                binding.footerPanel.clCreationDetails.showView()

                vm.fetchCustomModels()
                vm.announcementManager.refresh()
            }
        }

        // Result listener for EditDetails (Sync Name/Description)
        parentFragmentManager.setFragmentResultListener("EDIT_CUSTOM_MODEL_DETAILS", this) { _, bundle ->
            val name = bundle.getString("extras_custom_model_name")
            val description = bundle.getString("extras_custom_model_description")
            val id = bundle.getString("EXTRAS_CUSTOM_MODEL_ID")

            // The result is applied only when its id equals the loaded model's id, so edits for
            // another model are ignored. Because the listener is registered with the fragment as
            // lifecycle owner under a fixed key, each onViewCreated replaces the previous listener
            // for that key.
            if (id == (viewModel as CustomModelDetailViewModel).customModel?.modelId) {
                (viewModel as CustomModelDetailViewModel).customModel?.modelName = name
                (viewModel as CustomModelDetailViewModel).customModel?.modelDescription =
                    description

                // The binding is read from the fragment property, which is the same binding used
                // earlier in this method.
                val screenBinding = this@CustomModelDetailFragment.binding
                screenBinding.feedPanel.title.text = name
                screenBinding.labelFive.text = name
                screenBinding.labelThree.text = description
            }
        }
    }

    override fun createViewModel(): CustomModelDetailViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes but not the fragment.
        return ViewModelProvider(this)[CustomModelDetailViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_custom_model_detail
    }


    /**
     * With no arguments, loadModel is not called and customModel stays whatever the view model
     * already holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // fromBundle reads the Safe Args fields for the model object, its id and the
            // notification-screen flag.
            val args = CustomModelDetailFragmentArgs.fromBundle(it)
            (viewModel as CustomModelDetailViewModel).loadModel(
                args.customModel,
                args.customModelId,
                args.isFromNotificationScreen
            )
        }

    }

    /**
     * Runs an integer animation from 0 to 5000 over the view model's training timeout. Each
     * frame's value goes to CustomModelProgressListener. Example: a 300000 ms timeout advances
     * about 16.7 units per second. Any earlier animator is cancelled first, so only one drives the
     * progress bar.
     */
    fun startProgressAnimation() {
        val duration = (viewModel as CustomModelDetailViewModel).getTrainingTimeoutMillis()

        // progress from 0 to 5000
        progressAnimator?.cancel()
        val animator = ValueAnimator.ofInt(0, 5000)
        progressAnimator = animator
        animator.duration = duration


        animator.addUpdateListener(CustomModelProgressListener(this))

        animator.addListener(object : AnimatorListenerAdapter() {})

        animator.start()
    }

    override fun onDestroyView() {
        // Cancelling here stops the update listener from getting values once the view and its
        // binding are torn down. Nulling the field drops the animator's reference to this
        // fragment.
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroyView()
    }

}
