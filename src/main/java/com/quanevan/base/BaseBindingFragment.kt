package com.quanevan.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.listeners.ItemClickListener

/**
 * Base for screens whose getLayoutId() layout is their whole view, without the fragment_base shell
 * BaseFragment adds. The view model comes from createViewModel in onCreate and observes this
 * fragment's lifecycle until onDestroy.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, V : BaseViewModel> : Fragment(),
    ItemClickListener {
    lateinit var binding: B
    lateinit var viewModel: V

    /** The screen's view model; its class must be V. */
    abstract fun createViewModel(): BaseViewModel
    abstract fun getLayoutId(): Int

    /**
     * These screens have no Hilt component of their own, so their view models are built by the
     * host activity's factory, which knows the app's view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel() as V
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Bindings of the layout stop with the view, not with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onItemClick(position: Int?, model: Any, action: Any?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }
}
