/*
 * An EditText that tells one optional listener its focus state and cursor position whenever the
 * selection moves or focus changes.
 */
package com.evberex.karry.discovery.newpost.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class RichEditInput(ctx: Context, attrs: AttributeSet? = null):
        AppCompatEditText(ctx, attrs), View.OnFocusChangeListener{

    init {
        // The view listens to its own focus. Assigning another onFocusChangeListener replaces it,
        // and focus changes then stop reaching the callback.
        onFocusChangeListener = this
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        onInputStateChangeListener?.onChanged(this, hasFocus(), selectionStart)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        onInputStateChangeListener?.onChanged(this, hasFocus, selectionStart)
    }
    
    var onInputStateChangeListener: OnInputStateChangeListener? = null


    interface OnInputStateChangeListener{
        fun onChanged(view: RichEditInput, hasFocus: Boolean, selEnd: Int)
    }

}
