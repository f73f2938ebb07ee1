/*
 * Gives feature fragments a shared frame: onCreateView inflates fragment_base, puts the subclass
 * layout inside its content_frame, and returns the outer root. The view model comes from
 * createViewModel in onCreate and joins the fragment lifecycle; its loading and share LiveData are
 * observed on the view lifecycle in onViewCreated. Loading dialogs, toast-bar messages, snackbars
 * and anchored popups are shown through static helpers and instance methods that share the
 * nullable dialog, popup and base-binding fields. onDestroyView releases those fields, so helpers
 * called afterwards either return early or create new ones.
 */
package com.quanevan.base

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.databinding.ContentBindingBase
import app.databinding.LayoutPopupAddPhoto2Binding
import app.databinding.BaseViewBinding as LayoutUnsupportedModelBinding
import app.listeners.ItemClickListener
import app.textview.ViewAnimations
import app.ui.callbacks.ActivityOrFragmentObserver
import app.ui.callbacks.DialogOrShareObserver
import com.quanevan.R
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.utils.ToastType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Base for fragments whose getLayoutId() layout is inflated into content_frame of fragment_base,
 * which also holds the shared toast bar. The view model is created in onCreate and observes this
 * fragment's lifecycle until onDestroy.
 */
abstract class BaseFragment<B : ViewDataBinding, V : BaseViewModel> : Fragment(),
    ItemClickListener {
    /**
     * Set in onCreateView and nulled in onDestroyView; showToast does nothing while it is null.
     */
    private var fragmentBinding: ContentBindingBase? = null
    /**
     * The JVM names keep these generated getters from clashing with the explicit getBinding() and
     * getViewModel() functions below, which have the same JVM signatures.
     */
    @get:JvmName("bindingOf")
    lateinit var binding: B
    @get:JvmName("viewModelOf")
    lateinit var viewModel: V
    // Kotlin callers also use the getter's function form
    fun getBinding(): B = binding
    fun getViewModel(): V = viewModel
    /**
     * At most one loading dialog is held; handleLoading dismisses the current one before making
     * another.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Holds only the latest popup; both popup methods dismiss the previous one before replacing
     * it.
     */
    private var popupWindow: PopupWindow? = null

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * With true, it replaces any showing dialog with a new non-cancelable progress dialog;
         * with false, it only dismisses. Both paths call requireActivity, so calling it on a
         * detached fragment throws IllegalStateException.
         */
        @JvmStatic
        fun handleLoading(baseFragment: BaseFragment<*, *>, isLoading: Boolean) {
            if (isLoading) {
                // When the activity is finishing, no dialog is created and the call does nothing.
                if (!baseFragment.requireActivity().isFinishing) {
                    baseFragment.dismissLoadingDialog()
                    baseFragment.loadingDialog = Dialog(baseFragment.requireActivity())
                    baseFragment.loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val view = LayoutInflater.from(baseFragment.requireActivity())
                        .inflate(R.layout.layout_progressbar, null)
                    baseFragment.loadingDialog?.setContentView(view)
                    view.showView()
                    baseFragment.loadingDialog?.setCancelable(false)
                    // Styling is applied only when the dialog has a window; the dialog is shown
                    // either way.
                    if (baseFragment.loadingDialog?.window != null) {
                        baseFragment.loadingDialog?.window?.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                baseFragment.requireActivity(),
                                android.R.color.transparent
                            )
                        )
                        // A zero dim amount together with the transparent background leaves the
                        // screen behind fully visible, so only the progress layout stands out.
                        baseFragment.loadingDialog?.window?.setDimAmount(0.0f)
                        baseFragment.loadingDialog?.window?.setGravity(Gravity.CENTER)
                    }
                    baseFragment.loadingDialog?.show()
                }
            } else {
                baseFragment.dismissLoadingDialog()
            }
        }

        /**
         * Uses the in-layout toast bar rather than a system Toast. A non-null response overrides
         * message.
         */
        @JvmStatic @JvmOverloads
        fun showToast(
            baseFragment: BaseFragment<*, *>,
            message: String = "",
            response: ErrorOrFailResponse? = null,
            type: ToastType? = ToastType.NORMAL,
            duration: Long? = 1000
        ) {
            // Nothing to show before the base layout has been inflated
            val toastBarLayoutBinding: ContentBindingBase = baseFragment.fragmentBinding ?: return
            // ERROR, WARNING, SUCCESS and LOCKED show their icon; NORMAL and a null type hide it.
            when (type) {
                ToastType.ERROR -> toastBarLayoutBinding.image.apply {
                    showView()
                    setImageResource(R.drawable.ic_error)
                }

                ToastType.WARNING -> toastBarLayoutBinding.image.apply {
                    showView()
                    setImageResource(R.drawable.ic_warning)
                }

                ToastType.SUCCESS -> toastBarLayoutBinding.image.apply {
                    showView()
                    setImageResource(R.drawable.ic_success)
                }

                ToastType.LOCKED -> toastBarLayoutBinding.image.apply {
                    showView()
                    setImageResource(R.drawable.ic_lock)
                }

                else -> toastBarLayoutBinding.image.hideView()
            }
            if (response != null) {
                val code = response.code
                if (code != null) {
                    // Code 410 only swaps the drawable and does not make the image visible. With
                    // type NORMAL and code 410, the icon is hidden first and stays hidden with the
                    // new drawable.
                    if (code == 410) {
                        toastBarLayoutBinding.image.apply {
                            setImageResource(R.drawable.ic_backend_error)
                        }
                    }
                }
                toastBarLayoutBinding.label.text = response.msg
            } else {
                toastBarLayoutBinding.label.text = message
            }
            // The label text is set first, so the fade plays with the new text; duration is passed
            // through unchanged and defaults to 1000.
            ViewAnimations.playFadeInOut(toastBarLayoutBinding.container, duration)
        }

        @JvmStatic
        fun showSnackbar(baseFragment: BaseFragment<*, *>, message: String) {
            // Anchors to the subclass layout root. This needs onCreateView to have run, because
            // reading binding earlier throws.
            Snackbar.make(baseFragment.binding.root, message, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Instance form of the companion showToast, for calls made inside a fragment or through a
     * fragment reference. A null message shows as empty text.
     */
    fun showToast(
        message: String? = "",
        errorResponse: ErrorOrFailResponse? = null,
        toastType: ToastType? = ToastType.NORMAL,
        duration: Long? = 1000
    ) {
        Companion.showToast(this, message ?: "", errorResponse, toastType, duration)
    }

    abstract fun createViewModel(): V
    abstract fun getLayoutId(): Int
    /**
     * Both checks must pass: the fragment must be added and its activity reference must be
     * non-null.
     */
    val isActivityAttached: Boolean
        get() = isAdded && activity != null

    fun getHostActivity(): FragmentActivity {
        val value = activity
        // Throws IllegalStateException when the fragment is not attached.
        return requireActivity()
    }

    fun showUnsupportedModelPopup(anchor: ConstraintLayout) {
        val inflater = LayoutInflater.from(anchor.context)
        val popupBinding = LayoutUnsupportedModelBinding.inflate(inflater, null, false)
        val window = PopupWindow(anchor.context)
        window.isOutsideTouchable = true
        window.isFocusable = true
        window.setOnDismissListener {}
        val contentView = popupBinding.root
        // The content is measured with no limits in either direction before it is set on the
        // window.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        window.contentView = contentView
        // With no window background, only the inflated layout's own drawing is visible.
        window.setBackgroundDrawable(null)
        popupWindow?.dismiss()
        popupWindow = window
        // Place the popup right below the anchor
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val height = anchor.height
        // Example: an anchor whose top-left is at screen (40, 300) with height 120 puts the
        // popup's top-left at (40, 420).
        popupWindow?.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] + height)
    }

    /**
     * Same placement as showUnsupportedModelPopup. The popup's upgrade button closes it and opens
     * plan purchase, as the add-photo path does for a free user.
     */
    fun showAddPhotoPopup(anchor: ConstraintLayout) {
        val inflater = LayoutInflater.from(anchor.context)
        val popupBinding = LayoutPopupAddPhoto2Binding.inflate(inflater, null, false)
        val window = PopupWindow(anchor.context)
        window.isOutsideTouchable = true
        window.isFocusable = true
        window.setOnDismissListener {}
        val contentView = popupBinding.root
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        window.contentView = contentView
        window.setBackgroundDrawable(null)
        popupWindow?.dismiss()
        popupWindow = window
        // Place the popup right below the anchor
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val height = anchor.height
        popupWindow?.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] + height)
        // The listener is attached after the popup is shown; passing true makes openPlanPurchase
        // add the type extra.
        popupBinding.textView.setOnClickListener {
            popupWindow?.dismiss()
            openPlanPurchase(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before it is registered, so V must also be a lifecycle
        // observer; onViewCreated depends on it being set here.
        viewModel = createViewModel()
        setHasOptionsMenu(false)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // attachToRoot true makes the subclass layout a child of content_frame, while the returned
        // view is the outer fragment_base root.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false)
        binding =
            DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                fragmentBinding!!.root.findViewById(R.id.content_frame),
                true
            )
        // Gives the base layout's bindings the view lifecycle, so they stop updating once the view
        // is destroyed.
        fragmentBinding!!.lifecycleOwner = viewLifecycleOwner
        return fragmentBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies pending binding expressions right away, before the LiveData observers below
        // start delivering values.
        binding.executePendingBindings()

        // Observing on viewLifecycleOwner removes the observer when the view is destroyed, even
        // though the view model lives until onDestroy.
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            ActivityOrFragmentObserver(this, 1)
        )
        // Like loadingState, this one follows the view's lifecycle.
        viewModel.shareImageLiveData.observe(viewLifecycleOwner, DialogOrShareObserver(this, 1))
        activity?.let {
            // The update check runs only while an activity is attached, and its result arrives
            // asynchronously in the success listener.
            val appUpdateManager = AppUpdateManagerFactory.create(it)

            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                }
                Log.d("version", "No Update available")
            }
        }
    }

    /**
     * Dismisses and clears the field only when the dialog is showing; a dialog that exists but is
     * not showing stays referenced.
     */
    private fun dismissLoadingDialog() {
        if (!requireActivity().isFinishing) {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
                loadingDialog = null
            }
        }
    }

    /**
     * Only checks and never requests. From Android 13 (TIRAMISU) it checks READ_MEDIA_IMAGES;
     * below that it checks READ_EXTERNAL_STORAGE.
     */
    fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * From Android 10 (Q) it returns true with no check. Below that, a missing grant starts a
     * request with code 11 and false is returned at once, so the caller learns the outcome only
     * from the permission result callback.
     */
    fun ensureWriteStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true
        } else {
            val permission = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            if (!permission) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    11
                )
            }
            permission
        }
    }

    fun navigateUp() {
        try {
            // Any exception is caught and ignored, so the call does nothing when the fragment
            // cannot find a navigation controller.
            findNavController().navigateUp()
        } catch (e: Exception) {
        }
    }

    /**
     * Empty default for the ItemClickListener interface; subclasses override it to handle clicks.
     */
    override fun onItemClick(position: Int?, model: Any, data: Any?) {

    }

    /**
     * With true, the intent carries the type extra set to 1; with false, it carries no extra. The
     * slide-up transition is applied right after the activity starts.
     */
    fun openPlanPurchase(isFromUrlSettings: Boolean) {
        val intent = Intent(requireActivity(), PlanPurchaseActivity::class.java)
        if (isFromUrlSettings) {
            intent.putExtra("type", 1)
        }

        startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_out_up
        )
    }

    /**
     * Releases the popup, the dialog and the base binding before super. After this, showToast
     * returns early, while the lateinit binding still points at the old views.
     */
    override fun onDestroyView() {
        popupWindow?.dismiss()
        popupWindow = null
        loadingDialog?.dismiss()
        loadingDialog = null
        fragmentBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the addObserver call in onCreate, so the view model stops receiving this
        // fragment's lifecycle events.
        lifecycle.removeObserver(viewModel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so the entries that super just wrote are removed as well.
        outState.clear()
    }
}
