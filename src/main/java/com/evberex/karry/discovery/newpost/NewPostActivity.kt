/*
 * Hosts a post composer: a classic or rich-text editor fragment, a row of topic tag radio buttons,
 * and a publish button. The companion launchers set intent extras (theme id, share flag, or an
 * action that opens the album or camera at once), and onCreate hands the first two to
 * NewPostViewModel.init. The view model holds the shared state. The activity pushes the edit type,
 * the selected tag and the picked media into it, and it observes loadState, editDataLiveData and
 * tagListLiveData to redraw. A successful publish sends a local refresh broadcast, sets RESULT_OK
 * and finishes. The chosen editor type is kept across recreation through saved instance state.
 */
package com.evberex.karry.discovery.newpost

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutActNewPostBinding
import com.evberex.karry.discovery.newpost.entity.InputData
import com.evberex.karry.discovery.newpost.entity.State
import com.evberex.karry.discovery.newqa.create.fragment.ClassicEditFragment
import com.evberex.karry.discovery.newpost.fragment.RichTextEditFragment
import com.evberex.karry.discovery.newpost.util.AlbumUtil
import com.evberex.karry.model.discover.TopicEntity
import com.evberex.karry.util.KeyboardUtil
import com.evberex.karry.util.ToastMaster
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.toDip
import com.dralania.lib.album.MediaMeta

class NewPostActivity : BaseActivity() {
    companion object {
        fun start(frag: Fragment) {
            val context = frag.requireContext()
            val intent = Intent(context, NewPostActivity::class.java)
            frag.startActivityForResult(intent, REQUEST_CODE_CREATE_NEW_POST)
        }

        fun startForThemePost(act: AppCompatActivity, themeId: Int) {
            val intent = Intent(act, NewPostActivity::class.java)
            intent.putExtra(KEY_THEME_ID, themeId)
            act.startActivityForResult(intent, REQUEST_CODE_CREATE_NEW_POST)
        }

        fun startForPrirovioSharePost(act: AppCompatActivity) {
            val intent = Intent(act, NewPostActivity::class.java)
            intent.putExtra(KEY_PRIROVIO_SHARE_POST, true)
            act.startActivityForResult(intent, REQUEST_CODE_CREATE_NEW_POST)
        }

        /**
         * The album and camera launchers use plain startActivity, so RESULT_OK from a successful
         * publish never reaches their caller; only the refresh broadcast does.
         */
        fun startForAlbum(ctx: Context) {
            ctx.startActivity(Intent(ctx, NewPostActivity::class.java).apply {
                putExtra(KEY_ACTION, ACTION_OPEN_ALBUM)
            })
        }

        fun startForCamera(ctx: Context) {
            ctx.startActivity(Intent(ctx, NewPostActivity::class.java).apply {
                putExtra(KEY_ACTION, ACTION_OPEN_CAMERA)
            })
        }

        private const val KEY_THEME_ID = "KEY_THEME_ID"

        private const val KEY_PRIROVIO_SHARE_POST = "KEY_PRIROVIO_SHARE_POST"

        private const val KEY_ACTION = "KEY_ACTION"
        private const val ACTION_OPEN_CAMERA = 1
        private const val ACTION_OPEN_ALBUM = 2

        /**
         * All three for-result launchers use this request code, so callers match it in
         * onActivityResult.
         */
        const val REQUEST_CODE_CREATE_NEW_POST = 10000

        private const val TYPE_EDIT_CLASSIC = 1

        private const val TYPE_EDIT_RICH_TEXT = 2

        private const val KEY_EDIT_TYPE = "KEY_EDIT_TYPE"
    }

    private val mBinding: LayoutActNewPostBinding by lazy {
        LayoutActNewPostBinding.inflate(layoutInflater)
    }

    private val mNewPostVM: NewPostViewModel by lazy {
        ViewModelProvider(this).get(NewPostViewModel::class.java)
    }

    /**
     * Holds either TYPE_EDIT_CLASSIC or TYPE_EDIT_RICH_TEXT. switchFrag treats every value other
     * than rich text as classic.
     */
    private var currEditType = TYPE_EDIT_CLASSIC

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // -1 means no theme, and the share flag defaults to false. This must run before
        // handleAction and initView, which both read isPrirovioShare.
        mNewPostVM.init(intent.getIntExtra(KEY_THEME_ID, -1), intent.getBooleanExtra(KEY_PRIROVIO_SHARE_POST,false))
        // On a first launch the bundle is null and classic mode is used. After recreation the
        // saved type is restored before initView builds the matching fragment.
        currEditType = savedInstanceState?.getInt(KEY_EDIT_TYPE, TYPE_EDIT_CLASSIC) ?: TYPE_EDIT_CLASSIC
        handleAction()
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_EDIT_TYPE, currEditType)
    }

    private fun handleAction() {
        val albumUtil = AlbumUtil(this)
        // A missing extra yields -1, which matches neither branch, so the screen opens without a
        // picker.
        when (intent.getIntExtra(KEY_ACTION, -1)) {
            ACTION_OPEN_ALBUM -> {
                // A null album result is ignored. A non-null list is spread into parseResult and
                // marked as not from the camera, so it replaces the current media rather than
                // merging.
                albumUtil.openAlbum(!mNewPostVM.isPrirovioShare, emptyList()){ list ->
                    list?. apply {
                        parseResult(false,*toTypedArray())
                    }
                }
            }

            ACTION_OPEN_CAMERA -> {
                // The camera returns a single meta; a null result (nothing captured) leaves the
                // content unchanged.
                albumUtil.openCamera(!mNewPostVM.isPrirovioShare){ meta ->
                    meta?.apply {
                        parseResult(true,meta)
                    }
                }
            }
        }
    }

    private fun initView() {
        setToolbarTitleCenterDrak(mBinding.toolbar,if (mNewPostVM.isPrirovioShare) getString(R.string.create_post_title3) else getString(R.string.create_post_title1))

        mBinding.tvCreatePost.text = if (mNewPostVM.isPrirovioShare) getString(R.string.create_post_title3) else getString(R.string.create_post_title2)
        // Runs before the observers are registered. When editDataLiveData is later observed, it
        // delivers whatever the view model holds at that point.
        switchFrag()
        mBinding.tvCreatePost.setOnClickListener{
            // Taps less than 2000 ms after the previous tap are dropped, and dropped taps also
            // reset the timer. With taps at 3 s, 4.5 s, 6 s and 8.5 s, only the first and last
            // publish.
            if (isDoubleClick()){
                return@setOnClickListener
            }
            mNewPostVM.createNewPost()
        }

        mBinding.tvClassicMode.setOnClickListener{
            currEditType = TYPE_EDIT_CLASSIC
            switchFrag()
        }

        mBinding.rlRichMode.setOnClickListener{
            currEditType = TYPE_EDIT_RICH_TEXT
            switchFrag()
        }

        mNewPostVM.loadState.observe(this){ state ->
            when(state){
                State.SUCCESS -> {
                    ToastTool.get().show("发布成功")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent().apply {
                        action = "BROADCAST_ACTION_NEED_REFRESH"
                    })
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                is State.ERROR -> {
                    ToastTool.get().show(state.msg)
                }

                State.LOADING -> {
                    showProgressBar()
                }

                State.UNSPECIFIED -> {

                }
            }
            // Every state other than LOADING hides the progress bar, UNSPECIFIED included.
            if (state != State.LOADING){
                dismissProgressBar()
            }
        }

        mNewPostVM.editDataLiveData.observe(this) { data ->
            mBinding.rlRichMode.background = ContextCompat.getDrawable(
                this,
                if (data.isRichTextEditor)
                    R.drawable.view_post_tab_bg_select
                else
                    R.drawable.post_tab_unselect_bg)
            mBinding.tvClassicMode.background = ContextCompat.getDrawable(
                this,
                if (data.isRichTextEditor)
                    R.drawable.post_tab_unselect_bg
                else
                    R.drawable.view_post_tab_bg_select)

            mBinding.tvRichText.setTextColor(resources.getColor(if (data.isRichTextEditor) R.color.color_write_answer else R.color.tb_color_grey_99, theme))
            mBinding.tvClassicMode.setTextColor(resources.getColor(if (data.isRichTextEditor) R.color.tb_color_grey_99 else R.color.color_write_answer, theme))

            // Finds the tag button whose Int tag equals data.tagId. check() takes a view id, and
            // indexOfChild works here only because createRadioItem sets each id to its child
            // index.
            mBinding.flTags.children.filterIsInstance<RadioButton>().firstOrNull {
                (it.tag as? Int) == data.tagId
            }?.let {
                mBinding.flTags.check(mBinding.flTags.indexOfChild(it))
            }
        }

        mNewPostVM.tagListLiveData.observe(this){ tags ->
            mBinding.flTags.setVisibility(!tags.isNullOrEmpty())
            // Clears the old buttons so that a new tag list does not add duplicates.
            mBinding.flTags.removeAllViews()
            tags?.mapIndexed { i, tagBean ->
                createRadioItem(i, tagBean)
            }?.forEach {
                mBinding.flTags.addView(it)
            }
            // clearCheck drops any stale selection before the current tagId is re-applied. The !!
            // requires editDataLiveData to already hold a value when tags arrive.
            mBinding.flTags.clearCheck()
            mBinding.flTags.children.filterIsInstance<AppCompatRadioButton>().filter {
                it.tag is Int
            }.lastOrNull {
                it.tag as Int == mNewPostVM.editDataLiveData.value!!.tagId
            }?.let {
                mBinding.flTags.check(it.id)
            }

        }


        // clearCheck fires this listener with -1, which finds no view and gives no Int tag, so it
        // is ignored. Programmatic check() calls do reach setSelTag with the tag already selected.
        mBinding.flTags.setOnCheckedChangeListener { group, checkId ->
            val tag = group?.findViewById<RadioButton>(checkId)?.tag
            if (tag is Int){
                mNewPostVM.setSelTag(tag)
            }
        }

    }

    private fun replaceFrag(
        activity: NewPostActivity,
        fragment: Fragment
    ) {
        activity.apply {
            supportFragmentManager.apply {
                // executePendingTransactions applies the replace synchronously, so the new
                // fragment is attached before setEditDataType and hideKeyboard run. Each switch
                // builds a fresh fragment, even for the current mode.
                beginTransaction().replace(mBinding.flNewPostContainer.id, fragment).commit()
                executePendingTransactions()

            }
        }
    }

    /**
     * 解析用户选择的图片 或者 视频
     * @param vararg mediaMeta Array<out MediaMeta>
     */
    private fun parseResult(isFromCamera: Boolean,vararg mediaMeta: MediaMeta) {
        // Converting to a Set drops duplicate metas by equality.
        var list: Set<MediaMeta> = mediaMeta.toSet()
        // If any video is present, only the first video's duration is checked. The limit is 90 *
        // 1000 = 90000 ms, so a 90000 ms clip is rejected and the content is left as it was.
        if (list.any { !it.isPicture }) {
            //视频
            val duration = list.first { !it.isPicture }.duration
            if (duration >= 90 * 1000){
                ToastMaster.showLongToastMsg("仅支持分享 90s 以内的视频")
                return
            }

        } else {
            //图片
            if (isFromCamera){
                // Camera photos are merged into the existing classic image list, so a new shot is
                // appended and duplicates collapse in the set. Album picks replace the list
                // instead.
                val alls = mNewPostVM.editDataLiveData.value!!.classicContent.imgList.map {
                    it.mediaMeta
                }.toMutableSet()
                alls.addAll(list)
                list = alls
            }
        }
        // Each meta becomes an InputData.Image or InputData.Video according to isPicture.
        mNewPostVM.setContentData(list.map { meta ->
            if (meta.isPicture) InputData.Image(meta) else InputData.Video(
                meta
            )
        })

    }



    private fun switchFrag() {
        if (currEditType == TYPE_EDIT_RICH_TEXT) {
            replaceFrag(this, RichTextEditFragment.newInstance())
        } else {
            replaceFrag(this, ClassicEditFragment.newInstance())
        }
        mNewPostVM.setEditDataType(currEditType == TYPE_EDIT_RICH_TEXT)
        KeyboardUtil.hideKeyboard(this)
    }

    private var lastClickTime: Long = 0

    private fun isDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastClickTime < 2000) {
            lastClickTime = currentTime
            true
        } else {
            lastClickTime = currentTime
            false
        }
    }

    /**
     * Builds one styled tag chip. The view id is the list index and the tag is the topic id, which
     * the check listener and both observers rely on.
     */
    private fun createRadioItem(i: Int, t: TopicEntity): AppCompatRadioButton {
        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 10f.toDip(), 10f.toDip(), 10f.toDip())
        }
        return AppCompatRadioButton(this).apply {
            // Ids run from 0 to n-1 and match child positions, because buttons are added in list
            // order right after removeAllViews.
            id = i
            layoutParams = params
            setPaddingRelative(17f.toDip(), 4f.toDip(), 17f.toDip(), 4f.toDip())
            buttonDrawable = null
            background = ContextCompat.getDrawable(context, R.drawable.selector_tag_item_bg)
            setTextColor(ContextCompat.getColorStateList(context, R.color.selector_tag_text_color))
            maxLines = 1
            textSize = 12f
            text = t.name
            tag = t.id
        }
    }


}
