/*
 * A form row with a title, a hint and a content text, working in one of two modes. In clickable
 * mode the input is disabled, the arrow and click area are shown, and taps go to mClickCallback.
 * In input mode the field is editable and text changes go to mInputChangedCallback. XML attributes
 * are read into fields at construction, but nothing reaches the views until initView, setData or
 * setContent runs. The last two update the fields and then call initView.
 */
package com.evberex.karry.discovery.activity.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutWidgetFormItemViewBinding
import com.evberex.karry.util.setVisibility

class FormItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    /**
     * setData turns any other type value into VIEW_TYPE_CLICKABLE, but the fi_type attribute value
     * is stored without that check.
     */
    companion object {
        const val VIEW_TYPE_CLICKABLE = 1
        const val VIEW_TYPE_INPUT = 2
    }

    private var mClickCallback: ((FormItemView) -> Unit)? = null
    private var mInputChangedCallback: ((FormItemView, String) -> Unit)? = null
    private var mTextWatcher: TextWatcher? = null

    /**
     * Lazy, so the layout is inflated on first access, normally the first initView. Until then the
     * view has no children.
     */
    val mBinding by lazy {
        LayoutWidgetFormItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var titleStr: String = ""
    private var hintStr: String = ""
    private var contentStr = ""

    /**
     * 组件类型：点击、输入
     */
    private var viewType: Int = VIEW_TYPE_CLICKABLE

    init {
        // Attributes that are missing become empty strings, and the type defaults to clickable.
        // recycle() releases the TypedArray once the values have been copied out.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormItemView)
        titleStr = typedArray.getString(R.styleable.FormItemView_fi_title) ?: ""
        hintStr = typedArray.getString(R.styleable.FormItemView_fi_hint) ?: ""
        contentStr = typedArray.getString(R.styleable.FormItemView_fi_text) ?: ""
        viewType = typedArray.getInt(R.styleable.FormItemView_fi_type, VIEW_TYPE_CLICKABLE)
        typedArray.recycle()
    }

    fun setMClickCallback(clickCallback: ((FormItemView) -> Unit)?) {
        this.mClickCallback = clickCallback
    }

    fun getMClickCallback(): ((FormItemView) -> Unit)? {
        return mClickCallback
    }

    fun setMInputChangedCallback(inputChangedCallback: ((FormItemView, String) -> Unit)?) {
        this.mInputChangedCallback = inputChangedCallback
    }

    fun getMInputChangedCallback(): ((FormItemView, String) -> Unit)? {
        return mInputChangedCallback
    }

    /**
     * Pushes the stored title, hint, content and type into the views. Each call also replaces
     * the text watcher on etInput.
     */
    fun initView() {
        with(mBinding) {
            tvTitle.text = titleStr
            etInput.hint = hintStr
            // From the second call on, this setText also reaches the watcher added by the previous call,
            // so in input mode the input callback fires for programmatic content.
            etInput.setText(contentStr)
            // The input is editable only in input mode. The arrow and the click area are visible
            // only in clickable mode.
            etInput.isEnabled = viewType == VIEW_TYPE_INPUT
            icArrow.setVisibility(viewType == VIEW_TYPE_CLICKABLE)
            phClick.setVisibility(viewType == VIEW_TYPE_CLICKABLE)
            phClick.setOnClickListener {
                mClickCallback?.invoke(this@FormItemView)
            }
            // Removing the previous watcher keeps exactly one watcher attached. Without this, each
            // initView call would add another, and the input callback would fire once per call
            // made.
            mTextWatcher?.let { etInput.removeTextChangedListener(it) }
            mTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // viewType is checked when the text changes, so a later mode switch through
                    // setData takes effect for this watcher.
                    if (VIEW_TYPE_INPUT == viewType) {
                        mInputChangedCallback?.invoke(
                            this@FormItemView, mBinding.etInput.text.toString()
                        )
                    }
                }

            }.also { etInput.addTextChangedListener(it) }
        }
    }

    /**
     * 设置界面数据
     */
    fun setData(
        title: String? = null, hint: String? = null,
        content: String? = null, type: Int? = null
    ) {
        // A null argument leaves its field as it was, so setData(content = "x") keeps the current
        // title, hint and type.
        title?.let {
            titleStr = it
        }
        hint?.let {
            hintStr = it
        }
        content?.let {
            contentStr = it
        }
        type?.let {
            // An unknown type falls back to clickable: for example, type = 5 stores
            // VIEW_TYPE_CLICKABLE.
            viewType = if (it == VIEW_TYPE_CLICKABLE || it == VIEW_TYPE_INPUT) {
                it
            } else {
                VIEW_TYPE_CLICKABLE
            }
        }
        initView()
        invalidate()
    }

    /**
     * 设置内容
     *
     * @param content 内容
     */
    fun setContent(content: String) {
        // Same effect as setData(content = content): only the content field changes, then the
        // views are rebuilt and the watcher is replaced.
        contentStr = content
        initView()
        invalidate()
    }
}
