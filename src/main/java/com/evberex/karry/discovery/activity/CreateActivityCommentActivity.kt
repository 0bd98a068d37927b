/*
 * Lets the user write a review of an activity, with up to nine pictures and a star rating, and
 * submit it. The activity detail arrives as a Serializable intent extra through startForResult.
 * Picked images live in the adapter, and the picker is reopened from the adapter's add-image
 * callback. On submit, each image is uploaded to object storage, the resulting URLs go into an
 * ActivityCommentReq, and RESULT_OK is returned to the caller.
 */
package com.evberex.karry.discovery.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.databinding.LayoutActCreateActivityCommentBinding
import com.evberex.karry.discovery.activity.adapter.CreateCommentImgAdapter
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.logic.ObjectStorageLogic
import com.evberex.karry.model.discover.activity.ActivityCommentReq
import com.evberex.karry.model.discover.activity.ActivityDetailResp
import com.evberex.karry.util.PictureLoader
import com.evberex.karry.util.StringUtil
import com.evberex.karry.util.ToastTool
import com.dralania.lib.album.PickerConfig
import com.dralania.lib.album.PickerManager
import com.dralania.lib.album.TakerConfig
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateActivityCommentActivity : BaseActivity() {

    /**
     * Lazy, so the color and resource lookups wait until the first pickImg call, after the
     * activity is attached. It is set up for still pictures only, with a three-column grid and
     * camera capture.
     */
    private val mPickConfig: PickerConfig by lazy {
        PickerConfig.Builder()
            .setToolbarBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setIndicatorSolidColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setPickerItemBackgroundColor(resources.getColor(android.R.color.white))
            .setIndicatorBorderColor(
                resources.getColor(R.color.colorPrimary),
                resources.getColor(android.R.color.white)
            )
            .setSpanCount(3)
            .isToolbarScrollable(true)
            .isFabScrollable(true)
            .isPickPicture(true)
            .isPickGif(false)
            .isPickVideo(false)
            .setCameraConfig(
                TakerConfig.Builder()
                    .setRelativePath(RELATIVE_PATH)
                    .setAuthority(FILE_PROVIDER)
                    .setPreviewAspect(995)
                    .setFullScreen(false)
                    .setVideoRecord(false)
                    .setPictureQuality(80)
                    .build()
            )
            .build()
    }

    private val mBinding by lazy {
        LayoutActCreateActivityCommentBinding.inflate(layoutInflater)
    }

    private val mAdapter by lazy {
        CreateCommentImgAdapter().apply {
            // Tapping the adapter's add-image slot reopens the picker.
            mAddImgCallback = {
                pickImg()
            }
        }
    }

    private val mData: ActivityDetailResp by lazy {
        // Throws when the extra is missing or of another type, because the cast target is
        // non-null.
        intent.getSerializableExtra(KEY_ACTIVITY_DETAIL) as ActivityDetailResp
    }

    private val mDiscoveryLogic by lazy {
        DiscoveryLogic()
    }



    private fun initView() {
        setToolbarTitleCenterDrak(mBinding.toolbar, "评价")
        mBinding.rvImg.run {
            layoutManager = GridLayoutManager(this@CreateActivityCommentActivity, 3)
            adapter = mAdapter
        }

        mBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Counts from the field's whole text rather than from s. For example, 12
                // characters show as "12/500".
                mBinding.tvTextCount.text =
                    "${mBinding.etComment.text.toString().length}/500"
            }
        })

        mBinding.tvSubmit.setOnClickListener {
            submitComment()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must come from the lazily inflated binding before initView wires up its
        // views.
        setContentView(mBinding.root)
        initView()
    }

    private fun pickImg() {
        // At most 9 images in total; the picker gets the remaining slots
        val threshold = (9 - mAdapter.getDataList().size)
        if(threshold >= 0){
            // Already picked images are passed back as preselected, so the picker result is the
            // full selection.
            mPickConfig.rebuild()
                .setThreshold(threshold)
                .setPickedPictures(mAdapter.getDataList())
                .build()

            PickerManager
                .with(this)
                .setPickerConfig(mPickConfig)
                .setLoaderEngine(PictureLoader)
                .start {
                    // Replaces the whole list rather than appending to it. A null result clears
                    // it.
                    mAdapter.setDataList(it ?: emptyList())
                }
        }
    }

    private fun submitComment(){
        val content = mBinding.etComment.text.toString().trim()
        val starCount = mBinding.ratingView.starCount
        val imagePathList = mAdapter.getDataList()

        // Content is trimmed first, so whitespace-only input counts as blank and nothing is
        // uploaded.
        if (StringUtil.isBlank(content)){
            ToastTool.get().show("请输入内容")
            return
        }

        Single.just(imagePathList)
            .map {
                val urlList = mutableListOf<String>()
                it.forEach { image ->
                    urlList.add(ObjectStorageLogic.putObjByOssSync(image.path))
                }
                urlList
            }
            .flatMap {
                mDiscoveryLogic.submitComment(
                    ActivityCommentReq(
                        id = mData.id,
                        content = content,
                        imgList = it.filter { StringUtil.isNotBlank(it) }.toList(),
                        rate = starCount
                    )
                ).toSingle { Unit }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgressBar()
            }.doFinally {
                dismissProgressBar()
            }
            .doOnSuccess {
                ToastTool.get().show("发表成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
            .subscribe(Subscriber.create())
    }



    companion object {
        private const val RELATIVE_PATH = "Prirovio"
        private const val FILE_PROVIDER = "com.evberex.karry.fileprovider"

        private const val KEY_ACTIVITY_DETAIL = "KEY_ACTIVITY_DETAIL"

        /**
         * Results come back through the caller's onActivityResult. RESULT_OK is set only after a
         * successful submit.
         */
        fun startForResult(act: AppCompatActivity, data: ActivityDetailResp, requestCode: Int){
            val intent = Intent(act, CreateActivityCommentActivity::class.java)
            intent.putExtra(KEY_ACTIVITY_DETAIL, data)
            act.startActivityForResult(intent, requestCode)
        }
    }
}
