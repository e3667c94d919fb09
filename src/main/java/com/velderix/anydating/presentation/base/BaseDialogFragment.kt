/*
 * Base for dialog fragments that inflate a data-binding layout chosen by the subclass, bind the
 * subclass's view model to it, and show it with no title under a full-screen style. The binding is
 * kept in an auto-cleared holder and is set in onCreateView, so reading it earlier fails. The main
 * view model is shared with the hosting activity through Koin.
 */
package com.velderix.anydating.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.velderix.anydating.BR
import com.velderix.anydating.MainActivity
import com.velderix.anydating.MainViewModel
import com.velderix.anydating.R
import com.velderix.anydating.shared.extensions.AutoClearedValue
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.BaseViewModel

abstract class BaseDialogFragment<DB : ViewDataBinding, VM : BaseViewModel> : AppCompatDialogFragment() {
    protected val autoClearedBinding = AutoClearedValue<DB>(this)
    /**
     * Throws IllegalStateException when the holder is empty, for example before onCreateView runs.
     */
    protected val binding get() = autoClearedBinding.value ?: error("should never call auto-cleared-value get when it might not be available")
    val mainViewModel by sharedViewModel<MainViewModel>()
    abstract val viewModel: VM
    /**
     * Null when the host is not a MainActivity; worked out on first access and then cached.
     */
    protected val mainActivity by lazy { activity as? MainActivity }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DB>(inflater, getLayoutResId(), container, false)
        autoClearedBinding.value = binding
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.viewModel, viewModel)
            executePendingBindings()
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Widens the dialog window to full width while its height follows the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
    @LayoutRes
    protected abstract fun getLayoutResId(): Int
    @Suppress("UNCHECKED_CAST")
    @JvmName("bindingAs")
    protected fun <T : ViewDataBinding> getBinding() = binding as T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogTheme)
    }
}
