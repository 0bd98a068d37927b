/*
 * Gives fragments the same setup as the activity base. onCreateView inflates the data-bound
 * layout, wraps its root in a LoadSir layout whose reload re-runs initViewData, and returns that
 * wrapper as the fragment's view. It also adds a transparent 180 dp container to the host
 * activity's decor view for the Lottie loading overlay. onViewCreated then creates the view model
 * from the second type argument, binds it and calls initViewData, and onDestroyView takes the
 * overlay back out of the decor view.
 */
package com.evberex.karry.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evberex.karry.base.loadsir.LottieLoadingCallback
import com.evberex.karry.base.util.DensityUtil
import com.evberex.karry.base.util.MainHandler
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    var binding: B? = null
    var viewModel: VM? = null
    protected var mBaseLoadService: LoadService<*>? = null
    private lateinit var loadService: LoadService<*>
    protected lateinit var progressBarContainer: FrameLayout

    abstract fun getLayoutId(): Int

    abstract fun getViewModelId(): Int

    abstract fun initViewData()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the view handed to the fragment manager is the LoadSir
        // wrapper, not this root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getLayoutId(), container, false
        )
        initProgressBarContainer()

        mBaseLoadService = LoadSir.getDefault().register(binding!!.root){
            initViewData()
        }
        // Returning the wrapper means the view passed to onViewCreated is the load layout, not
        // binding.root.
        return mBaseLoadService?.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBase()
        initViewData()
    }

    override fun onDestroyView() {
        // Read now while loadService is set. Each onCreateView adds a fresh container, so skipping
        // this removal would leave overlays piling up in the decor view.
        val loadLayout = loadService.loadLayout
        // Posted: a pager may destroy this view while the window is laying out its children.
        MainHandler.post { (loadLayout.parent as? ViewGroup)?.removeView(loadLayout) }
        super.onDestroyView()
    }

    private fun initProgressBarContainer() {
        progressBarContainer = FrameLayout(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                DensityUtil.dip2px(requireContext(),180f),
                DensityUtil.dip2px(requireContext(),180f)
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            }
            background = ColorDrawable(0)
        }
        val rootView = requireActivity().window.decorView as FrameLayout
        rootView.addView(progressBarContainer)
        loadService = LoadSir.getDefault().register(progressBarContainer)
    }

    protected fun showLottieLoading(){
        MainHandler.post {
            loadService.showCallback(LottieLoadingCallback::class.java)
        }
    }

    protected fun hideLottieLoading(){
        MainHandler.post {
            loadService.showSuccess()
        }
    }

    private fun initBase() {
        val type: Type? =
            javaClass.genericSuperclass // 通过反射,在子类中获取父类的参数的实际类型
        val `class`: Class<VM> = if (type is ParameterizedType) {
            type.actualTypeArguments[1] as Class<VM>
        } else {
            BaseViewModel::class.java as Class<VM>
        }
        viewModel = createViewModel(this, `class`)
        // binding was inflated in onCreateView, which runs before onViewCreated, so the view model
        // reaches the layout here. lifecycleOwner is the fragment itself, not its view lifecycle.
        binding?.setVariable(getViewModelId(), viewModel)
        binding?.lifecycleOwner = this
    }

    /**
     * Scoped to this fragment, so each fragment instance gets its own view model rather than
     * sharing the activity's.
     */
    open fun <T : ViewModel> createViewModel(fragment: Fragment?, cls: Class<T>?): T {
        return ViewModelProvider(fragment!!).get(cls!!)
    }
}
