/*
 * Hosts a screen for composing a question-and-answer post. It swaps between a classic and a
 * rich-text editing fragment in one container and tells a shared view model which mode is active.
 * Taps flow into the view model: publishing passes a two-second click guard before createNewPost,
 * and reward changes go to setRewardValue. The view model's LiveData drives the screen back:
 * loadState shows or hides progress and, on success, broadcasts a refresh action, sets RESULT_OK
 * and closes. editDataLiveData restyles the mode tabs and keeps the reward view in step.
 */
package com.evberex.karry.discovery.newqa.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.databinding.ActivityNewRequestAnswerBinding
import com.evberex.karry.discovery.newpost.entity.State
import com.evberex.karry.discovery.newqa.create.fragment.ClassicEditFragment
import com.evberex.karry.discovery.newqa.create.fragment.RichTextEditFragment
import com.evberex.karry.util.KeyboardUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.UMTools

class NewQuestionAnswerActivity : BaseActivity() {

    companion object {
        /**
         * Launching from the fragment makes the result come back to that fragment's
         * onActivityResult with reqCode.
         */
        fun start(frag: Fragment, reqCode: Int) {
            frag.startActivityForResult(
                Intent(
                    frag.requireContext(),
                    NewQuestionAnswerActivity::class.java
                ), reqCode
            )
        }

        //经典模式
        private const val TYPE_EDIT_CLASSIC = 1

        //富文本模式
        private const val TYPE_EDIT_RICH_TEXT = 2
    }


    /**
     * Time in milliseconds of the last publish tap, read and overwritten by isDoubleClick;
     * starting at 0 lets the first tap through.
     */
    private var lastClickTime = 0L
    private val mBinding by lazy { ActivityNewRequestAnswerBinding.inflate(layoutInflater) }
    private val mNewPostVM by lazy { ViewModelProvider(this)[NewQuestionAnswerViewModel::class.java] }
    /**
     * Starts as classic, so the switchFrag call in initView first shows the classic fragment.
     */
    private var currEditType = TYPE_EDIT_CLASSIC

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(mBinding.root)
        mNewPostVM.init(-1, true)
        initView()
    }

    private fun initView() {

        setToolbarTitleCenterDrak(mBinding.toolbar, getString(R.string.create_post_title3))

        switchFrag()

        mBinding.tvCreatePost.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            UMTools.putEvent("find.QA_Issue_release_num.tap")
            mNewPostVM.createNewPost()
        }

        // Tapping the mode that is already active still replaces the fragment with a fresh
        // instance.
        mBinding.tvClassicMode.setOnClickListener {
            currEditType = TYPE_EDIT_CLASSIC
            switchFrag()
        }

        mBinding.rlRichMode.setOnClickListener {
            currEditType = TYPE_EDIT_RICH_TEXT
            switchFrag()
        }

        mNewPostVM.loadState.observe(this) {
            when (it) {
                State.UNSPECIFIED -> {

                }
                State.SUCCESS -> {
                    ToastTool.get().show("发布成功")

                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent().apply {
                        action = "BROADCAST_ACTION_NEED_REFRESH"
                    })

                    setResult(Activity.RESULT_OK)
                    finish()
                }
                State.LOADING -> {
                    showProgressBar()
                }
                is State.ERROR -> {
                    ToastTool.get().show(it.msg)
                }
            }

            // Every state except LOADING, including UNSPECIFIED and ERROR, hides the progress bar,
            // so after an error the screen stays open with the toast shown.
            if (it != State.LOADING)
                this.dismissProgressBar()
        }

        mNewPostVM.editDataLiveData.observe(this) { data ->
            this.mBinding.rlRichMode.background = ContextCompat.getDrawable(
                this,
                if (data.isRichTextEditor) R.drawable.view_post_tab_bg_select else R.drawable.post_tab_unselect_bg
            )
            this.mBinding.tvClassicMode.background = ContextCompat.getDrawable(
                this,
                if (data.isRichTextEditor) R.drawable.post_tab_unselect_bg else R.drawable.view_post_tab_bg_select
            )
            this.mBinding.tvRichText.setTextColor(
                resources.getColor(
                    if (data.isRichTextEditor) R.color.color_write_answer else R.color.tb_color_grey_99,
                    theme
                )
            )
            this.mBinding.tvClassicMode.setTextColor(
                resources.getColor(
                    if (data.isRichTextEditor) R.color.tb_color_grey_99 else R.color.color_write_answer,
                    theme
                )
            )

            // Pushes a value only when it differs from what the reward view already shows, so an
            // emission carrying a value that came from the view's own change listener does not set
            // it again.
            if (mBinding.flReward.getTravelValue() != data.travelValue) {
                mBinding.flReward.setTravelValue(data.travelValue)
            }
            if (mBinding.flReward.getCustomValue() != data.rewardHonor) {
                mBinding.flReward.setCustomValue(data.rewardHonor)
            }
        }

        mNewPostVM.rewardInfoLiveData.observe(this, Observer {
            // Both the emitted info and its content are asserted non-null with !!, so a null in
            // either throws.
            mBinding.flReward.setTipContent(it!!.content!!)
        })
        mBinding.flReward.setOnChangeListener { result ->
            mNewPostVM.setRewardValue(result)
        }
    }

    private fun replaceFrag(activity: NewQuestionAnswerActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(this.mBinding.flNewPostContainer.id, fragment)
            .commit()
        // Runs the replace at once instead of later, so the new fragment is attached before
        // switchFrag updates the view model and hides the keyboard.
        activity.supportFragmentManager.executePendingTransactions()
    }

    private fun switchFrag() {
        if (currEditType == TYPE_EDIT_RICH_TEXT)//富文本模式
            replaceFrag(this, RichTextEditFragment.newInstance())
        else//经典模式
            replaceFrag(this, ClassicEditFragment.newInstance())

        // Called after the swap; the resulting editDataLiveData emission restyles the tabs through
        // the observer in initView.
        mNewPostVM.setEditDataType(currEditType == TYPE_EDIT_RICH_TEXT)

        KeyboardUtil.hideKeyboard(this)
    }

    /**
     * Returns true when the previous tap was under 2000 ms ago, for example taps at 10000 and
     * 11500 differ by 1500, so the second is ignored. The time is stored even for ignored taps, so
     * tapping every 1.5 s stays blocked until a 2 s gap.
     */
    private fun isDoubleClick(): Boolean {
        var flag = true
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= 2000) {
            flag = false
        }
        lastClickTime = currentTime
        return flag
    }
}
