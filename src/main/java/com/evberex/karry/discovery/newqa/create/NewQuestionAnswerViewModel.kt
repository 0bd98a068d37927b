/*
 * Keeps the draft of a new question in one EditData held by editDataLiveData, and submits it. Each
 * setter changes that same EditData in place and then assigns it back, so observers are notified.
 * init stores the theme id and the share flag and starts loading the reward limit and the travel
 * value. createNewPost checks login and validates the draft, then uploads media and sends a
 * request body on an io thread. Meanwhile loadState goes to LOADING, then SUCCESS or ERROR, and
 * finally back to UNSPECIFIED.
 */
package com.evberex.karry.discovery.newqa.create

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evberex.karry.Subscriber
import com.evberex.karry.discovery.newpost.entity.EditData
import com.evberex.karry.discovery.newpost.entity.InputData
import com.evberex.karry.discovery.newpost.entity.State
import com.evberex.karry.exception.ToastException
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.logic.ObjectStorageLogic
import com.evberex.karry.login.AccountLogic
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.model.discover.RewardResp
import com.evberex.karry.util.AppWrapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewQuestionAnswerViewModel : ViewModel() {

    val loadState = MutableLiveData<State>().apply {
        value = State.UNSPECIFIED
    }

    /**
     * Writes from a background thread are passed to postValue. Such a value arrives later, so a
     * read right after the write may still return the old EditData. Writes on the main thread are
     * applied at once.
     */
    val editDataLiveData: MutableLiveData<EditData> = object : MutableLiveData<EditData>() {
        override fun setValue(value: EditData?) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                super.setValue(value)
            } else {
                this.postValue(value)
            }
        }
    }.apply {
        // Starts with an EditData so the value!! reads in every setter have an object to work on.
        value = EditData()
    }

    /**
     * Stays -1 until init is called.
     */
    var themeId = -1
        private set
    var isPrirovioShare: Boolean = false
        private set

    /**
     * Stays null until loadRewardInfo succeeds; createNewPost refuses to submit while no maxValue
     * is known.
     */
    var rewardInfoLiveData = MutableLiveData<RewardResp?>()
        private set
    var travelInfoLiveData = MutableLiveData<Int>()
        private set

    fun init(themeId: Int, isPrirovioShare: Boolean) {
        this.themeId = themeId
        this.isPrirovioShare = isPrirovioShare
        // The same EditData is changed and then assigned back; the assignment is what notifies
        // observers.
        editDataLiveData.value!!.apply {
            this.themeId = themeId
            this.isPrirovioShare = isPrirovioShare
        }.also { editDataLiveData.value = it }
        // Both loads are asynchronous. Submitting before the reward info arrives ends in the
        // missing-maximum error.
        loadRewardInfo()
        loadTravelInfo()
    }

    private val mDiscoveryLogic: DiscoveryLogic by lazy {
        DiscoveryLogic()
    }

    private val accountLogic: AccountLogic by lazy { AccountLogic() }

    fun setEditDataType(richTextEditor: Boolean) {
        editDataLiveData.value!!.apply {
            isRichTextEditor = richTextEditor
        }.also { editDataLiveData.value = it }
    }

    fun setTitle(title: String) {
        if (editDataLiveData.value!!.title == title) {
            return
        } else {
            editDataLiveData.value!!.also { data ->
                if (data.title == title) {
                    return
                }
                data.title = title
            }.also { editDataLiveData.value = it }
        }
    }

    fun setClassicContent(content: String) {
        // In rich-text mode, content only comes through setContentData, so classic text is
        // ignored.
        if (editDataLiveData.value!!.isRichTextEditor) {
            return
        }
        if (editDataLiveData.value!!.classicContent.content == content) {
            return
        } else {
            editDataLiveData.value!!.also { data ->
                data.classicContent.content = content
            }.also { editDataLiveData.value = it }
        }
    }

    fun setRewardValue(rewardValue: Int) {
        editDataLiveData.value!!.apply {
            this.rewardHonor = rewardValue
        }.also { editDataLiveData.value = it }
    }

    fun setTravelValue(travelValue: Int) {
        editDataLiveData.value!!.apply {
            this.travelValue = travelValue
        }.also { editDataLiveData.value = it }
    }

    fun setContentData(list: List<InputData>) {
        val data: EditData
        // In classic mode a post has either one video or images, never both. The last video in the
        // list wins and clears the images. For example, [Image, Video a, Image, Video b] keeps
        // video b and no images. With no video, every image replaces the old image list, in list
        // order.
        if (!editDataLiveData.value!!.isRichTextEditor) {
            data = editDataLiveData.value!!
            //找最后一段视频，有视频就上传视频内容
            val lastVideo = list.run {
                val listIterator: ListIterator<InputData> = listIterator(size)
                var result: Any? = null
                while (listIterator.hasPrevious()) {
                    val node = listIterator.previous()
                    if (node is InputData.Video) {
                        result = node
                        break
                    }
                }
                // null if is empty or no element matched predicate
                result
            }
            if (lastVideo != null) {
                data.classicContent.imgList.clear()
                data.classicContent.video = lastVideo as InputData.Video
            } else {
                data.classicContent.video = null
                data.classicContent.imgList.apply {
                    this.clear()
                    addAll(list.filterIsInstance<InputData.Image>())
                }
            }
        } else {
            data = editDataLiveData.value!!
            // Stores a copy, so later changes to the caller's list do not reach the draft.
            data.richContent = ArrayList(list)
        }
        editDataLiveData.value = data
    }

    private fun loadRewardInfo() {
        // If the call fails, doOnSuccess is skipped and rewardInfoLiveData keeps its previous
        // value.
        mDiscoveryLogic.getRewardInfo()
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { resp ->
                rewardInfoLiveData.value = resp
            }
            .subscribe(Subscriber.create())
    }

    private fun loadTravelInfo() {
        mDiscoveryLogic.getTravelValueInfo()
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { travelValue ->
                setTravelValue(travelValue)
            }
            .subscribe(Subscriber.create())
    }


    fun createNewPost() {
        if (!accountLogic.isLogin()) {
            // Uses the application context, which needs FLAG_ACTIVITY_NEW_TASK to start an
            // activity. Nothing is submitted when the user is not logged in.
            AppWrapper.getInstance().appContext.startActivity(Intent(AppWrapper.getInstance().appContext, LoginActivity::class.java).putExtra(LoginActivity.REQUEST_NO_GO_HOME, 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        // The checks run in order: empty content, reward above travelValue, reward info not
        // loaded, reward above maxValue. For example, travelValue 50, maxValue 30 and rewardHonor
        // 40 passes the second check but fails the fourth. Each failure is a ToastException, which
        // later becomes the ERROR message.
        Single.create<EditData> { emitter ->
            editDataLiveData.value!!.apply {
                if (classicContent.isEmpty() && isEmptyWithRich()) {
                    emitter.onError(ToastException("请输入问题内容"))
                    return@create
                }
                if (rewardHonor > travelValue) {
                    emitter.onError(ToastException("悬赏创富值不可超出当前所拥有创富值"))
                    return@create
                }
                val maxValue = rewardInfoLiveData.value?.maxValue ?: run {
                    emitter.onError(ToastException("提交失败，请稍后重试"))
                    return@create
                }
                if (rewardHonor > maxValue) {
                    emitter.onError(ToastException("单个问题最多可悬赏${maxValue}开瑞币"))
                    return@create
                }
                emitter.onSuccess(this)
            }
        }.map { editData ->
            when {
                // Upload calls block, which is acceptable on the io scheduler. Any ToastException
                // thrown here ends the chain as an error before the request is sent.
                !editData.isRichTextEditor && editData.classicContent.video != null -> {
                    editData.classicContent.video!!.also { video ->
                        val ossUrl = ObjectStorageLogic.putObjByOssSync(video.mediaMeta.path)
                        if (ossUrl.isNullOrBlank()) throw ToastException("视频上传失败，路径为：$ossUrl")
                        video.ossUrl = ossUrl
                    }
                    //上传视频类型的请求体
                    editData.createVideoReq()
                }
                !editData.isRichTextEditor -> {
                    editData.classicContent.imgList.forEach { image ->
                        val ossUrl = ObjectStorageLogic.putObjByOssSync(image.mediaMeta.path)
                        if (ossUrl.isNullOrBlank()) throw ToastException("图片上传失败，路径为：$ossUrl")
                        image.ossUrl = ossUrl
                    }
                    editData.createImageReqWithQA()
                }
                else -> {
                    // Rich-text images that already have an ossUrl are skipped, for example ones
                    // uploaded in an earlier failed attempt.
                    editData.richContent.filterIsInstance<InputData.Image>()
                        .filter { it.ossUrl.isBlank() }.forEach { image ->
                            val ossUrl = ObjectStorageLogic.putObjByOssSync(image.mediaMeta.path)
                            if (ossUrl.isNullOrBlank()) throw ToastException("图片上传失败，路径为：$ossUrl")
                            image.ossUrl = ossUrl
                        }
                    editData.createRichTextReq()
                }
            }
        }.flatMapCompletable { body -> mDiscoveryLogic.createQuestionAnswer(body) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs on the thread that calls createNewPost, which must be the main thread for
                // this value write. Only a ToastException gives ERROR with its message. Other
                // errors skip ERROR. doFinally resets to UNSPECIFIED after success and after
                // error, so SUCCESS and ERROR are shown only briefly.
                loadState.value = State.LOADING
            }
            .doOnError { throwable ->
                when (throwable) {
                    is ToastException -> loadState.value = State.ERROR(throwable.msg)
                    else -> {}
                }
            }
            .doOnComplete { loadState.value = State.SUCCESS }
            .doFinally { loadState.value = State.UNSPECIFIED }
            .subscribe(Subscriber.create<Any>())
    }

}
