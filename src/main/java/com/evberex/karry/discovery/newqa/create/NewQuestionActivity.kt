/*
 * Shows a screen for writing a question with text and attached images, backed by
 * NewQuestionViewModel. Typed text is mirrored into inputContentLiveData. Images come from a
 * bottom sheet that runs AlbumUtil's camera or album flow and writes imgListLiveData, which the
 * three-column grid adapter observes. Tapping a thumbnail opens ImageGalleryActivity for result,
 * and onActivityResult drops images removed there. The submit button calls createQuestion, and
 * viewState drives the progress bar, error toasts and finishing with RESULT_OK.
 */
package com.evberex.karry.discovery.newqa.create

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.TransactionUtil
import com.evberex.karry.databinding.LayoutActNewQuestionBinding
import com.evberex.karry.databinding.LayoutChooseMethodUploadImgBinding
import com.evberex.karry.discovery.ImageGalleryActivity
import com.evberex.karry.discovery.newpost.util.AlbumUtil
import com.evberex.karry.discovery.newpost.util.UniformSpaceItemDecoration
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.discovery.newqa.adapter.GridImageRvAdapter
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.toDip
import com.google.android.material.bottomsheet.BottomSheetDialog

class NewQuestionActivity : BaseActivity() {

    private val mBinding: LayoutActNewQuestionBinding by lazy {
        LayoutActNewQuestionBinding.inflate(layoutInflater)
    }

    private val mAlbumUtil = AlbumUtil(this)

    /**
     * NewInstanceFactory needs NewQuestionViewModel to have a no-argument constructor. The
     * instance is scoped to this activity, so text and images survive configuration changes.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
        ).get(NewQuestionViewModel::class.java)
    }

    /**
     * Built lazily on the first tap of the grid's add tile and then reused. Both handlers rely on
     * imgListLiveData already holding a list, because they read its value with !!.
     */
    private val mMediaSelDialog by lazy {
        return@lazy BottomSheetDialog(this).also { dialog ->
            val dialogBinding = LayoutChooseMethodUploadImgBinding.inflate(LayoutInflater.from(this@NewQuestionActivity), null, false)
            dialogBinding.tvChoiceVideo.setVisibility(false)
            dialogBinding.tvChoiceFirst.text = "拍照"
            dialogBinding.tvChoiceFirst.setOnClickListener {
                mAlbumUtil.openCamera(false) {
                    if (it == null) return@openCamera
                    // The camera photo is appended to the existing list instance, and the list is
                    // reassigned to value so observers fire and the grid refreshes.
                    mViewModel.imgListLiveData.value = mViewModel.imgListLiveData.value!!.apply {
                        add(it)
                    }
                }
                // Dismisses right after starting the camera, without waiting for its callback.
                dialog.dismiss()
            }
            dialogBinding.tvChoiceSecond.text = "从相册中选择"
            dialogBinding.tvChoiceSecond.setOnClickListener {
                // The current list is passed in, and the album's result replaces it as a fresh
                // ArrayList copy.
                mAlbumUtil.openAlbum(false, mViewModel.imgListLiveData.value!!) {
                    if (it == null) return@openAlbum
                    mViewModel.imgListLiveData.value = ArrayList(it)
                }
                dialog.dismiss()
            }
            dialogBinding.tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(dialogBinding.root)
        }
    }

    private val mGridAdapter: GridImageRvAdapter by lazy {
        return@lazy GridImageRvAdapter().also { adapter ->
            adapter.mAddCallback = {
                mMediaSelDialog.show()
            }
            // Sends every image path plus the index of the tapped one. For example, with paths [a,
            // b, c], tapping b sends POSITION 1. If a path appears twice, indexOf picks the first
            // occurrence.
            adapter.mPreviewCallback = { data ->
                val list = mViewModel.imgListLiveData.value!!.map { it.path }
                val extra = Bundle()
                extra.putStringArrayList("data_obj", ArrayList(list))
                extra.putInt("POSITION", list.indexOf(data.path))
                extra.putBoolean("TAG_NAME_SHOW_TOOL_BAR", true)
                TransactionUtil.goToForResultWithBundle(this, ImageGalleryActivity::class.java, 100, extra)
            }
        }
    }

    private fun initView() {
        setToolbarTitleCenterDrak(mBinding.toolbar, getString(R.string.str_title_post))
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            public override fun afterTextChanged(s: Editable) {
                // postValue delivers asynchronously; the observer in initLiveData compares before
                // writing back, which avoids an endless loop.
                mViewModel.inputContentLiveData.postValue(mBinding.etInput.text.toString())
            }

        })
        // 10 dp is converted to pixels and used for both spacing values of the three-column grid.
        val spacing = 10f.toDip().toInt()
        mBinding.rvImg.addItemDecoration(UniformSpaceItemDecoration(3, spacing, spacing))
        mBinding.rvImg.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvImg.adapter = mGridAdapter
        mBinding.tvCreateQuestion.setOnClickListener {
            mViewModel.createQuestion()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
        initLiveData()
    }

    private fun initLiveData() {
        // The counter shows the field's current length against 500. setText runs only when the
        // field differs from the LiveData value, because setText would fire the watcher and post
        // the value again.
        mViewModel.inputContentLiveData.observe(this) { content ->
            mBinding.tvInputObserver.text = String.format(getString(R.string.str_input_text_count_and_limit), mBinding.etInput.text.toString().length, 500)
            if (mBinding.etInput.text.toString() != content) {
                mBinding.etInput.setText(content)
            }
        }
        mViewModel.imgListLiveData.observe(this) { imgList ->
            mGridAdapter.setData(imgList)
        }
        mViewModel.viewState.observe(this) {
            // Only LOADING shows the progress bar; every other state hides it.
            if (it == ViewState.LOADING) {
                showProgressBar()
            } else {
                dismissProgressBar()
            }
            when (it) {
                is ViewState.ERROR -> {
                    ToastTool.get().show(it.msg)
                }
                ViewState.UNSPECIFIED -> {
                }
                is ViewState.SUCCESS -> {
                    when (it.type) {
                        // Only SUCCESS type 1 sets RESULT_OK and closes the screen; other types do
                        // nothing.
                        1 -> {
                            setResult(RESULT_OK)
                            ToastTool.get().show("发布成功")
                            finish()
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the preview launch. Pruning runs only when the returned count
        // differs. For example, with 3 images and 2 returned paths, the image whose path is
        // missing is removed.
        if (requestCode == 100) {
            if (resultCode != RESULT_OK) return
            // Keep only the images still present after the gallery preview
            val list = data?.getStringArrayListExtra("TAG_NAME_RESULT_DATA")
            val imgList = mViewModel.imgListLiveData.value!!
            if (list != null && list.size != imgList.size) {
                imgList.removeAll { !list.contains(it.path) }
                mViewModel.imgListLiveData.value = imgList
            }
        }

    }

    companion object {
        fun start(frag: Fragment, requestCode: Int) {
            // Launching through the fragment delivers the result to that fragment's
            // onActivityResult with the given requestCode.
            frag.startActivityForResult(Intent(frag.requireContext(), NewQuestionActivity::class.java), requestCode)
        }
    }
}
