/*
 * Wraps a remark input box in a ConstraintLayout. Every change to etRemark, typed or set in code,
 * is forwarded to an optional callback along with this view and the box's full current text.
 */
package com.evberex.karry.discovery.activity.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evberex.karry.databinding.LayoutViewActivityRemarkBinding

class ApplyFormRemarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's children are added to this view during
     * construction.
     */
    private val mBinding =
        LayoutViewActivityRemarkBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * While this is null, edits are ignored. It is read on every change, so it can be set at any
     * time.
     */
    private var mInputContentChangedCallback: ((ApplyFormRemarkView, String) -> Unit)? = null

    init {
        mBinding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Passes this view so one handler can serve several remark views, and passes the
                // EditText's whole text rather than the changed range.
                mInputContentChangedCallback?.invoke(
                    this@ApplyFormRemarkView, mBinding.etRemark.text.toString()
                )
            }
        })
    }

    fun setMInputContentChangedCallback(callback: ((ApplyFormRemarkView, String) -> Unit)?) {
        mInputContentChangedCallback = callback
    }

    fun getMInputContentChangedCallback(): ((ApplyFormRemarkView, String) -> Unit)? {
        return mInputContentChangedCallback
    }

    /**
     * Exposes the binding so callers can reach etRemark and the other children directly.
     */
    fun getMBinding(): LayoutViewActivityRemarkBinding {
        return mBinding
    }
}
