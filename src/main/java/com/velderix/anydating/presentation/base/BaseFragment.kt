/*
 * Base for plain fragments that inflate a data-binding layout named by the subclass and keep the
 * binding in an auto-cleared holder. onCreateView stores the binding first, then calls
 * setupBinding, then flushes pending bindings. Subclasses can override setupBinding to add more
 * variables. observe ties LiveData observers to the view's lifecycle, so they stop when the view
 * is destroyed.
 */
package com.velderix.anydating.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.velderix.anydating.BR
import com.velderix.anydating.MainActivity
import com.velderix.anydating.MainViewModel
import com.velderix.anydating.shared.extensions.AutoClearedValue
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.BaseViewModel
import androidx.lifecycle.Observer

abstract class BaseFragment<B : ViewDataBinding, V : BaseViewModel> : Fragment() {
    private val autoClearedBinding = AutoClearedValue<B>(this)
    protected val binding get() = autoClearedBinding.value ?: error("should never call auto-cleared-value get when it might not be available")
    /**
     * Overrides should call super, or the lifecycle owner and viewModel variable are not set.
     */
    protected open fun setupBinding(binding: B) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
    }
    abstract val viewModel: V
    @LayoutRes
    protected abstract fun getLayoutResId(): Int
    protected val mainActivity by lazy { activity as? MainActivity }
    val mainViewModel by sharedViewModel<MainViewModel>()
    /**
     * Valid only while a view exists, because viewLifecycleOwner throws when there is none.
     */
    fun <T> observe(liveData: LiveData<T>, action: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, Observer(action))
    }
    companion object {
        val TAG: String = this::class.java.simpleName
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, getLayoutResId(), container, false)
        autoClearedBinding.value = binding
        binding.apply {
            setupBinding(this)
            // Applies bound values at once, so the returned root already shows the view model's
            // state.
            executePendingBindings()
        }
        return binding.root
    }
}
