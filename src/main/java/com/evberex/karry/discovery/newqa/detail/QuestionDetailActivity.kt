/*
 * Shows one question with its author, text, images and paged answers, and lets the viewer follow
 * the author, favorite the question, post an answer or accept an answer. The activity reads the
 * question id and an optional pinned answer from its intent, hands them to
 * QuestionDetailViewModel, then renders whatever the view model's LiveData publish. Every user
 * action goes to a view-model call, and the outcome comes back through viewStateLiveData, which
 * also ends the spinners. The bottom input bar moves with the soft keyboard through
 * SoftKeyboardUtil callbacks, and isCanInput decides whether the collapsed prompt comes back when
 * the keyboard closes.
 */
package com.evberex.karry.discovery.newqa.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.TransactionUtil
import com.evberex.karry.databinding.LayoutActQuestionDetailBinding
import com.evberex.karry.databinding.LayoutDialogAcceptAnswerTwiceConfirmBinding
import com.evberex.karry.discovery.ImageGalleryActivity
import com.evberex.karry.discovery.newpost.util.UniformSpaceItemDecoration
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.discovery.newqa.adapter.AnswerRvAdapter
import com.evberex.karry.discovery.newqa.adapter.QuestionDetailImageAdapter
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.model.discover.qa.AnswerResp
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.KeyboardUtil
import com.evberex.karry.util.SoftKeyboardUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.show
import com.evberex.karry.util.showRound
import com.evberex.karry.util.toDip
import com.evberex.karry.ui.widgets.StatusBarView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Listens for soft-keyboard changes so the bottom bar can sit on top of the keyboard while an
 * answer is typed.
 */
class QuestionDetailActivity : BaseActivity(),
    SoftKeyboardUtil.OnSoftKeyboardChangedListener {
    private val mBinding by lazy { LayoutActQuestionDetailBinding.inflate(layoutInflater) }
    /**
     * The view model is scoped to this activity through ViewModelProvider, so configuration
     * changes reuse the same instance.
     */
    private val mViewModel: QuestionDetailViewModel by lazy {
        ViewModelProvider(this)[QuestionDetailViewModel::class.java]
    }
    private val mQuestionImgAdapter: QuestionDetailImageAdapter by lazy {
        QuestionDetailImageAdapter().apply {
            // Relies on the question detail having been delivered. It builds the gallery list from
            // all question images and opens it at the tapped image; with images [a, b, c] and b
            // tapped, POSITION is 1, and an image that is not found falls back to 0.
            mPreviewCallback = { curImg ->
                val preImageList = mViewModel.mQuestionDetailLiveData.value!!.getImageList().map {
                    it.content
                }
                val needShowImageData = ArrayList<String>(preImageList)
                val curImgIndex = needShowImageData.indexOfFirst { it == curImg.content }
                val bundle = Bundle()
                bundle.putStringArrayList("data_obj", needShowImageData)
                bundle.putInt("POSITION", if (curImgIndex == -1) 0 else curImgIndex)
                bundle.putBoolean("TAG_NAME_SHOW_TOOL_BAR", false)
                TransactionUtil.goToWithBundle(
                    this@QuestionDetailActivity,
                    ImageGalleryActivity::class.java, bundle
                )
            }
        }
    }
    /**
     * Registered in onResume and unregistered in onPause, so keyboard callbacks arrive only while
     * the screen is in the foreground.
     */
    private val mKeyBoardUtil by lazy { SoftKeyboardUtil(this) }
    private val mAnswerRvAdapter: AnswerRvAdapter by lazy {
        AnswerRvAdapter().apply {
            // Accepting an answer always goes through the confirmation dialog first, never
            // straight to the view model.
            acceptAnswerCallback = { entity ->
                showConfirmDialog(entity.problemId, entity.answerId)
            }
        }
    }
    /**
     * Holds the latest confirmation dialog so its buttons can dismiss it; a new one replaces it on
     * each call.
     */
    private var mConfirmDialog: AlertDialog? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // A tap outside the bottom bar while the input is open hides the keyboard
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (mBinding.groupInput.visibility == View.VISIBLE) {
                // The bar's window position plus its measured size gives its bounds; with the bar
                // at (0, 1500) and 1080×160 px, a tap at y = 800 lies outside it.
                val location = IntArray(2)
                mBinding.cvBottomBar.getLocationInWindow(location)

                val left = location[0]
                val top = location[1]
                val right = left + mBinding.cvBottomBar.measuredWidth
                val bottom = top + mBinding.cvBottomBar.measuredHeight

                if (event.x < left || event.x > right || event.y < top || event.y > bottom) {
                    KeyboardUtil.hideKeyboard(this)
                    // Returning true consumes the outside tap, so it closes the keyboard without
                    // also reaching the view below.
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onResume() {
        super.onResume()
        mKeyBoardUtil.registerKeyboardOnChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        mKeyBoardUtil.unregisterKeyboardOnChangedListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        // Without a question id the screen shows a toast and finishes; the return inside let
        // leaves onCreate before any view or observer is set up.
        intent.getStringExtra(KEY_QUESTION_ID)?.let {
            mViewModel.init(it)
        } ?: let {
            ToastTool.get().show("获取问题失败，请重试")
            finish()
            return
        }

        // Only an AnswerResp extra is used as the pinned top answer, and any other value is
        // ignored; it is stored before initData() runs.
        val needTopAnswer = intent.getSerializableExtra(KEY_NEED_TOP_ANSWER)
        if (needTopAnswer is AnswerResp) {
            mViewModel.topShowAnswer = needTopAnswer
        }

        // Views and observers are set up before initData() starts the first load.
        initView()
        initLiveData()
        mViewModel.initData()
    }

    private fun initView() {
        // Posted to run once the placeholder view is attached; its height is then set to the
        // status bar height so content starts below the status bar.
        mBinding.vStatusBarPh.post {
            with(mBinding.vStatusBarPh.layoutParams) {
                height = StatusBarView.getStatusBarHeight(this@QuestionDetailActivity)
                mBinding.vStatusBarPh.layoutParams = this
            }
        }
        setToolbarTitleCenterDrak(mBinding.toolbar, "")
        mBinding.rvQuestionImg.addItemDecoration(
            UniformSpaceItemDecoration(
                3,
                10f.toDip(),
                10f.toDip()
            )
        )
        // Question images use a three-column grid, matching the three-column spacing decoration
        // above.
        mBinding.rvQuestionImg.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvQuestionImg.adapter = mQuestionImgAdapter
        mBinding.rvAnswer.layoutManager = LinearLayoutManager(this)
        mBinding.rvAnswer.adapter = mAnswerRvAdapter
        // Nested scrolling is turned off on the answer list so it scrolls together with its
        // enclosing layout instead of on its own.
        mBinding.rvAnswer.isNestedScrollingEnabled = false
        mBinding.rvAnswer.setHasFixedSize(false)

        // Sends the author id from the loaded detail, so this depends on the detail having been
        // delivered.
        mBinding.tvFollow.setOnClickListener {
            mViewModel.setFollow(mViewModel.mQuestionDetailLiveData.value!!.author.id)
        }

        // Pull-to-refresh reloads the whole question, and load-more asks only for the next page of
        // answers.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMoreComments()
            }
        })

        // IME Done or Send, or any key-down event from the keyboard, posts the current text as an
        // answer and consumes the event.
        mBinding.etInputAnswer.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.action == KeyEvent.ACTION_DOWN)) {
                mViewModel.postNewAnswer(v.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Swaps the collapsed prompt for the input group; the keyboard is requested in a post so
        // the edit text is shown before it takes focus.
        mBinding.tvInputAnswer.setOnClickListener {
            mBinding.groupInput.setVisibility(true)
            mBinding.tvInputAnswer.setVisibility(false)
            mBinding.etInputAnswer.post {
                KeyboardUtil.showKeyboard(mBinding.etInputAnswer)
            }
        }

        mBinding.tvSend.setOnClickListener {
            mViewModel.postNewAnswer(mBinding.etInputAnswer.text.toString())
        }

        mBinding.ivFavorite.setOnClickListener {
            mViewModel.collectionOption()
        }

        mBinding.etInputAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirrors the draft into the collapsed prompt, so the prompt still shows the unsent
            // text after the keyboard closes.
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvInputAnswer.text = mBinding.etInputAnswer.text.toString()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initLiveData() {
        // Maps each view state to UI: loading shows a progress bar, success handles a type code,
        // and error either opens login or toasts the message.
        mViewModel.viewStateLiveData.observe(this) {
            if (it is ViewState.LOADING) {
                // While pull-to-refresh or load-more is already animating, no extra progress bar
                // is shown.
                if (mBinding.refreshLayout.state != RefreshState.Loading && mBinding.refreshLayout.state != RefreshState.Refreshing) {
                    showProgressBar()
                }
            } else if (it is ViewState.SUCCESS) {
                // Each handled success type sets RESULT_OK so the caller launched by start()
                // learns that something changed; unlisted types do nothing here.
                when (it.type) {
                    3 -> {
                        setResult(RESULT_OK)
                        ToastTool.get().show("采纳成功")
                    }

                    1 -> {
                        setResult(RESULT_OK)
                        ToastTool.get().show("操作成功")
                    }

                    4 -> {
                        setResult(RESULT_OK)
                        ToastTool.get().show("操作成功")
                    }

                    // After a successful post, the keyboard is hidden and the draft is cleared;
                    // clearing the text also empties the prompt through the text watcher.
                    2 -> {
                        setResult(RESULT_OK)
                        KeyboardUtil.hideKeyboard(mBinding.etInputAnswer)
                        mBinding.etInputAnswer.setText("")
                        mBinding.etInputAnswer.clearFocus()
                        ToastTool.get().show("发表成功")
                    }
                }
            } else if (it is ViewState.ERROR) {
                // An error whose message contains the fixed marker text opens LoginActivity with
                // REQUEST_NO_GO_HOME instead of showing a toast.
                if (it.msg.contains("未登录")) {
                    startActivity(Intent(this, LoginActivity::class.java).putExtra(LoginActivity.REQUEST_NO_GO_HOME, 1))
                } else {
                    ToastTool.get().show(it.msg)
                }
            }

            // Success and error states both stop refresh and load-more and dismiss the progress
            // bar, so no spinner is left running.
            if (it !is ViewState.LOADING) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                dismissProgressBar()
            }
        }

        // A null detail is skipped; otherwise the whole header, the images, the counters and the
        // input rules are redrawn from it.
        mViewModel.mQuestionDetailLiveData.observe(this) {
            if (it == null) return@observe
            mBinding.tvAuthorName.text = it.author.name
            mBinding.ivAvatar.showRound(it.author.avatarUrl)
            // The sign icon appears for VIP authors or authors with a non-blank iconUrl, and VIP
            // wins; the !! relies on that visibility check.
            mBinding.ivUserSign.setVisibility(it.author.vip || (!it.author.iconUrl.isNullOrBlank()))
            if (mBinding.ivUserSign.visibility == View.VISIBLE) {
                mBinding.ivUserSign.show(if (it.author.vip) R.drawable.ic_author_sign else it.author.iconUrl!!)
            }
            mBinding.tvCreateTime.text = DateUtil.formatTime(
                "MM-dd HH:mm",
                it.problemTime
            )
            // The follow button is hidden on the viewer's own question, and its label and
            // activated state follow author.follow.
            val authorIsSelf = it.author.isSelf
            mBinding.tvFollow.setVisibility(!authorIsSelf)
            if (!authorIsSelf) {
                mBinding.tvFollow.text = (if (it.author.follow) "已关注" else "关注")
                mBinding.tvFollow.isActivated = it.author.follow
            }
            // Text items are joined with newlines, so ["a", "b"] becomes "a\nb", and a question
            // without text items shows an empty string.
            mBinding.tvQuestion.text =
                it.contentList.filter { content -> content.isText }.map { content -> content.content }
                    .reduceOrNull { acc, s -> "$acc\n$s" } ?: ""
            mQuestionImgAdapter.setDataList(it.contentList.filter { content -> content.isImage })
            mBinding.tvAnswerCount.text = it.replyCount.toString()
            mBinding.tvReadCount.text = it.readCount.toString()
            // isJudge marks that an answer is already accepted, and only the question's author
            // gets accept controls in the answer list.
            mAnswerRvAdapter.hasBestAnswer = it.isJudge
            mAnswerRvAdapter.canAcceptAnswer = it.author.isSelf
            // Answering is allowed only for non-authors of questions without an accepted answer,
            // so the author of a question with isJudge false gets false here.
            isCanInput = !authorIsSelf && !it.isJudge
            mBinding.tvInputAnswer.setVisibility(isCanInput)
            mBinding.ivFavorite.isActivated = it.isFavorites
            // The reward label shows only for a non-zero reward on a question still without an
            // accepted answer.
            mBinding.tvReward.setVisibility(it.rewardValue != 0 && !it.isJudge)
            mBinding.tvReward.text = getString(R.string.str_post_balance_text, "${it.rewardValue}")

        }

        // Load-more is switched on or off by the view model, depending on whether more answer
        // pages exist.
        mViewModel.mCanLoadMoreLiveData.observe(this) {
            mBinding.refreshLayout.setEnableLoadMore(it)

        }

        // The answer section is hidden entirely when the list is empty.
        mViewModel.mAnswerListLiveData.observe(this) {
            mBinding.clAnswer.setVisibility(it.isNotEmpty())
            mAnswerRvAdapter.setData(it)
        }

    }

    /**
     * False until the first detail arrives, so dismissing the keyboard earlier keeps the prompt
     * hidden.
     */
    private var isCanInput = false
    /**
     * Lifts the bar by the keyboard height in px, e.g. a 800 px keyboard gives an 800 px bottom
     * margin; the cast requires the bar's parent to be a LinearLayout.
     */
    override fun onKeyboardShow(height: Int) {
        (mBinding.cvBottomBar.layoutParams as LinearLayout.LayoutParams).apply {
            setMargins(
                (mBinding.cvBottomBar.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (mBinding.cvBottomBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (mBinding.cvBottomBar.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                height
            )
        }.also {
            // Setting layoutParams again makes the new margin take effect in the next layout pass.
            mBinding.cvBottomBar.layoutParams = it
        }
        mBinding.tvInputAnswer.setVisibility(false)
        mBinding.groupInput.setVisibility(true)
    }

    /**
     * Drops the bottom margin back to 0 and collapses the input group, keeping the other three
     * margins unchanged.
     */
    override fun onKeyboardDismiss() {
        (mBinding.cvBottomBar.layoutParams as LinearLayout.LayoutParams).apply {
            setMargins(
                (mBinding.cvBottomBar.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (mBinding.cvBottomBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (mBinding.cvBottomBar.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                0
            )
        }.also {
            mBinding.cvBottomBar.layoutParams = it
        }
        mBinding.groupInput.setVisibility(false)
        // The prompt comes back only when answering is allowed, so authors and questions with an
        // accepted answer keep it hidden.
        mBinding.tvInputAnswer.setVisibility(isCanInput)
    }

    /**
     * Asks for a second confirmation before acceptAnswer is sent; the dialog can't be cancelled,
     * so only its two buttons close it.
     */
    private fun showConfirmDialog(questionId: String, answerId: String) {
        val binding =
            LayoutDialogAcceptAnswerTwiceConfirmBinding.inflate(
                LayoutInflater.from(this),
                null,
                false
            )
        binding.tvCancel.setOnClickListener {
            mConfirmDialog?.dismiss()
        }
        // The result of accepting arrives later through viewStateLiveData, which shows the toast
        // and sets RESULT_OK.
        binding.tvConfirm.setOnClickListener {
            mViewModel.acceptAnswer(questionId, answerId)
            mConfirmDialog?.dismiss()
        }
        mConfirmDialog =
            AlertDialog.Builder(this).setCancelable(false).setView(binding.root).create()
        mConfirmDialog?.show()
        // The window is sized after show() to 255×162 dp, and its transparent background lets the
        // inflated layout's own shape show.
        mConfirmDialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(255f.toDip(), 162f.toDip())
        }

    }

    companion object {
        private const val TAG = "QuestionDetailActivity"
        private const val KEY_QUESTION_ID = "KEY_QUESTION_ID"
        private const val KEY_NEED_TOP_ANSWER = "KEY_NEED_TOP_ANSWER"

        /**
         * The default request code for start(); callers match on it to read the RESULT_OK set by
         * successful actions.
         */
        const val REQUEST_CODE = 1000

        /**
         * JvmOverloads gives Java callers overloads that leave out the optional pinned answer and
         * request code.
         */
        @JvmOverloads
        fun start(
            obj: Any,
            questionId: String,
            needShowFirstAnswer: AnswerResp? = null,
            requestCode: Int = REQUEST_CODE
        ) {
            // Only an Activity or a Fragment is accepted; anything else throws
            // IllegalArgumentException before any intent is built.
            if (obj !is Activity && obj !is Fragment) {
                throw IllegalArgumentException("obj mast be activity or fragment")
            }
            // Both accepted branches launch for a result with the same extras; the pinned answer
            // extra is added only when it is non-null.
            if (obj is Activity) {
                obj.startActivityForResult(Intent(obj, QuestionDetailActivity::class.java)
                    .apply {
                        putExtra(KEY_QUESTION_ID, questionId)
                        needShowFirstAnswer?.let {
                            putExtra(KEY_NEED_TOP_ANSWER, it)
                        }
                    }, requestCode)
            } else if (obj is Fragment) {
                // A fragment launch uses requireContext() for the intent and the fragment's own
                // startActivityForResult, so the result returns to that fragment.
                obj.startActivityForResult(Intent(obj.requireContext(), QuestionDetailActivity::class.java).apply {
                    putExtra(KEY_QUESTION_ID, questionId)
                    needShowFirstAnswer?.let {
                        putExtra(KEY_NEED_TOP_ANSWER, it)
                    }
                }, requestCode)
            } else if (obj is Context) {
                obj.startActivity(Intent(obj, QuestionDetailActivity::class.java).apply {
                    putExtra(KEY_QUESTION_ID, questionId)
                    needShowFirstAnswer?.let {
                        putExtra(KEY_NEED_TOP_ANSWER, it)
                    }
                    if (obj is Application) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                })
            } else throw IllegalArgumentException()
        }
    }
}
