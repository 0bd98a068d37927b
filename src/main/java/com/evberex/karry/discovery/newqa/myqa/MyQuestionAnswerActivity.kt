/*
 * Hosts three pages in a ViewPager2, switched only by three buttons, and is opened from a fragment
 * expecting a result. Button order 0, 1 and 2 matches the adapter's fragment order: questions,
 * answers, favorites.
 */
package com.evberex.karry.discovery.newqa.myqa

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evberex.karry.BaseActivity
import com.evberex.karry.databinding.LayoutActMyQuestionAnswerBinding

/**
 * 我的问答
 */
class MyQuestionAnswerActivity : BaseActivity() {
    companion object {
        fun start(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), MyQuestionAnswerActivity::class.java),
                requestCode
            )
        }
    }

    private val mBinding by lazy {
        LayoutActMyQuestionAnswerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setToolbarTitleCenterDrak(mBinding.toolbar, "我的问答")

        // With swiping off, the page can change only through the button handlers, so the selected
        // button and the visible page stay in step.
        mBinding.viewpager.isUserInputEnabled = false
        mBinding.viewpager.adapter = MyQuestionAnswerVpAdapter(this)

        mBinding.rbQuestion.setOnClickListener {
            // Passing false jumps straight to the page without the scroll animation.
            mBinding.viewpager.setCurrentItem(0, false)
        }

        mBinding.rbAnswer.setOnClickListener {
            mBinding.viewpager.setCurrentItem(1, false)
        }

        mBinding.rbFavorite.setOnClickListener {
            mBinding.viewpager.setCurrentItem(2, false)
        }

        // 确保viewpager确实是0
        mBinding.viewpager.post {
            // Posting delays the call until the view has been laid out.
            mBinding.viewpager.setCurrentItem(0)
        }
    }
}
