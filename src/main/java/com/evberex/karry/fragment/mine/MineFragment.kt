/*
 * Builds the signed-in user's profile screen, on which header items and rows open web pages and a
 * four-column grid lists app functions. Taps go through goWebView, which logs one analytics event
 * and then starts WebViewActivity with a title and a URL. Data flows one way: the fragment asks
 * the view model for unread count, credit, user info and the function list, and the observers set
 * up in initObservers push each result into the bound views. Every load and refresh is skipped
 * while AccountUser reports no login. A later "login" event on LiveDataBus, or each onResume, runs
 * the requests again.
 */
package com.evberex.karry.fragment.mine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evberex.karry.R
import com.evberex.karry.activity.setting.SettingActivity
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.adapter.MineFunAdapter
import com.evberex.karry.base.BaseFragment
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.FragmentMineBinding
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.util.BadgeEvent
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.LoginEvent
import com.evberex.karry.util.UMTools
import com.evberex.karry.util.imageloader.ImageLoader
import timber.log.Timber

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {

    companion object {
        val TAG: String = MineFragment::class.java.simpleName
    }

    /**
     * Assigned only inside the binding block of initViewData, so it must be set before
     * mineMenuModelListData delivers a list to its observer.
     */
    private lateinit var mineFunAdapter: MineFunAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getViewModelId(): Int {
        return 28
    }

    override fun initViewData() {
        binding?.let {
            it.ivSetting.setOnClickListener {
                startActivity(Intent(requireActivity(), SettingActivity::class.java))
            }
            // This logs the page click event here and again inside goWebView, plus a
            // message-centre event tagged with the current user id.
            it.ivNotify.setOnClickListener {

                //我的页面-通过小红点点击进入消息中心
                HuaWeiASTools.putEvent(
                    "karry_app_minePage_click", hashMapOf()
                )
                UMTools.putEvent(
                    "mine.enter_message_centre_num.tap", hashMapOf(
                        "userId" to AccountUser.INSTANCE.userInfo.userId.toString()
                    )
                )

                goWebView("", Constants.URL_MESSAGE)

            }
            it.ivAvatar.setOnClickListener {
                goWebView("", Constants.URL_USER_INFO)
            }
            it.llIntegral.setOnClickListener {
                goWebView("", Constants.MY_KR_COIN)
            }

            it.llJourneyValue.setOnClickListener {
                goWebView("", Constants.URL_BITPAY)
            }

            it.llFollow.setOnClickListener {
                // The id and an isMe flag are appended as a query string; for user id 42 the page
                // gets URL_ATTENTION + "?id=42&isMe=true".
                goWebView("", Constants.URL_ATTENTION + "?id=" + AccountUser.INSTANCE.userInfo.userId + "&isMe=true")
            }

            it.llFans.setOnClickListener {
                goWebView("", Constants.URL_USER_FANS)
            }
            it.llPosts.setOnClickListener {
                goWebView("", Constants.URL_MY_PUBLISH)
            }

            it.myOrder.setOnClickListener {
                goWebView("", Constants.URL_MALL_ORDER)
            }
            it.myAppointment.setOnClickListener {
                goWebView("", Constants.URL_MY_APPOINTMENT)
            }
            it.myFavorite.setOnClickListener {
                goWebView(getString(R.string.mine_card_voucher), Constants.CARD_VOUCHER)
            }
            it.shopFavorite.setOnClickListener {
                goWebView(getString(R.string.my_activities), Constants.URL_MY_ACTIVITY)
            }
            //我的奖品
            it.tvAward.setOnClickListener {
                HuaWeiASTools.putEvent(
                    "karry_app_minePage_click", hashMapOf()
                )
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", "")
                intent.putExtra("loadUrl", Constants.URL_PRIZE)
                startActivity(intent)
            }
            //签到
            it.tvSign.setOnClickListener {
                goWebView("", Constants.URL_PUNCH)
            }
            // 设置应用列表
            mineFunAdapter = MineFunAdapter(requireContext())
            // Lays the function entries out four per row.
            it.rvFunction.layoutManager = GridLayoutManager(requireContext(), 4)
            it.rvFunction.adapter = mineFunAdapter
        }
        // Observers are registered before initData starts its requests, so the views are ready to
        // receive the results.
        initObservers()
        initData()
    }
    /**
     * Most callers pass an empty title and only the URL differs. The "title" and "loadUrl" extra
     * keys are what WebViewActivity receives.
     */
    private fun goWebView(title:String, url:String) {
        HuaWeiASTools.putEvent(
            "karry_app_minePage_click", hashMapOf()
        )
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("loadUrl", url)
        startActivity(intent)
    }
    /**
     * Refreshes counts and profile without the loading animation and without reloading the
     * function list. It also posts an empty BadgeEvent so that listeners on that channel can
     * update.
     */
    override fun onResume() {
        super.onResume()
        isShowFavoriteTag()
        if (AccountUser.INSTANCE.isLogin()) {
            viewModel?.getUnreadNumber()
            viewModel?.getUserIntegral()
            viewModel?.getUserInfo()
            LiveDataBus.with(BadgeEvent::class.java).postValue("")
        }
    }

    /**
     * Runs only for a signed-in user with a certified car, and otherwise leaves the tag untouched.
     * The view model's favoriteCount limits how many resumes show the tag. If it is 2, the tag
     * pops in and the count becomes 3. On the next resume the else branch shrinks the visible tag
     * away, and from then on the tag stays GONE.
     */
    private fun isShowFavoriteTag() {
        if (AccountUser.INSTANCE.isLogin() && AccountUser.INSTANCE.userInfo.carCertified) {
            if (viewModel?.favoriteCount ?: 0 < 3) {
                binding?.tvFavoriteTag?.let { tag ->
                    tag.visibility = View.VISIBLE
                    startAnimator(tag)
                }
                // If favoriteCount is null, this sets it back to 0.
                viewModel?.favoriteCount = viewModel?.favoriteCount?.plus(1) ?: 0
            } else {
                if (binding?.tvFavoriteTag?.visibility == View.VISIBLE) {
                    // A tag still on screen is shrunk with an animation and hidden only when the
                    // animation ends. A tag that is not visible is set to GONE at once.
                    startAnimator2(binding?.tvFavoriteTag)
                } else {
                    binding?.tvFavoriteTag?.visibility = View.GONE
                }
            }
        }
    }

    private fun startAnimator(view: View) {
        val objAnimaSet = AnimatorSet()
        // Keyframes are spaced evenly over 500 ms, so the tag dips to 0.8, swells to 1.5 and
        // settles at 1 in steps of about 167 ms each.
        objAnimaSet.playTogether(
            ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1.5f, 1f),
            ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1.5f, 1f),
        )
        objAnimaSet.duration = 500
        objAnimaSet.start()
    }

    private fun startAnimator2(view: View?) {
        val objAnimaSet = AnimatorSet()
        // The repeated 1f holds full size for the first 150 ms, and the tag then collapses to zero
        // over the last 150 ms.
        objAnimaSet.playTogether(
            ObjectAnimator.ofFloat(view, "scaleY", 1f, 1f, 0f),
            ObjectAnimator.ofFloat(view, "scaleX", 1f, 1f, 0f),
        )
        objAnimaSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Visibility is changed only after the shrink has played, so the collapse stays
                // visible. Scale is left at 0, and startAnimator starts again from 1f if the tag
                // reappears.
                view?.visibility = View.GONE
            }
        })
        objAnimaSet.duration = 300
        objAnimaSet.start()
    }


    /**
     * Unlike onResume, this shows the loading animation and also fetches the function list. The
     * loading animation is hidden when userData next emits.
     */
    private fun initData() {
        if (AccountUser.INSTANCE.isLogin()) {
            viewModel?.getUnreadNumber()
            viewModel?.getUserIntegral()
            showLottieLoading()
            viewModel?.getUserInfo()
            viewModel?.getFunList()
        }
    }


    private fun initObservers() {
        // This observer is tied to the view, so a "login" event reloads the data once per view and
        // the observer is dropped with the view.
        LiveDataBus.with(LoginEvent::class.java).observe<String>(viewLifecycleOwner) {
            if (TextUtils.equals("login", it)) {
                initData()
            }
        }
        viewModel?.apply {
            unreadNumberData.observe(viewLifecycleOwner, {
                Timber.d("unreadNumberData: $it")
                if (it != null) {
                    binding?.let { views ->
                        views.tvNotifyRad.visibility =
                            if (it.number > 0) View.VISIBLE else View.GONE
                        views.tvNotifyRad.text = if (it.number > 99) "99+" else it.number.toString()
                    }
                }
            })
            creditV2Data.observe(viewLifecycleOwner, {
                Timber.d("creditV2Data: $it")
                binding?.tvIntegralCount?.text = it?.credit.toString()
            })
            userData.observe(viewLifecycleOwner, {
                Timber.d("userData: $it")
                // The loading animation is hidden even when the emitted user is null.
                hideLottieLoading()
                it?.let { userInfo ->
                    binding?.apply {
                        tvUsername.text = userInfo.username
                        // Car series are joined with a bar, so ["A", "B"] reads "A|B". A null or
                        // empty list shows a fixed placeholder text instead.
                        tvPersonalDetail.text = if (userInfo.carSeries.isNullOrEmpty()) {
                            "暂无认证"
                        } else {
                            userInfo.carSeries?.joinToString("|")
                        }

                        Glide.with(requireContext())
                            .load(userInfo.avatorUrl)
                            .placeholder(R.drawable.ic_avatar_man)
                            .error(R.drawable.ic_avatar_man)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(ivAvatar);

                        // A VIP user always gets the bundled author icon and any iconUrl is
                        // ignored. Only non-VIP users load their own icon from the network.
                        if (userInfo.vip) {
                            ivOfficialSign.setImageResource(R.drawable.ic_author_sign)
                            ivOfficialSign.visibility = View.VISIBLE
                        } else {
                            val iconUrl = userInfo.iconUrl
                            if (iconUrl.isNullOrEmpty()) {
                                // INVISIBLE rather than GONE keeps the badge's space in the
                                // layout, while the car-auth badge below collapses with GONE.
                                ivOfficialSign.visibility = View.INVISIBLE
                            } else {
                                ivOfficialSign.visibility = View.VISIBLE
                                ImageLoader.getInstance()
                                    .show(requireContext(), userInfo.iconUrl, ivOfficialSign)
                            }
                        }
                        if (userInfo.carCertified) {
                            ivCarAuthSign.visibility = View.VISIBLE
                        } else {
                            ivCarAuthSign.visibility = View.GONE
                        }

                        tvJourneyValue.text = userInfo.honor.toString()
                        tvFollowCount.text = userInfo.followCount.toString()
                        tvFansCount.text = userInfo.fansCount.toString()
                        tvPostsCount.text = userInfo.postCount.toString()
                    }
                }
            })
            mineMenuModelListData.observe(viewLifecycleOwner, {
                Timber.d("mineMenuModelListData: $it")
                // Each emitted list is handed straight to the adapter that is attached to the grid
                // in initViewData.
                mineFunAdapter.setDataList(it)
            })
        }
    }

}
