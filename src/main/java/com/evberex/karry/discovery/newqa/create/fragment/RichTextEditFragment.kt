/*
 * Edits a question or answer draft kept in an activity-scoped view model: a title field and a
 * RecyclerView of text and image blocks. Keystrokes in the title and in text blocks are debounced
 * on main-thread handlers before they are written to the view model. The view model's live data is
 * observed and pushed back into the title field and the adapter, so every edit makes a round trip.
 * Images come from the camera or album through a bottom sheet and are spliced in at the focused
 * cursor by parseData. Gallery previews return the kept paths, and images missing from that list
 * are removed.
 */
package com.evberex.karry.discovery.newqa.create.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.BaseFragment
import com.evberex.karry.TransactionUtil
import com.evberex.karry.databinding.LayoutChooseMethodUploadImgBinding
import com.evberex.karry.databinding.LayoutFragEditRichTextBinding
import com.evberex.karry.discovery.ImageGalleryActivity
import com.evberex.karry.discovery.newpost.adapter.RichTextAdapter
import com.evberex.karry.discovery.newpost.entity.InputData
import com.evberex.karry.discovery.newpost.util.AlbumUtil
import com.evberex.karry.discovery.newqa.create.NewQuestionAnswerViewModel
import com.evberex.karry.util.setVisibility
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dralania.lib.album.MediaMeta

class RichTextEditFragment : BaseFragment() {

    companion object {
        /**
         * Debounce window in milliseconds: each change cancels the pending write and restarts this
         * delay, so only text left unchanged for 160 ms reaches the view model.
         */
        private const val REFRESH_TEXT_DELAY = 160L //任务刷新显示

        fun newInstance() = RichTextEditFragment()
    }

    /**
     * Assigned in onCreateView; reading it earlier throws, because it is lateinit.
     */
    lateinit var mBinding: LayoutFragEditRichTextBinding

    /**
     * Uses the activity as owner, so fragments of the same activity get the same view model
     * instance.
     */
    internal val mNewPostVM by lazy {
        ViewModelProvider(requireActivity()).get(NewQuestionAnswerViewModel::class.java)
    }
    private val mAlbumUtil by lazy {
        AlbumUtil(requireActivity())
    }
    /**
     * Runs on the main thread; pending tasks are cleared in onDestroyView.
     */
    private val mTitleInputHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
     /**
      * Kept separate from the title handler, so clearing one field's pending write never cancels
      * the other's.
      */
     val mContentInputHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Built on first show and then reused; each choice dismisses the sheet right after launching,
     * before its result callback runs.
     */
    private val mMediaSelDialog: BottomSheetDialog by lazy {
        val dia = BottomSheetDialog(requireActivity())
        LayoutChooseMethodUploadImgBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        ).run {
            tvChoiceVideo.setVisibility(false)

            tvChoiceFirst.text = "拍照"
            tvChoiceFirst.setOnClickListener {
                //拍照
                mAlbumUtil.openCamera(false) {
                    // A camera result is used only when it is a picture; a null result is ignored.
                    if (it?.isPicture == true) {
                        parseData(it)
                    }
                }
                dia.dismiss()
            }

            tvChoiceSecond.text = "从相册中选择"
            tvChoiceSecond.setOnClickListener {
                //从相册选择
                mAlbumUtil.openAlbum(
                    false,
                    emptyList(),
                    1
                ) {
                    // Non-picture items are dropped, so parseData only ever builds image blocks.
                    it?.toMutableList()?.run {
                        removeAll { !it.isPicture }
                        parseData(
                            *toTypedArray()
                        )
                    }
                }
                dia.dismiss()
            }

            tvCancel.setOnClickListener {
                dia.dismiss()
            }

            dia.setContentView(root)
            dia
        }
    }
    private val mRichTextAdapter by lazy {
        RichTextAdapter().apply {
            // One handler serves every text block, so a change in any block cancels a
            // still-pending write from another block.
            onTextInputChangeCallback = { position,inputStr ->
                mContentInputHandler.removeCallbacksAndMessages(null)
                mContentInputHandler.postDelayed({
                    // The list is read when the delayed task runs, and the position is checked
                    // again because blocks may have shifted. Writing only on a real difference
                    // avoids an extra live-data emission and adapter reset.
                    val contentData = mNewPostVM.editDataLiveData.value!!.richContent
                    (contentData.getOrNull(position) as? InputData.Text)?.let {ipd->
                        if (ipd.inputText != inputStr){
                            (contentData[position] as InputData.Text).inputText = inputStr
                            mNewPostVM.setContentData(contentData)
                        }
                    }
                },
                    REFRESH_TEXT_DELAY
                )
            }
            // Image paths are gathered in document order. For blocks [Text, Img a, Text, Img b],
            // tapping b sends [a, b] with POSITION 1; a duplicate path resolves to its first
            // index. Request code 100 is matched in onActivityResult.
            onPreviewImgCallback = {
                val contentData = mNewPostVM.editDataLiveData.value!!.richContent
                val imgListPath = mutableListOf<String>()
                contentData.forEach { conData ->
                    (conData as? InputData.Image)?.let {
                        imgListPath.add(it.mediaMeta.path)
                    }
                }

                Bundle().apply {
                    putStringArrayList("data_obj", arrayListOf<String?>().apply { addAll(imgListPath) })
                    putInt("POSITION", imgListPath.indexOf(it.mediaMeta.path))
                    putBoolean("TAG_NAME_SHOW_TOOL_BAR", true)
                }.also { bundleToNext ->
                    TransactionUtil.goToForResultWithBundle(
                        this@RichTextEditFragment,
                        ImageGalleryActivity::class.java,
                        100,
                        bundleToNext
                    )
                }
            }
            // Inserts an empty text block at the adapter's index, changing the list in place
            // before publishing it.
            onInsertInputCallback = { insertPosition ->
                mNewPostVM.editDataLiveData.value!!.richContent.apply {
                    add(insertPosition, InputData.Text())
                    mNewPostVM.setContentData(this)
                }
            }
        }
    }

    private fun initView() {
        mBinding.etTitle.setVisibility(false)
        mBinding.vDivider.setVisibility(false)

        mBinding.ivAddImg.setOnClickListener {
            mMediaSelDialog.show()
        }

        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The field is read when the task fires, so the latest text is saved, not the text at
            // scheduling time.
            override fun afterTextChanged(s: Editable?) {
                mTitleInputHandler.removeCallbacksAndMessages(null)
                mTitleInputHandler.postDelayed({
                    mNewPostVM.setTitle(
                        mBinding.etTitle.text.toString()
                    )
                }, REFRESH_TEXT_DELAY)
            }
        })
        mBinding.rvEditor.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mRichTextAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutFragEditRichTextBinding.inflate(inflater, container, false).run {
            mBinding = this
            root
        }
    }

    /**
     * Runs once the view exists and the activity is attached, so the lazy members and
     * viewLifecycleOwner are usable.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initLiveData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //图集编辑对齐
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val finalList = data?.getStringArrayListExtra("TAG_NAME_RESULT_DATA")
            mNewPostVM.editDataLiveData.value!!.richContent.apply {
                if (finalList != null && finalList.size != count { it is InputData.Image }) {
                    filterIsInstance(InputData.Image::class.java).apply images@{
                        val deleteList = mutableListOf<InputData.Image>().apply {
                            for (path in this@images) {
                                if (!finalList.contains(path.mediaMeta.path)) {
                                    add(path)
                                }
                            }
                        }
                        this@RichTextEditFragment.mNewPostVM.editDataLiveData.value!!.richContent.let { richContent ->
                            richContent.removeAll(deleteList)
                            mNewPostVM.setContentData(richContent)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending debounced writes, since the title task reads mBinding after the view is
        // gone.
        mTitleInputHandler.removeCallbacksAndMessages(null)
        mContentInputHandler.removeCallbacksAndMessages(null)
    }

    private fun initLiveData() {
        mNewPostVM.editDataLiveData.observe(viewLifecycleOwner) {
            it.run {
                // Sets the text only when it differs; otherwise setText would fire
                // afterTextChanged and schedule another setTitle. The cursor then moves to the
                // end.
                if (title != mBinding.etTitle.text.toString()) {
                    mBinding.etTitle.setText(title)
                    mBinding.etTitle.setSelection(title.length)
                }
                // Posting defers the adapter update to a later main-thread message instead of
                // applying it inside the observer call.
                mBinding.rvEditor.post {
                    mRichTextAdapter.setData(it.richContent)
                }
            }
        }
    }

    /**
     * 处理选择的图片并集成到富文本
     *
     * @param metas 图片信息
     */
    internal fun parseData(vararg metas: MediaMeta) {
        // Focus position and cursor come from the adapter's tracking; a negative cursor marks the
        // start of the text or an empty block.
        val (position, cursorIndex) = mRichTextAdapter.run {
            mCurrFocusedPos to mCurrFocusedSelectionIndex
        }

        val contentData = mNewPostVM.editDataLiveData.value!!.richContent

        val focusedText = contentData.getOrNull(position) as? InputData.Text
        val imgInputData = metas.map {
            InputData.Image(it)
        }
        // Example with text "hello": cursor 2 gives ["he", images, "llo"]; cursor 5 or more
        // inserts after the block, clamped to the list size. Cursor 0 takes the split branch and
        // leaves an empty text block before the images.
        if (focusedText != null) {
            //焦点在文字，将图片插入当前焦点Item
            if (cursorIndex < 0) {
                // 焦点在当前Text开头 或是 Item本身为空
                contentData.addAll(position, imgInputData)
            } else if (cursorIndex > focusedText.inputText.length - 1) {
                // 焦点在当前Text结尾
                contentData.addAll((position + 1).coerceAtMost(contentData.size), imgInputData)
            } else {
                //首部文字 img
                //尾部文字 text
                val separateData = mutableListOf<InputData>().apply {
                    add(InputData.Text(focusedText.inputText.substring(0, cursorIndex)))
                    addAll(imgInputData)
                    add(
                        InputData.Text(
                            focusedText.inputText.substring(
                                cursorIndex, focusedText.inputText.length
                            )
                        )
                    )
                }
                contentData.removeAt(position)
                contentData.addAll(position, separateData)
            }
        } else {
            //直接加在末尾
            contentData.addAll(imgInputData)
        }

        // The list was changed in place; publishing it once lets the observer refresh the adapter.
        mNewPostVM.setContentData(contentData)
    }
}
