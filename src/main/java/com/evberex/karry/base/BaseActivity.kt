/*
 * Sets up a data-bound activity by inflating the layout, building the view model whose class is
 * read from the subclass's second type argument, and binding that view model into the layout.
 * onCreate runs initBase, then initViewData, then adds a transparent 180 dp container over the
 * window's decor view. That container is registered with LoadSir so showLottieLoading and
 * hideLottieLoading can swap a Lottie loading view in and out above the content. A separate XPopup
 * spinner handles loading messages that carry text.
 */
package com.evberex.karry.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evberex.karry.base.loadsir.LottieLoadingCallback
import com.evberex.karry.base.util.DensityUtil
import com.evberex.karry.base.util.MainHandler
import com.evberex.karry.base.util.StatusBarUtil
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseActivity<B : ViewDataBinding?, VM : BaseViewModel> : AppCompatActivity() {
    var binding: B? = null
    var viewModel: VM? = null
    private var loadingPopup: LoadingPopupView? = null
    protected var mBaseLoadService: LoadService<*>? = null
    /**
     * Wraps progressBarContainer and is set only in initProgressBarContainer, so the Lottie
     * methods must not run before onCreate reaches that step.
     */
    private lateinit var loadService: LoadService<*>
    protected lateinit var progressBarContainer: FrameLayout

    abstract fun getLayoutId(): Int

    abstract fun getViewModelId(): Int

    abstract fun initViewData()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBase()
        setContentView(binding?.root)
        initViewData()
        initProgressBarContainer()
        // The lambda re-runs initViewData when LoadSir reports a reload on this service.
        mBaseLoadService = LoadSir.getDefault().register(progressBarContainer){
            initViewData()
        }
        StatusBarUtil.setStatusBar(this)
    }

    private fun initProgressBarContainer() {
        progressBarContainer = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                DensityUtil.dip2px(this@BaseActivity,180f),
                DensityUtil.dip2px(this@BaseActivity,180f)
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            }
            // Colour 0 is fully transparent, so only the loading callback's own view shows.
            background = ColorDrawable(0)
        }
        val rootView = window.decorView as FrameLayout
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

    /**
     * The popup is built once and reused; later calls only replace its title and show it again.
     */
    protected fun showLoading(text: String) {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(this).dismissOnTouchOutside(false)
                .hasShadowBg(false) // 设置无阴影背景
                .dismissOnBackPressed(false).isLightNavigationBar(true) // 设置浅色导航栏
                .asLoading("", R.layout.xpopup_loading, LoadingPopupView.Style.Spinner)
        }
        loadingPopup?.setTitle(text)
        loadingPopup?.show()
    }

    protected fun hideLoading() {
        loadingPopup?.apply {
            // Checking isShow makes this a no-op when nothing is showing or when showLoading never
            // ran.
            if (isShow) {
                smartDismiss()
            }
        }
    }

    private fun initBase() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        val type: Type? =
            javaClass.genericSuperclass // 通过反射,在子类中获取父类的参数的实际类型
        // For a subclass declared as BaseActivity<ActivityLoginBinding, LoginViewModel>, index 1
        // yields LoginViewModel. This works only when BaseActivity is the direct superclass with
        // concrete arguments; otherwise the BaseViewModel class is used.
        val `class`: Class<VM> = if (type is ParameterizedType) {
            type.actualTypeArguments[1] as Class<VM>
        } else {
            BaseViewModel::class.java as Class<VM>
        }
        viewModel = createViewModel(this, `class`)
        binding?.setVariable(getViewModelId(), viewModel)
        binding?.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
    }

    open fun <T : ViewModel> createViewModel(activity: FragmentActivity?, cls: Class<T>?): T {
        return ViewModelProvider(activity!!).get(cls!!)
    }
}
