/*
 * Lets the user edit a post's title and a list of rich-content items (text and images) kept in the
 * activity-scoped NewPostViewModel, and shows the items through RichTextAdapter in a RecyclerView.
 * Title edits and text edits from the adapter are debounced on two background HandlerThreads and
 * written to the view model on the main thread. Camera or album pictures are spliced into the list
 * at the focused text item. Each change reads the current richContent list, mutates it in place
 * and passes it to setContentData, and the LiveData observer then pushes the title and list back
 * into the views.
 */
package com.evberex.karry.discovery.newpost.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.BaseFragment
import com.evberex.karry.TransactionUtil
import com.evberex.karry.databinding.LayoutChooseMethodUploadImgBinding
import com.evberex.karry.databinding.LayoutFragEditRichTextBinding
import com.evberex.karry.discovery.ImageGalleryActivity
import com.evberex.karry.discovery.newpost.NewPostViewModel
import com.evberex.karry.discovery.newpost.adapter.RichTextAdapter
import com.evberex.karry.discovery.newpost.entity.InputData
import com.evberex.karry.discovery.newpost.util.AlbumUtil
import com.evberex.karry.util.setVisibility
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dralania.lib.album.MediaMeta

class RichTextEditFragment : BaseFragment() {
    companion object {
        /**
         * Debounce window in milliseconds: a title or text edit reaches the view model only after
         * 160 ms pass with no newer edit of the same kind.
         */
        private const val REFRESH_TEXT_DELAY = 160L

        fun newInstance() = RichTextEditFragment()
    }

    private lateinit var mBinding: LayoutFragEditRichTextBinding
    /**
     * Obtained with the activity as owner, so every fragment of that activity that asks the same
     * way gets this same view model instance.
     */
    private val mNewPostVM: NewPostViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NewPostViewModel::class.java)
    }

    private val mAlbumUtil by lazy { AlbumUtil(requireActivity()) }

    /**
     * Each handler runs on its own HandlerThread, started on first access and kept until onDestroy
     * quits its looper; separate handlers mean clearing pending title work never cancels pending
     * content work.
     */
    private val mTitleInputHandler: Handler by lazy {
        HandlerThread("thread_handler_input_title").run {
            start()
            Handler(looper)
        }
    }

    private val mContentInputHandler: Handler by lazy {
        HandlerThread("thread_handler_input_content").run {
            start()
            Handler(looper)
        }
    }

    /**
     * Built once on first use and reused; each pick option dismisses the dialog right after
     * starting its pick, and the callbacks later hand only picture results to parseData.
     */
    private val mMediaSelDialog: BottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(requireActivity())
        LayoutChooseMethodUploadImgBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            .apply {
                tvChoiceVideo.setVisibility(false)
                tvChoiceFirst.text = "拍照"
                tvChoiceFirst.setOnClickListener {
                    mAlbumUtil.openCamera(false) {
                        // The camera result can be null or a non-picture, and both are ignored.
                        if (it?.isPicture == true) {
                            parseData(it)
                        }
                    }
                    dialog.dismiss()
                }
                tvChoiceSecond.text = "从相册中选择"
                tvChoiceSecond.setOnClickListener {
                    // Single-item album pick with nothing preselected; non-pictures are removed
                    // from a copy of the result, so a result with no pictures still calls
                    // parseData with zero items.
                    mAlbumUtil.openAlbum(false, listOf(), 1) {
                        it?.run {
                            val pathList = ArrayList(this)
                            pathList.removeAll { mediaMeta ->
                                !mediaMeta.isPicture
                            }

                            parseData(*pathList.toTypedArray())
                        }

                    }
                    dialog.dismiss()
                }
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }.also {
                dialog.setContentView(it.root)
            }
        dialog
    }

    private val mRichTextAdapter: RichTextAdapter by lazy {
        RichTextAdapter().also { adapter ->
            adapter.onTextInputChangeCallback = { pos, str ->
                mContentInputHandler.removeCallbacksAndMessages(null)
                // Each edit cancels any pending update, so only the last edit within 160 ms is
                // applied, whatever its position. The delay runs on the content HandlerThread and
                // the update itself on the main thread.
                mContentInputHandler.postDelayed({ activity?.runOnUiThread {
                    // The callback position can be stale by the time this runs; getOrNull and the
                    // type check skip the write when that index is gone or is no longer text, and
                    // equal text skips setContentData.
                    val lastData = mNewPostVM.editDataLiveData.value!!.richContent
                    if ((lastData.getOrNull(pos) as? InputData.Text)?.run {
                            inputText != str
                        } == true
                    ) {
                        (lastData[pos] as InputData.Text).run {
                            inputText = str
                        }
                        mNewPostVM.setContentData(lastData)
                    }
                } }, REFRESH_TEXT_DELAY)
            }
            // Collects the paths of all image items in list order and opens the gallery at the
            // tapped image's index; if two images share a path, it opens at the first. Request
            // code 100 routes the result to onActivityResult.
            adapter.onPreviewImgCallback = { imgData ->
                val lastData = mNewPostVM.editDataLiveData.value!!.richContent
                val paths = ArrayList(
                    lastData.filterIsInstance<InputData.Image>().map {
                        it.mediaMeta.path
                    }
                )
                TransactionUtil.goToForResultWithBundle(
                    this, ImageGalleryActivity::class.java, 100, Bundle().apply {
                        putStringArrayList("data_obj", paths)
                        putInt("POSITION", paths.indexOf(imgData.mediaMeta.path))
                        putBoolean("TAG_NAME_SHOW_TOOL_BAR", true)
                    }
                )
            }
            // Inserts an empty text item at idx, shifting the item at idx and all later items down
            // by one.
            adapter.onInsertInputCallback = { idx ->
                val lastData = mNewPostVM.editDataLiveData.value!!.richContent
                lastData.add(idx, InputData.Text())
                mNewPostVM.setContentData(lastData)
            }
        }
    }

    private fun initView() {
        mBinding.run {
            ivAddImg.setOnClickListener {
                mMediaSelDialog.show()
            }
            etTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The delayed task reads etTitle when it runs instead of capturing s, so the
                // newest title is the one sent.
                override fun afterTextChanged(s: Editable?) {
                    mTitleInputHandler.removeCallbacksAndMessages(null)
                    mTitleInputHandler.postDelayed({ activity?.runOnUiThread {
                        mNewPostVM.setTitle(mBinding.etTitle.text.toString())
                    } }, REFRESH_TEXT_DELAY)
                }

            })


            rvEditor.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mRichTextAdapter
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LayoutFragEditRichTextBinding.inflate(
        inflater,
        container,
        false
    ).apply {
        mBinding = this
    }.root

    /**
     * Runs after onCreateView, so mBinding is already set when initView and initLiveData use it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initLiveData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Drop the images that were removed in the gallery preview
                    val resultData = data?.getStringArrayListExtra("TAG_NAME_RESULT_DATA")
                    val lastData = mNewPostVM.editDataLiveData.value!!.richContent
                    // The list changes only when the number of returned paths differs from the
                    // current image count; e.g. with 3 images and 2 returned paths, every image
                    // whose path is not in the result is removed.
                    if (resultData != null && resultData.size != lastData.count {
                            it is InputData.Image
                        }) {
                        lastData.removeAll(lastData.filterIsInstance<InputData.Image>().filter {
                            !resultData.contains(it.mediaMeta.path)
                        })
                        mNewPostVM.setContentData(lastData)
                    }

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Quitting the loopers ends both HandlerThreads and drops any debounced update still
        // pending; if no edit ever happened, reading the lazy handlers here creates and starts
        // their threads first.
        mTitleInputHandler.looper.quit()
        mContentInputHandler.looper.quit()
    }

    private fun initLiveData() {
        // Observes with the view lifecycle. The title is written back only when it differs from
        // the field, so echoes of the user's own typing neither move the cursor nor start another
        // TextWatcher round; setSelection places the cursor at the end.
        mNewPostVM.editDataLiveData.observe(viewLifecycleOwner, Observer {
            it.apply {
                if (title != mBinding.etTitle.text.toString()) {
                    mBinding.etTitle.run {
                        setText(title)
                        setSelection(title.length)
                    }
                }
                // setData is posted to the RecyclerView's queue, so it runs after this observer
                // call returns.
                mBinding.rvEditor.post {
                    mRichTextAdapter.setData(richContent)
                }
            }
        })
    }

    // Inserts the images at the focused text item, splitting its text at the cursor when needed
    private fun parseData(vararg data: MediaMeta) {
        // Example, with the focused item at index 2 holding text "hello": cursor 2 replaces it
        // with "he", the images, then "llo"; cursor 0 gives an empty text before the images;
        // cursor 5 (at or past the end) inserts the images at index 3; a negative cursor inserts
        // them at index 2, before the text. If no text item is focused there, the images are
        // appended.
        val currFocusedPos = mRichTextAdapter.mCurrFocusedPos
        val currFocusedSelectionIndex = mRichTextAdapter.mCurrFocusedSelectionIndex
        var targetAddIdx = currFocusedPos
        val lastData = mNewPostVM.editDataLiveData.value!!.richContent
        (lastData.getOrNull(currFocusedPos) as? InputData.Text)?.also {
            when {
                currFocusedSelectionIndex < 0 -> {
                    lastData.addAll(
                        targetAddIdx,
                        data.map {
                            InputData.Image(it)
                        }
                    )
                }
                // For an empty text item the bound is -1, so any cursor from 0 up lands here and
                // the images go after it.
                currFocusedSelectionIndex > it.inputText.length - 1 -> {
                    targetAddIdx += 1
                    if (targetAddIdx > lastData.size) {
                        targetAddIdx = lastData.size
                    }
                    lastData.addAll(
                        targetAddIdx,
                        data.map {
                            InputData.Image(it)
                        }
                    )
                }
                else -> {
                    val preStr = InputData.Text(it.inputText.substring(0, currFocusedSelectionIndex))
                    val afterStr = InputData.Text(it.inputText.substring(currFocusedSelectionIndex, it.inputText.length))
                    val filtered = listOf<InputData>(preStr)
                        .toMutableList()
                        .apply {
                            addAll(data.map { mediaMeta ->
                                InputData.Image(mediaMeta)
                            })
                            add(afterStr)
                        }
                    // The original text is removed first so its two halves and the images take its
                    // place at the same index.
                    lastData.removeAt(targetAddIdx)
                    lastData.addAll(targetAddIdx, filtered)
                }
            }
        } ?: lastData.addAll(
            data.map {
                InputData.Image(it)
            }
        )
        // The same list object that was mutated above is republished, which triggers the observer
        // and refreshes the adapter.
        mNewPostVM.setContentData(lastData)
    }
}
