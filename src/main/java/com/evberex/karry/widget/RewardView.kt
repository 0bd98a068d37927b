/*
 * Shows an editable custom reward amount, a formatted travel value and a tip link in one inflated
 * layout. Each text change is parsed into mCustomValue and passed to the change listener. Clicking
 * the tip opens RewardTipDialog using the hosting NewQuestionAnswerActivity's fragment manager, or
 * else the top stack activity's. setTipContent changes the dialog text that later clicks will
 * show.
 */
package com.evberex.karry.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.evberex.karry.util.ActivityLifecycleController
import com.evberex.karry.R
import com.evberex.karry.databinding.ViewPostRewardBinding
import com.evberex.karry.discovery.newpost.RewardTipDialog
import com.evberex.karry.discovery.newqa.create.NewQuestionAnswerActivity

class RewardView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated lazily and attached to this view; the first access, in init, adds the layout.
     */
    private val mBinding by lazy {
        ViewPostRewardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var mCurrentValue = 0

    private var mCustomValue = 0

    /**
     * Starts as a no-op, so text changes made before a listener is set can safely invoke it.
     */
    private var mChangeValueListener: (num : Int) -> Unit = {}

    /**
     * Read at click time, so setTipContent affects dialogs opened afterwards.
     */
    private var mTipContent = context.getString(R.string.str_post_tip_content)

    init {
        initEdit()
        mBinding.tvRewardTip.setOnClickListener {
            if (context is NewQuestionAnswerActivity){
                val fragmentManager: FragmentManager = (context as NewQuestionAnswerActivity).supportFragmentManager
                RewardTipDialog.show(fragmentManager,mTipContent)
            } else {
                // If the top activity is not an AppCompatActivity, no dialog is shown.
                val showWindowActivity = ActivityLifecycleController.getTopStackAct()
                if (showWindowActivity is AppCompatActivity) {
                    val fragmentManager = showWindowActivity.supportFragmentManager
                    RewardTipDialog.show(fragmentManager,mTipContent)
                }
            }
        }
    }

    fun setOnChangeListener(listener : (num : Int) -> Unit){
        this.mChangeValueListener = listener
    }

    fun setTipContent(content : String){
        this.mTipContent = content
    }

    /**
     * setText triggers the text watcher, so mCustomValue and the listener are updated too.
     */
    fun setCustomValue(num : Int){
        mBinding.etCustomValue.setText("$num")
    }

    fun getCustomValue() = mCustomValue

    private fun initEdit(){
        mBinding.etCustomValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = mBinding.etCustomValue.text.toString()
                // Example: "25" gives 25; an empty or whitespace-only field gives 0.
                if (text.isBlank()) mCustomValue = 0 else mCustomValue = text.toInt()
                mChangeValueListener.invoke(mCustomValue)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    fun setTravelValue(travelValue: Int) {
        // The raw number is kept for getTravelValue, and only the label shows the formatted
        // string.
        mCurrentValue = travelValue
        mBinding.tvTravelValue.text = context.getString(R.string.str_post_balance_value, travelValue.toString())
    }

    fun getTravelValue() = mCurrentValue

}
