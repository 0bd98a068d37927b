package com.evberex.karry.discovery.newpost.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutRvItemEditTextBinding
import com.evberex.karry.databinding.LayoutRvItemImageViewBinding
import com.evberex.karry.discovery.newpost.entity.InputData
import com.evberex.karry.discovery.newpost.util.DiffCallback
import com.evberex.karry.discovery.newpost.view.RichEditInput
import com.evberex.karry.util.show

/**
 * Adapter for a mixed list of text inputs and images. It hands edits, image taps and requests to
 * add text back through the callbacks, and records which editor last gained focus.
 */
class RichTextAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    RichEditInput.OnInputStateChangeListener {

    /**
     * 插入输入框回调（参数为插入位置）
     */
    var onInsertInputCallback: ((Int) -> Unit)? = null

    /**
     * 预览图片回调
     */
    var onPreviewImgCallback: ((InputData.Image) -> Unit)? = null

    /**
     * 文本内容变化时
     */
    var onTextInputChangeCallback: ((position: Int, textInput: String) -> Unit)? = null

    /**
     * 列表数据
     */
    private val mDataList = ArrayList<InputData>()

    /**
     * 当前获得焦点的EditText位置
     */
    var mCurrFocusedPos = -1

    /**
     * 焦点光标位置
     */
    var mCurrFocusedSelectionIndex = -1

    /**
     * 更新数据（这里为了按照diff计算后回调各update方法）
     */
    fun setData(data: List<InputData>) {
        // The diff must be computed before mDataList is cleared, because DiffCallback compares
        // against that same list and would otherwise see no old items.
        val diffCallback = DiffCallback(mDataList, data)
        val calculateDiff = DiffUtil.calculateDiff(diffCallback)
        mDataList.clear()
        mDataList.addAll(data)
        // Updates are dispatched only after the list holds the new data, so the rebinds they cause
        // read the new items.
        calculateDiff.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_INPUT -> {
                val binding = LayoutRvItemEditTextBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                EditTextViewHolder(binding)
            }
            TYPE_IMAGE -> {
                val binding = LayoutRvItemImageViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ImageViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("unknown viewType")
            }
        }
    }

    /**
     * Payloads are ignored, and every partial update becomes a full rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The tag stores the bound position for the image click handler and onChanged. It is reset
        // on each bind because inserts and removals shift positions.
        holder.itemView.tag = position
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mDataList[position]
        holder.itemView.tag = position
        if (holder is EditTextViewHolder) {
            holder.binding.etInput.onInputStateChangeListener = this
            // Recycled holders keep their old watcher. Removing it first stops each edit from
            // firing the callback once per past bind.
            holder.textWatcher?.let { holder.binding.etInput.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no code
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no code
                }

                override fun afterTextChanged(s: Editable?) {
                    // This reports the holder's current position, not the one from the time of binding.
                    val currPos = holder.adapterPosition
                    // A holder whose item was removed has no adapter position, so edits there are
                    // not reported.
                    if (currPos == RecyclerView.NO_POSITION) {
                        return
                    }
                    onTextInputChangeCallback?.invoke(currPos, holder.binding.etInput.text.toString())
                }
            }
            holder.textWatcher = watcher
            holder.binding.etInput.addTextChangedListener(watcher)

            holder.binding.etInput.setHint(R.string.str_hint_new_post_content)
            // This cast relies on getItemViewType giving TYPE_INPUT only for Text items.
            val text = data as InputData.Text
            // The watcher is already attached, so setText runs afterTextChanged. The callback then
            // gets the bound text again on every bind.
            holder.binding.etInput.setText(text.inputText)
        } else if (holder is ImageViewHolder) {
            val img = data as InputData.Image
            holder.binding.imageView.show(img.mediaMeta.contentUri)
            // The click finds its item through the view's tag rather than adapterPosition. A
            // missing or non-Int tag becomes -1, and the click is ignored.
            holder.binding.root.setOnClickListener {
                val imgView = it
                val clickListener = onPreviewImgCallback ?: return@setOnClickListener
                // 获取列表中的索引
                val tag = imgView.tag
                val index = if (tag is Int) {
                    tag
                } else {
                    -1
                }
                // getOrNull turns -1 or a stale index past the end into null. The check below then
                // drops the click without an exception.
                val item = mDataList.getOrNull(index)
                if (item !is InputData.Image) {
                    return@setOnClickListener
                }
                clickListener.invoke(item)
            }
            // Tapping the space above an image asks for a text input at the image's own index, so
            // the input lands before the image.
            holder.binding.vTopSpace.setOnClickListener {
                val currPos = holder.adapterPosition
                if (currPos == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onInsertInputCallback?.invoke(currPos)
            }
            holder.binding.vBottomSpace.setOnClickListener {
                val currPos = holder.adapterPosition
                if (currPos == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // Tapping the space below asks for the next index: for an image at 2, the callback
                // gets 3.
                onInsertInputCallback?.invoke(currPos + 1)
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Video items throw here, so lists given to setData may hold only Text and Image items.
        return when (mDataList[position]) {
            is InputData.Image -> {
                TYPE_IMAGE
            }
            is InputData.Text -> {
                TYPE_INPUT
            }
            is InputData.Video -> {
                throw IllegalArgumentException("rich text don't support insert video")
            }
        }
    }

    companion object {
        private const val TAG = "RichTextAdapter"
        const val TYPE_INPUT = 1
        const val TYPE_IMAGE = 2
    }

    /**
     * Only gaining focus updates the fields. Losing focus leaves the last position and cursor
     * index in place, so they still describe the most recently focused editor.
     */
    override fun onChanged(view: RichEditInput, hasFocus: Boolean, selectionIndex: Int) {
        if (!hasFocus) {
            return
        }
        val tag = view.tag
        // The view's tag is read as the list position. Any non-Int tag gives -1.
        mCurrFocusedPos = if (tag is Int) {
            tag
        } else {
            -1
        }
        mCurrFocusedSelectionIndex = selectionIndex
    }

    class EditTextViewHolder(val binding: LayoutRvItemEditTextBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * This holds the watcher from the last bind so the next bind can remove it before adding a
         * new one.
         */
        var textWatcher: TextWatcher? = null

        init {
            binding.etInput.isFocusable = false
            binding.etInput.isFocusableInTouchMode = true
        }
    }

    class ImageViewHolder(val binding: LayoutRvItemImageViewBinding)
        : RecyclerView.ViewHolder(binding.root)
}
