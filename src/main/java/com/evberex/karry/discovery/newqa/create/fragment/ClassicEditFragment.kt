/*
 * Edits the classic form of a question or answer: a text body, a title field that stays hidden,
 * and either a list of images or one video, all kept in the activity-scoped
 * NewQuestionAnswerViewModel. Text typed into the fields goes to the ViewModel through text
 * watchers, and the editDataLiveData observer writes ViewModel state back into the views. Media
 * from the camera, the album and the image gallery's result all pass through parseResult, which
 * checks the video length and merges or replaces the media before calling setContentData. The grid
 * or linear layout is chosen lazily on first use and then stays fixed. mBinding is set in
 * onCreateView and must exist before onActivityCreated wires up the views.
 */
package com.evberex.karry.discovery.newqa.create.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.BaseFragment
import com.evberex.karry.TransactionUtil
import com.evberex.karry.databinding.LayoutChooseMethodUploadImgBinding
import com.evberex.karry.databinding.LayoutFragEditClassicBinding
import com.evberex.karry.discovery.ImageGalleryActivity
import com.evberex.karry.discovery.newpost.adapter.BaseImageRvAdapter
import com.evberex.karry.discovery.newpost.adapter.GridBaseImageRvAdapter
import com.evberex.karry.discovery.newpost.adapter.LinearBaseImageRvAdapter
import com.evberex.karry.discovery.newpost.entity.InputData
import com.evberex.karry.discovery.newpost.util.AlbumUtil
import com.evberex.karry.discovery.newpost.util.UniformSpaceItemDecoration
import com.evberex.karry.discovery.newqa.create.NewQuestionAnswerViewModel
import com.evberex.karry.util.ToastMaster
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.show
import com.evberex.karry.util.toDip
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dralania.lib.album.MediaMeta
import com.dralania.lib.album.VideoPlayerActivity

class ClassicEditFragment : BaseFragment() {

    companion object {
        private const val TAG = "ClassicEditFragment"

        fun newInstance(): ClassicEditFragment = ClassicEditFragment()
    }

    private lateinit var mBinding: LayoutFragEditClassicBinding

    /**
     * Scoped to the activity, so this fragment shares one ViewModel instance with anything else
     * that gets it from the same activity.
     */
    private val mNewPostVM: NewQuestionAnswerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NewQuestionAnswerViewModel::class.java)
    }
    /**
     * Lazy, so this is decided once, the first time it is read; later changes to themeId or
     * isPrirovioShare do not switch the layout.
     */
    private val isGridImg: Boolean by lazy {
        mNewPostVM.themeId == -1 && !mNewPostVM.isPrirovioShare
    }
    private val mAlbumUtil: AlbumUtil by lazy { AlbumUtil(requireActivity()) }
    /**
     * Built on the first tap of the add tile. Each option dismisses the sheet after it starts the
     * camera or the album, and the separate video option is hidden.
     */
    private val mMediaSelDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(requireActivity()).apply {
            val binding = LayoutChooseMethodUploadImgBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            ).also {
                it.tvChoiceVideo.setVisibility(false)
                it.tvChoiceFirst.text = "拍照"
                it.tvChoiceFirst.setOnClickListener {
                    openCamera()
                    dismiss()
                }
                it.tvChoiceSecond.text = "从相册中选择"
                it.tvChoiceSecond.setOnClickListener {
                    openAlbum()
                    dismiss()
                }
                it.tvCancel.setOnClickListener {
                    dismiss()
                }
            }
            setContentView(binding.root)
        }
    }
    /**
     * Both adapter types get the same callbacks: the add tile opens the media sheet, and tapping
     * an image opens the gallery preview.
     */
    private val mImageAdapter: BaseImageRvAdapter by lazy {
        //三宫格使用网格适配器,否则使用线性适配器
        if (isGridImg) {
            GridBaseImageRvAdapter().apply {
                mAddCallback = {
                    mMediaSelDialog.show()
                }
                mPreviewCallback = {
                    startPreview(it)
                }
            }
        } else {
            LinearBaseImageRvAdapter().apply {
                mAddCallback = {
                    mMediaSelDialog.show()
                }
                mPreviewCallback = {
                    startPreview(it)
                }
            }
        }
    }
    private val mLayoutManager: RecyclerView.LayoutManager by lazy {
        if (isGridImg) {
            // Three columns, matching the span count given to the spacing decoration in
            // onActivityCreated.
            GridLayoutManager(requireContext(), 3)
        } else {
            LinearLayoutManager(requireContext())
        }
    }

    /**
     * Video capture is offered only when not sharing and no images are selected yet.
     */
    private val canRecordVideo: Boolean
        get() = !mNewPostVM.isPrirovioShare && mNewPostVM.editDataLiveData.value!!.classicContent.imgList.isEmpty()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            //视频裁剪结果
            19 -> {
                if (resultCode != Activity.RESULT_OK) return
                // A missing path extra, or a failed meta creation, ends handling without any
                // message.
                val filePath = data?.getStringExtra("video-trim-file-path") ?: return
                val mediaMeta = mAlbumUtil.createVideoMediaMeta(filePath) ?: return
                parseResult(false, mediaMeta)
            }

            //展示大图界面,需同步图片
            100 -> {
                if (resultCode != Activity.RESULT_OK) return
                // The gallery returns the paths that were kept. The list is rebuilt only when
                // their count differs from the current count, and it keeps the current order; for
                // example, 3 images with 1 removed gives 2 paths, so 2 metas are re-applied.
                val keepImgs = data?.getStringArrayListExtra("TAG_NAME_RESULT_DATA")
                val contents = mNewPostVM.editDataLiveData.value!!.classicContent.imgList
                if (keepImgs != null && keepImgs.size != contents.size) {
                    val mediaMetas = contents.map { it.mediaMeta }
                        .toMutableList().apply {
                            removeAll { !keepImgs.contains(it.path) }
                        }
                    // isAppend is false, so the filtered list replaces the stored content instead
                    // of being merged into it.
                    parseResult(false, *mediaMetas.toTypedArray())
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title field is hidden here, but its watcher and observer sync still run.
        mBinding.etTitle.setVisibility(false)
        mBinding.vDivider.setVisibility(false)
        if (isGridImg) {
            //三宫格样式的item间距装饰
            mBinding.rvImg.addItemDecoration(
                UniformSpaceItemDecoration(3, 10f.toDip(), 10f.toDip())
            )
        }
        // The layout manager and adapter come from the same lazy isGridImg choice, so they always
        // agree.
        mBinding.rvImg.layoutManager = mLayoutManager
        mBinding.rvImg.adapter = mImageAdapter
        //输入框监听
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit sends the full current text to the ViewModel, and that triggers the
            // observer in initLiveData.
            override fun afterTextChanged(s: Editable?) {
                mNewPostVM.setClassicContent(mBinding.etContent.text.toString())
            }
        })
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mNewPostVM.setTitle(mBinding.etTitle.text.toString())
            }
        })
        //视频点击播放
        mBinding.clVideoItem.root.setOnClickListener {
            // Reads the current LiveData value when clicked; if there is no video, nothing is
            // launched.
            mNewPostVM.editDataLiveData.value!!
                .classicContent.video?.mediaMeta
                ?.let { VideoPlayerActivity.launch(requireContext(), it) }
        }
        initLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutFragEditClassicBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private fun initLiveData() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        mNewPostVM.editDataLiveData.observe(viewLifecycleOwner) {
            // Comparing first stops the observer from rewriting text that came from this field's
            // own watcher, which would reset the cursor and fire the watcher again.
            if (mBinding.etTitle.text.toString() != it.title) {
                mBinding.etTitle.setText(it.title)
                mBinding.etTitle.setSelection(it.title.length)
            }
            if (mBinding.etContent.text.toString() != it.classicContent.content) {
                mBinding.etContent.setText(it.classicContent.content)
                mBinding.etContent.setSelection(it.classicContent.content.length)
            }
            // Whether a video exists decides which view shows; the image list is only refreshed
            // when there is no video.
            val isVideo = it.classicContent.video != null
            mBinding.rvImg.setVisibility(!isVideo)
            mBinding.clVideoItem.root.setVisibility(isVideo)
            if (isVideo) {
                mBinding.clVideoItem.ivVideoCover.show(it.classicContent.video!!.mediaMeta.contentUri)
            } else {
                mImageAdapter.setData(it.classicContent.imgList)
            }
        }
    }

    /**
     * Takes media from any source. A batch containing a video replaces the content after a length
     * check; with isAppend true, images are added to the current ones, and otherwise they replace
     * them.
     */
    private fun parseResult(isAppend: Boolean, vararg mediaMetas: MediaMeta) {
        // Converting to a set drops duplicate entries, going by MediaMeta equality.
        var newMetas = mediaMetas.toSet()
        //仅支持 1 个视频或多个图片
        if (newMetas.any { !it.isPicture }) {
            val video = newMetas.first { !it.isPicture }
            // Only the first non-picture entry is checked. The duration is in milliseconds, so
            // 90000 is rejected and 89999 is accepted, and a rejected video drops the whole batch.
            if (video.duration >= 1000 * 90) {
                ToastMaster.showLongToastMsg("仅支持分享 90s 以内的视频")
                return
            }
        } else if (isAppend) {
            //追加
            newMetas = mNewPostVM.editDataLiveData.value!!
                .classicContent.imgList.map { it.mediaMeta }.toMutableSet()
                .apply { addAll(newMetas) }
        }
        // Each meta becomes an Image or a Video, based on isPicture.
        mNewPostVM.setContentData(newMetas.map {
            if (it.isPicture) InputData.Image(it) else InputData.Video(it)
        })
    }

    private fun startPreview(current: InputData.Image) {
        val paths = mNewPostVM.editDataLiveData.value!!
            .classicContent.imgList.map { it.mediaMeta.path }
        val bundle = Bundle().apply {
            putStringArrayList("data_obj", ArrayList(paths))
            // The index is -1 if the tapped path is not in the current list.
            putInt("POSITION", paths.indexOf(current.mediaMeta.path))
            putBoolean("TAG_NAME_SHOW_TOOL_BAR", true)
        }
        // Request code 100 is the one handled in onActivityResult, where the list of kept paths is
        // synced back.
        TransactionUtil.goToForResultWithBundle(
            this,
            ImageGalleryActivity::class.java,
            100,
            bundle
        )
    }

    private fun openCamera() {
        mAlbumUtil.openCamera(canRecordVideo) {
            if (it != null) {
                // Camera results are appended, so a new photo joins the existing images; a null
                // result is ignored.
                parseResult(true, it)
            }
        }
    }

    private fun openAlbum() {
        // The current images are passed to the album as its existing selection, and the returned
        // list then replaces the content, since isAppend is false.
        val selInputData = mNewPostVM.editDataLiveData.value!!.classicContent.imgList
            .map { it.mediaMeta }
        mAlbumUtil.openAlbum(canRecordVideo, selInputData) { mediaMetas ->
            mediaMetas?.let {
                parseResult(false, *it.toTypedArray())
            }
        }
    }
}
