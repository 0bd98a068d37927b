/*
 * Shows the user's invite poster and invite code, and lets them copy the code, save the poster
 * image or share it. onCreate registers observers on the ViewModel before requesting the invite
 * info, so the loading state and the loaded data both reach the screen. Each InviteResp emission
 * is stored in mInviteInfo and drawn by updateInfo. copy works from the stored value, while save
 * and share capture cvPost as a bitmap at tap time. onResume and onPause measure how long the
 * screen stayed visible.
 */
package com.evberex.karry.mine.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ccom.chery.karry.mine.invite.InviteFriendViewModel
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.databinding.ActivityInviteFriendBinding
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.model.mine.InviteResp
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.isFileExist
import com.evberex.karry.util.FileUtils
import com.evberex.karry.util.ShareHelper
import com.evberex.karry.util.ToastMaster
import com.evberex.karry.util.UMTools
import com.evberex.karry.util.showBackground
import com.evberex.karry.util.showRound
import com.evberex.karry.util.toBitmap
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 邀请好友
 */
class InviteFriendActivity : BaseActivity() {
    private val mBinding by lazy {
        ActivityInviteFriendBinding.inflate(layoutInflater)
    }
    /**
     * Obtained through ViewModelProvider with this activity as owner, so it outlives configuration
     * changes.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(InviteFriendViewModel::class.java)
    }

    private val mShareHelper by lazy {
        ShareHelper(WeakReference(this))
    }

    /**
     * Stays null until inviteInfo first emits; while null, updateInfo and copy do nothing.
     */
    private var mInviteInfo: InviteResp? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setSupportActionBar(mBinding.toolbar)
        setToolbarTitleCenterDrak(mBinding.toolbar, "邀请好友")
        title = null
        // Observers are registered before the request on the next line, so no state change is
        // missed.
        createObserver()
        initCLick()
        mViewModel.getInviteInfo_2()
    }

    private fun initCLick() {
        // One map is shared by all four click listeners, and userId is read only once, when the
        // listeners are set.
        val eventMap = HashMap<String, String>(1)
        eventMap["userId"] = AccountAgent.getInstance().userId
        mBinding.apply {
            tvCopy.setOnClickListener {
                copy()
                UMTools.putEvent("mine.click_invitecode_num.tap", eventMap)
            }
            tvDownload.setOnClickListener {
                // saveBitmap suspends, so it runs in lifecycleScope and is cancelled if the
                // activity is destroyed. The event below is logged at once, whatever the save
                // outcome.
                lifecycleScope.launch {
                    saveBitmap()
                }
                UMTools.putEvent("mine.download_bill_num.tap", eventMap)
            }
            tvShareWx.setOnClickListener {
                // The poster card is turned into a bitmap at tap time, so whatever it shows at
                // that moment is shared.
                mShareHelper.shareImgToWx(0, cvPost.toBitmap())
                UMTools.putEvent("mine.share_wechat_num.tap", eventMap)
                UMTools.putEvent("mine.share_wechat_back_num.tap", eventMap)
            }
            tvShareScope.setOnClickListener {
                mShareHelper.shareImgToWx(1, cvPost.toBitmap())
                UMTools.putEvent("mine.share_wechat_num.tap", eventMap)
                UMTools.putEvent("mine.share_wechat_back_num.tap", eventMap)
            }
        }
    }

    /**
     * Writes the poster bitmap on the IO dispatcher, then reports on Main. "Success" appears only
     * if a non-null path comes back and the file exists; a null path shows no toast. Any exception
     * shows the failure toast.
     */
    suspend fun saveBitmap() {
        try {
            val path = withContext(Dispatchers.IO) {
                FileUtils.saveBitmap2File(this@InviteFriendActivity, mBinding.cvPost.toBitmap())
            }
            withContext(Dispatchers.Main) {
                if (path != null && path.isFileExist()) {
                    ToastMaster.showToastMsg("保存成功")
                }
            }
        } catch (e: Exception) {
            ToastMaster.showToastMsg("保存失败，请稍后重试")
        }
    }

    private fun createObserver() {
        mViewModel.viewState.observe(this) {
            if (it is ViewState.LOADING) showProgressBar()
            if (it is ViewState.SUCCESS) {
                // Every SUCCESS type falls into else, so each one just hides the progress bar.
                when (it.type) {
                    else -> {
                        dismissProgressBar()
                    }
                }
            }
            if (it is ViewState.ERROR) {
                ToastMaster.showToastMsg(it.msg)
                dismissProgressBar()
            }
        }
        // Each emission replaces the stored info and redraws the poster, avatar, name and code.
        mViewModel.inviteInfo.observe(this) {
            mInviteInfo = it
            updateInfo()
        }
    }

    private fun updateInfo() {
        mInviteInfo?.let { info ->
            mBinding.apply {
                flPost.showBackground(
                    info.poster
                )
                // 15 dp is converted to pixels for this device, then set as the card's corner
                // radius.
                cvPost.radius =
                    DensityUtil.dipToPixels(this@InviteFriendActivity, 15.toFloat()).toFloat()
                tvInviteCode.text = info.user.invitationCode
                ivUserAvatar.showRound(info.user.avatarUrl)
                tvUserName.text = info.user.name
            }
        }
    }

    private fun copy() {
        // The lambda parameter shadows the field, giving a non-null copy for the clipboard text;
        // the clip label is the package name.
        mInviteInfo?.let { mInviteInfo ->
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText(packageName, mInviteInfo.user.invitationCode)
            clipboard.setPrimaryClip(clip)
            ToastMaster.showToastMsg("复制成功")
        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, InviteFriendActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_invite_history, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The history item opens the history screen and is consumed by returning true; other
            // items go to the superclass.
            R.id.menu_invite_history ->
                InviteHistoryActivity.start(this)
            else ->
                return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Reset on every resume, so each pause reports only the latest visible stretch.
     */
    private var mStartTime = 0L
    override fun onResume() {
        super.onResume()
        mStartTime = System.currentTimeMillis()
        UMTools.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        val eventMap = HashMap<String, String>(1)
        // Milliseconds since the last resume, as text; resumed at 1000 and paused at 6000 gives
        // "5000".
        eventMap["duration"] = (System.currentTimeMillis() - mStartTime).toString()
        UMTools.putEvent("mine.invite_friends_retention_time.tap", eventMap)
        UMTools.onPause(this)
    }
}
