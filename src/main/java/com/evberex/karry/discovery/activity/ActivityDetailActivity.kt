/*
 * Shows one activity's detail screen. It takes either a full ActivityDetailResp or just an id from
 * the launching Intent, and draws any passed object at once. Each pull-to-refresh then fetches
 * fresh detail and the first page of comments through DiscoveryLogic, and load-more pages comments
 * by the last loaded comment id. Any RESULT_OK coming back from the apply, comment or login
 * screens triggers another refresh. The activity share fetches a ShareEntity, lets the user pick
 * chat or timeline, loads a thumbnail with Glide and sends a web-page message through the IWXAPI
 * created in initView.
 */
package com.evberex.karry.discovery.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.TransactionUtil
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.databinding.LayoutActActivityDetailBinding
import com.evberex.karry.databinding.LayoutDialogShareBinding
import com.evberex.karry.discovery.activity.adapter.ActivityCommentRvAdapter
import com.evberex.karry.discovery.activity.adapter.ImageTextMixedAdapter
import com.evberex.karry.discovery.activity.adapter.TagRvAdapter
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.model.discover.ShareEntity
import com.evberex.karry.model.discover.activity.ActivityDetailResp
import com.evberex.karry.model.discover.activity.ActivityState
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.ToastMaster
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.showCorner
import com.evberex.karry.util.showRound
import com.evberex.karry.util.toDip
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ActivityDetailActivity : BaseActivity() {

    companion object {
        private const val KEY_ACTIVITY_INFO = "KEY_ACTIVITY_INFO"
        private const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"

        /**
         * Number of comments asked for per page; a reply with fewer than this turns load-more off,
         * so 20 returned keeps it on and 19 turns it off.
         */
        private const val PAGE_SIZE = 20

        /**
         * These request codes only route results back to onActivityResult, which refreshes on
         * RESULT_OK whichever code came back; login is also started with REQUEST_CODE_APPLY.
         */
        private const val REQUEST_CODE_CREATE_COMMENT = 100
        private const val REQUEST_CODE_APPLY = 101

        /**
         * Passing the whole detail object lets the screen draw before the network reply; onCreate
         * reads it back with getSerializableExtra.
         */
        fun start(ctx: Context, data: ActivityDetailResp) {
            val intent = Intent(ctx, ActivityDetailActivity::class.java)
            intent.putExtra(KEY_ACTIVITY_INFO, data)
            ctx.startActivity(intent)
        }

        /**
         * With only an id, the screen stays unfilled until the first refresh returns.
         */
        fun start(ctx: Context, activityId: String) {
            val intent = Intent(ctx, ActivityDetailActivity::class.java)
            intent.putExtra(KEY_ACTIVITY_ID, activityId)
            ctx.startActivity(intent)
        }
    }

    private val mBinding by lazy { LayoutActActivityDetailBinding.inflate(layoutInflater) }
    private val mDiscoveryLogic by lazy { DiscoveryLogic() }
    private val mTagAdapter by lazy { TagRvAdapter() }
    private val mContentAdapter by lazy { ImageTextMixedAdapter() }
    private val mCommentRvAdapter by lazy {
        ActivityCommentRvAdapter().apply {
            // Sharing a comment passes that comment's id as a string to showShareDialog.
            mShareClickCallback = {
                showShareDialog(it.id.toString())
            }
        }
    }
    /**
     * Set by the refresh listener before each request, so getComments knows whether to append or
     * replace the list, and whether an empty reply should hide the comment section.
     */
    private var isLoadMore = false
    private var mActivityId: String? = null
    /**
     * Last rendered detail; while it is null the register and comment buttons do nothing.
     */
    private var mData: ActivityDetailResp? = null
    private var api: IWXAPI? = null

    /**
     * The open share-method sheet, reset to null once it is dismissed by cancel or after a share
     * starts.
     */
    private var shareMethodDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Taken from the passed object when present, otherwise from the id extra; every later
        // request uses this value.
        mActivityId = (intent.getSerializableExtra(KEY_ACTIVITY_INFO) as? ActivityDetailResp)?.id ?: intent.getStringExtra(KEY_ACTIVITY_ID)
        // Must run before setView and autoRefresh, since it attaches the adapters and the refresh
        // listener those steps depend on.
        initView()
        (intent.getSerializableExtra(KEY_ACTIVITY_INFO) as? ActivityDetailResp)?.let { setView(it) }
        // autoRefresh fires onRefresh, which is where the first network load happens.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initView() {
        mBinding.rvTags.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvTags.adapter = mTagAdapter

        mBinding.rvDetail.layoutManager = LinearLayoutManager(this)
        mBinding.rvDetail.adapter = mContentAdapter
        // Nested scrolling is off for both inner lists so the outer layout scrolls them as one
        // page.
        mBinding.rvDetail.isNestedScrollingEnabled = false
        mBinding.rvDetail.setHasFixedSize(false)

        mBinding.rvComments.isNestedScrollingEnabled = false
        mBinding.rvComments.setHasFixedSize(false)
        mBinding.rvComments.layoutManager = LinearLayoutManager(this)
        mBinding.rvComments.adapter = mCommentRvAdapter

        mBinding.btnRegister.setOnClickListener {
            // Users who are not logged in go to login first, and a successful login refreshes this
            // screen through onActivityResult.
            if (AccountAgent.getInstance().isLogin) {
                mData?.let { ApplyActivity.startForResult(this, it, REQUEST_CODE_APPLY) }
            } else {
                TransactionUtil.goToForResult(this@ActivityDetailActivity, LoginActivity::class.java, REQUEST_CODE_APPLY)
            }
        }
        mBinding.btnComments.setOnClickListener {
            mData?.let { CreateActivityCommentActivity.startForResult(this, it, REQUEST_CODE_CREATE_COMMENT) }
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                // Load-more stays off during a refresh; getComments turns it back on only when a
                // full page arrives.
                mBinding.refreshLayout.setEnableLoadMore(false)
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                // The next page is keyed by the id of the last comment in the adapter rather than
                // by a page number.
                getComments(mCommentRvAdapter.getLastCommentId())
            }
        })

        mBinding.ivShare.setOnClickListener {
            if (!AccountAgent.getInstance().isLogin) {
                TransactionUtil.goToForResult(this@ActivityDetailActivity, LoginActivity::class.java, REQUEST_CODE_APPLY)
                return@setOnClickListener
            }

            loadShareData()

        }


        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // One registered instance per screen, later used by getShareDataSuccess and
        // shareMsgToWeChat.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true)
        api?.registerApp("WECHAT_APP_ID_PLACEHOLDER")

    }

    /**
     * Fills every header and info field from one response and keeps it in mData for the button
     * handlers; it runs with the Intent object and again after each refresh.
     */
    private fun setView(data: ActivityDetailResp) {
        mData = data
        mBinding.ivCover.showCorner(data.majorImg.url, 8f.toDip())
        mBinding.ivAuthorAvatar.showRound(data.user.avatorUrl)

        mBinding.tvAuthorName.text = data.user.name
        mBinding.tvCreateDate.text = formatTitleDate(data.createTime)
        val state = data.activityState
        mBinding.tvStatus.text = state.key
        // Activated styling marks the status as live only while applying or while the activity is
        // running.
        mBinding.tvStatus.isActivated = state == ActivityState.APPLYING || state == ActivityState.ACTIVITY_STARTING

        mBinding.tvRegisterCount.setVisibility(state == ActivityState.APPLYING || state == ActivityState.ACTIVITY_STARTING || state == ActivityState.ACTIVITY_END)
        mBinding.tvRegisterCount.text = Html.fromHtml(resources.getString(R.string.str_activity_join_count, data.applyCount))

        // The countdown shows only while applying; its text splits the time left until
        // applyEndTime into whole days and leftover hours, e.g. 129,600,000 ms left gives 1 day
        // and 12 hours.
        mBinding.tvCountDown.setVisibility(state == ActivityState.APPLYING)
        //活动报名结束时间
        mBinding.tvCountDown.text = resources.getString(R.string.str_activity_register_count_down, (data.applyEndTime - System.currentTimeMillis()) / (24 * 3600000), (data.applyEndTime - System.currentTimeMillis()) % (24 * 3600000) / 3600000)

        // The comment and register buttons exclude each other: when comments are enabled only the
        // comment button shows.
        mBinding.btnComments.setVisibility(data.isEnableComment)
        mBinding.btnComments.isActivated = data.isEnableComment

        mBinding.btnRegister.setVisibility(!data.isEnableComment)
        // A user who has already applied gets a fixed label and a disabled button; otherwise the
        // label comes from the state, and the button is enabled only if isCanApply.
        mBinding.btnRegister.text = if (data.isHasApplying) "已报名" else state.buttonStr
        mBinding.btnRegister.isEnabled = !data.isHasApplying && data.isCanApply

        mBinding.tvJoinRangeLimit.text = resources.getString(R.string.str_activity_register_range_limit, data.applyCondition)
        mBinding.tvActivityDuration.text = resources.getString(R.string.str_activity_duration, formatDate(data.activityStartTime), formatDate(data.activityEndTime))
        mBinding.tvActivityCity.text = resources.getString(R.string.str_activity_register_city_limit, data.activityArea)
        // A ceilOfApply of -1 shows a fixed text instead of a number.
        mBinding.tvPersonCountLimit.text = resources.getString(R.string.str_activity_register_person_count_limit, if (data.ceilOfApply == -1) "不限" else data.ceilOfApply.toString())

        // A null tag list clears the adapter and hides the row, so tags from an earlier response
        // don't linger.
        data.tagList?.let {
            mBinding.rvTags.visibility = View.VISIBLE
            mTagAdapter.setData(it)
        } ?: let {
            mTagAdapter.setData(emptyList())
            mBinding.rvTags.visibility = View.GONE
        }
        mBinding.llActivityDetail.setVisibility(data.content.isNotEmpty())
        mContentAdapter.setDataList(data.content)
    }

    /**
     * Renders the detail and then chains the first comment page; refresh indicators are stopped
     * when this request ends and again when getComments ends.
     */
    private fun initData() {
        mDiscoveryLogic.getActivityDetail(mActivityId)
                .doOnSuccess {
                    setView(it)
                }
                .doOnSuccess {
                    // The default lastId of -1 asks for the first page, and isLoadMore is false
                    // here, so the comment list is replaced.
                    getComments()
                }
                .doFinally {
                    mBinding.refreshLayout.run {
                        finishLoadMore()
                        finishRefresh()
                    }
                }
                .subscribe(Subscriber.create())
    }

    /**
     * Shows a progress bar while the share info loads, then hands it to getShareDataSuccess to
     * open the share-method sheet.
     */
    private fun loadShareData() {
        mDiscoveryLogic.getActivityShareData(mActivityId)
            .doOnSubscribe { showProgressBar() }
            .doFinally { dismissProgressBar() }
            .doOnSuccess { getShareDataSuccess(it) }
            .subscribe(Subscriber.create())
    }

    /**
     * lastId is -1 for the first page; load-more passes the adapter's last comment id.
     */
    private fun getComments(lastId: Int = -1) {
        mDiscoveryLogic.getActivityEvaluationList(mActivityId, lastId, PAGE_SIZE)
                .doOnSuccess { mCommentRvAdapter.setDataList(isLoadMore, it) }
                .doOnSuccess {
                    // On a refresh an empty reply hides the comment section; on load-more it stays
                    // visible because earlier comments remain.
                    if (it.isNotEmpty()) {
                        mBinding.llComments.setVisibility(true)
                    } else {
                        mBinding.llComments.setVisibility(isLoadMore)
                    }
                    mBinding.refreshLayout.setEnableLoadMore(it.size >= PAGE_SIZE)
                }
                .doFinally {
                    mBinding.refreshLayout.run {
                        finishLoadMore()
                        finishRefresh()
                    }
                }
                .subscribe(Subscriber.create())
    }

    /**
     * Hour precision for the activity duration; a null from DateUtil becomes an empty string.
     */
    private fun formatDate(value: Long): String {
        return DateUtil.formatTime("yyyy-MM-dd HH", value) ?: ""
    }

    private fun formatTitleDate(value: Long): String {
        return DateUtil.formatTime("MM-dd HH:mm", value) ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result reloads the detail and the first comment page.
        if (resultCode == Activity.RESULT_OK) {
            mBinding.refreshLayout.autoRefresh()
        }
    }


    /**
     * Builds a new sheet on every call; the forum option closes it only when shareComment
     * completes.
     */
    fun showShareDialog(commentId: String) {
        val dialog = BottomSheetDialog(this)
        val bindView = LayoutDialogShareBinding.inflate(LayoutInflater.from(this), null, false)

        bindView.tvBbs.setOnClickListener {
            mDiscoveryLogic.shareComment(commentId)
                .doOnComplete {
                    ToastTool.get().show("分享成功")
                    dialog.dismiss()
                }
                .doOnSubscribe {
                    showProgressBar()
                }
                .doFinally {
                    dismissProgressBar()
                }
                .subscribe(Subscriber.create<Any>())
        }
        bindView.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(bindView.root)

        // Clearing the bottom-sheet container's background lets the inflated layout's own shape
        // show.
        val bottomSheet = dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)

        dialog.show()
    }

    /**
     * Stops with a toast when WeChat is not installed; otherwise builds a sheet whose chat and
     * timeline buttons both pass the same entity to shareToWeChat.
     */
    fun getShareDataSuccess( entity: ShareEntity?) {
        val isWxInstalled = api?.isWXAppInstalled!!
        if (!isWxInstalled) {
            ToastMaster.showToastMsg("您的手机未安装微信")
            return
        }

        shareMethodDialog = BottomSheetDialog(this@ActivityDetailActivity)
        val view = LayoutInflater.from(this@ActivityDetailActivity).inflate(R.layout.layout_item_dialog_share_method, null, false)
        val shareWxLayout = view.findViewById<TextView>(R.id.share_we_chat)
        val shareWxTimeLineLayout = view.findViewById<TextView>(R.id.share_we_chat_time_line)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            if (null != shareMethodDialog && shareMethodDialog!!.isShowing) {
                shareMethodDialog!!.dismiss()
                shareMethodDialog = null
            }
        }

        shareWxLayout.setOnClickListener {
            shareToWeChat(false,entity)
        }
        shareWxTimeLineLayout.setOnClickListener {
            shareToWeChat(true,entity)

        }

        shareMethodDialog!!.setContentView(view)
        shareMethodDialog!!.show()
    }

    /**
     * Loads the entity's image as a bitmap and stores it on the entity before sending; if the load
     * fails, the launcher icon is used so the share still goes out. isTimeLine maps to scene 1,
     * else 0.
     */
    private fun shareToWeChat(isTimeLine:Boolean,  entity: ShareEntity?){

        val webpageObj = WXWebpageObject()
        webpageObj.webpageUrl = entity?.link
        val msg = WXMediaMessage(webpageObj)
        msg.title = entity?.title

        Glide.with(this@ActivityDetailActivity)
            .asBitmap()
            .load(entity?.image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 资源加载完成时回调
                    entity?.bitmap = resource

                    if(isTimeLine){
                        shareMsgToWeChat(1,entity)
                    }else{
                        shareMsgToWeChat(0,entity)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    entity?.bitmap = BitmapFactory.decodeResource(resources,R.mipmap.ic_launcher)

                    if(isTimeLine){
                        shareMsgToWeChat(1,entity)
                    }else{
                        shareMsgToWeChat(0,entity)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // 资源加载被取消时回调
                }
            })

        // The sheet closes right after the image load starts; the send itself happens later, in
        // the Glide callback.
        if (shareMethodDialog != null && shareMethodDialog!!.isShowing) {
            shareMethodDialog!!.dismiss()
            shareMethodDialog = null
        }

    }


    /**
     * Builds a web-page message with link, title and description, adds the thumbnail only when a
     * bitmap is set, and sends it with the given scene.
     */
    fun shareMsgToWeChat(scene:Int,entity: ShareEntity?){

        val webpageObj = WXWebpageObject()
        webpageObj.webpageUrl = entity?.link
        val msg = WXMediaMessage(webpageObj)
        msg.title = entity?.title
        msg.description = entity?.shareDesc

        if(null != entity?.bitmap){
            msg.setThumbImage(entity?.bitmap)
        }

        val req = SendMessageToWX.Req()
        // The current time in milliseconds tags each request with its own transaction string.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg

        req.scene = scene

        api?.sendReq(req)

    }


}
