/*
 * Holds the draft of a new discovery post and submits it. The screen calls init first, which fixes
 * themeId and the share flag that decide whether a topic must be picked and whether the topic list
 * is fetched. Each setter changes the single EditData object in place and assigns it back to
 * editDataLiveData so observers are notified. createNewPost checks login, validates the draft,
 * uploads media synchronously on the io scheduler, builds a request from the draft and sends it
 * through DiscoveryLogic, reporting progress through loadState.
 */
package com.evberex.karry.discovery.newpost

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.api.request.PostVideo
import com.evberex.karry.discovery.newpost.entity.EditData
import com.evberex.karry.discovery.newpost.entity.InputData
import com.evberex.karry.discovery.newpost.entity.State
import com.evberex.karry.exception.ToastException
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.logic.ObjectStorageLogic
import com.evberex.karry.logic.UserLogic
import com.evberex.karry.login.AccountLogic
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.model.LocationBean
import com.evberex.karry.model.discover.TopicEntity
import com.evberex.karry.util.AppWrapper
import com.evberex.karry.util.ToastTool
import com.dralania.lib.album.MediaMeta
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewPostViewModel : ViewModel() {

    /**
     * During createNewPost this moves to LOADING, then SUCCESS or ERROR, and doFinally resets it
     * to UNSPECIFIED straight after, so observers must act on each state as it arrives.
     */
    val loadState = MutableLiveData<State>().apply { value = State.UNSPECIFIED }

    /**
     * Setters may run off the main thread; there the value goes through postValue, so a read made
     * right after on that thread can still return the previous object until the main thread
     * delivers it.
     */
    val editDataLiveData = object : MutableLiveData<EditData>() {
        override fun setValue(value: EditData?) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                super.setValue(value)
            } else {
                this.postValue(value)
            }
        }
    }.apply { value = EditData() }

    /**
     * -1 means no theme was given; with the share flag off, the user must then pick a tag.
     */
    var themeId = -1
        private set

    var isPrirovioShare = false
        private set

    /**
     * Any read while a tag is still needed and the list is null or empty starts loadTagList, so
     * each such read can start another request until topics arrive.
     */
    val tagListLiveData = object : MutableLiveData<ArrayList<TopicEntity>>() {
        override fun getValue(): ArrayList<TopicEntity>? {
            val value = super.getValue()
            if (isNeedSelTag() && value.isNullOrEmpty()) {
                loadTagList()
            }
            return value
        }
    }.apply { value = ArrayList() }

    private val mDiscoveryLogic by lazy { DiscoveryLogic() }

    private val accountLogic by lazy { AccountLogic() }
    private val userLogic by lazy { UserLogic() }

    /**
     * Read each time it is used, so later changes to login or car status are picked up.
     */
    private val isCarOwner: Boolean
        get() = accountLogic.isJetourer || userLogic.carAuth

    /**
     * A tag is needed only for a normal post with no theme, e.g. init(-1, false) needs one, while
     * init(7, false) or init(-1, true) does not.
     */
    private fun isNeedSelTag(): Boolean = !isPrirovioShare && themeId == -1

    /**
     * Stores the values both here and in the draft, because validation in createNewPost reads them
     * from both places.
     */
    fun init(themeId: Int, isPrirovioShare: Boolean) {
        this.themeId = themeId
        this.isPrirovioShare = isPrirovioShare

        // Assigning the same mutated instance back is what triggers observers; mutating alone
        // would not notify them.
        editDataLiveData.value!!.apply {
            this.themeId = themeId
            this.isPrirovioShare = isPrirovioShare
        }.also {
            editDataLiveData.value = it
        }

        if (isNeedSelTag()) {
            loadTagList()
        }
    }

    fun setEditDataType(richTextEditor: Boolean) {
        editDataLiveData.value!!.apply {
            this.isRichTextEditor = richTextEditor
        }.also {
            editDataLiveData.value = it
        }
    }

    /**
     * An unchanged title returns early, so observers are not notified again for the same text.
     */
    fun setTitle(title: String) {
        if (editDataLiveData.value!!.title == title) return

        editDataLiveData.value!!.apply {
            if (this.title == title) return

            this.title = title
        }.also {
            editDataLiveData.value = it
        }
    }

    fun setClassicContent(content: String) {
        // Plain content only applies to the classic editor; in rich text mode the call is ignored.
        if (editDataLiveData.value!!.isRichTextEditor) return
        if (editDataLiveData.value!!.classicContent.content == content) return

        editDataLiveData.value!!.apply {
            this.classicContent.content = content
        }.also {
            editDataLiveData.value = it
        }
    }

    fun setSelTag(tagId: Int) {
        editDataLiveData.value!!.apply {
            this.tagId = tagId
        }.also {
            editDataLiveData.value = it
        }
    }

    fun setRewardValue(rewardHonor: Int) {
        editDataLiveData.value!!.apply {
            this.rewardHonor = rewardHonor
        }.also {
            editDataLiveData.value = it
        }
    }

    /**
     * Replaces the draft's media with the given list, interpreted by editor mode.
     */
    fun setContentData(list: List<InputData>) {
        editDataLiveData.value!!.apply {
            if (!isRichTextEditor) {
                // In classic mode a video excludes images: for [Image a, Video v1, Image b, Video
                // v2] the draft keeps video v2 and an empty image list; for [Image a, Image b] the
                // video is cleared and imgList becomes [a, b].
                list.findLast { it is InputData.Video }?.run {
                    this as InputData.Video
                    this@apply.classicContent.apply {
                        imgList.clear()
                        video = this@run
                    }
                } ?: this@apply.classicContent.apply {
                    video = null
                    imgList.run {
                        clear()
                        addAll(list.filterIsInstance<InputData.Image>())
                    }
                }
            } else {
                // Rich text keeps the whole ordered list, copied so later changes to the caller's
                // list do not reach the draft.
                this.richContent = ArrayList(list)
            }
        }.also {
            editDataLiveData.value = it
        }
    }

    /**
     * Fetches the topic list and stores a copy of the result in tagListLiveData.
     */
    private fun loadTagList() {
        mDiscoveryLogic.topicList.subscribeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                tagListLiveData.value = ArrayList(it)
            }
            .subscribe(Subscriber.create())
    }

    /**
     * 经典模式发帖
     */
    private fun createClassicPost(data: EditData): Completable {
        return if (data.classicContent.video != null) {
            createVideoPost(data)
        } else {
            createImagePost(data)
        }
    }

    /**
     * 经典模式图文发帖
     */
    private fun createImagePost(data: EditData): Completable {
        return Single
            .just(data)
            .map {
                mutableListOf<String>().apply {
                    it.classicContent.imgList.forEach {
                        ObjectStorageLogic.putObjByOssSync(it.mediaMeta.path).run {
                            if (isNullOrBlank()) throw RuntimeException("图片上传失败")
                            add(this)
                        }
                    }
                }
            }
            .doOnError { ToastTool.get().show("图片上传失败") }
            .flatMapCompletable {
                mDiscoveryLogic.cratePost(
                    data.themeId,
                    data.title,
                    data.classicContent.content,
                    data.tagId,
                    it,
                    data.isPrirovioShare
                )
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 经典模式视频发帖
     */
    private fun createVideoPost(data: EditData): Completable {
        return Single
            .just(data)
            .subscribeOn(Schedulers.io())
            .map {
                val video = data.classicContent.video!!
                getVideoInfo(video.mediaMeta).run {
                    PostVideo.VideosBean().apply {
                        duration = first
                        width = second
                        height = third
                    }
                }.apply {
                    ObjectStorageLogic.putObjByOssSync(video.mediaMeta.path).run {
                        if (isNullOrBlank()) throw RuntimeException("视频上传失败")
                        url = this
                    }
                }
            }
            .doOnError { ToastTool.get().show("视频上传失败") }
            .map {
                PostVideo().apply {
                    this.content = data.classicContent.content
                    this.title = data.title
                    this.topic = data.tagId
                    themeId = data.themeId
                    videos = arrayListOf(it)
                    location = PostVideo.LocationBean().apply {
                        lat = userLogic.lat
                        lon = userLogic.lon
                    }
                    addr = LocationBean().apply {
                        city = userLogic.location.cityName
                        province = userLogic.location.provinceName
                        region = userLogic.location.region
                        detailAddress = userLogic.location.address
                    }
                }
            }
            .flatMapCompletable { mDiscoveryLogic.crateVideo(it) }
    }

    /**
     * 创建新的内容
     */
    fun createNewPost() {
        // Started from the application context rather than an Activity, so the login screen needs
        // FLAG_ACTIVITY_NEW_TASK; loadState is left untouched in this case.
        if (!accountLogic.isLogin) {
            AppWrapper.getInstance().appContext.startActivity(Intent(AppWrapper.getInstance().appContext, LoginActivity::class.java).putExtra(LoginActivity.REQUEST_NO_GO_HOME, 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }

        // 判断字段是否符合要求
        Single.create<EditData> { emitter ->
            val editData = editDataLiveData.value!!
            // Checks run in order title, topic, then share rules, and the first failure ends the
            // chain with a ToastException carrying the message shown to the user.
            if (editData.title.isBlank()) {
                val error = ToastException(
                    AppWrapper.getInstance().appContext.getString(R.string.error_empty_title)
                )
                emitter.onError(error)
                return@create
            }

            // A topic is required only when there is neither a theme nor a chosen tag and the post
            // is not a share.
            if (editData.themeId == -1 && editData.tagId == -1) {
                if (!editData.isPrirovioShare) {
                    val error = ToastException(
                        AppWrapper.getInstance().appContext.getString(R.string.error_empty_topic)
                    )
                    emitter.onError(error)
                    return@create
                }
            }

            // Which content to inspect depends on the editor: the classic image list, or any image
            // inside the rich content.
            val hasImage = if (!editData.isRichTextEditor) {
                editData.classicContent.imgList.isNotEmpty()
            } else {
                editData.richContent.any { it is InputData.Image }
            }

            // A share needs both car owner status and at least one image; car status is reported
            // first, e.g. a car owner without images gets error_empty_img, a non-owner gets
            // error_car_auth either way.
            if (isPrirovioShare && (!isCarOwner || !hasImage)) {
                val error = ToastException(
                    AppWrapper.getInstance().appContext.getString(
                        if (!isCarOwner) {
                            R.string.error_car_auth
                        } else {
                            R.string.error_empty_img
                        }
                    )
                )
                emitter.onError(error)
                return@create
            }

            emitter.onSuccess(editData)
        }.map {
            // Runs on the io scheduler, so the blocking uploads are off the main thread; any blank
            // upload result throws a ToastException, which skips the request and ends in the error
            // state.
            if (!it.isRichTextEditor) {
                // 经典模式
                if (it.classicContent.video != null) {
                    // 视频
                    val video = it.classicContent.video!!
                    val path = ObjectStorageLogic.putObjByOssSync(video.mediaMeta.path)
                    if (path.isNullOrBlank()) {
                        throw ToastException("视频上传失败，路径为：$path")
                    } else {
                        // The uploaded address is written onto the media object inside the draft
                        // itself, where createVideoReq can read it.
                        it.classicContent.video!!.ossUrl = path
                    }
                    val req = it.createVideoReq()
                    req
                } else {
                    // 图片
                    it.classicContent.imgList.forEach {
                        val path = ObjectStorageLogic.putObjByOssSync(it.mediaMeta.path)
                        if (path.isNullOrBlank()) {
                            throw ToastException("图片上传失败，路径为：$path")
                        } else {
                            it.ossUrl = path
                        }
                    }
                    val req = it.createImageReq()
                    req
                }
            } else {
                // 富文本
                it.richContent.filterIsInstance<InputData.Image>().filter { it.ossUrl.isBlank() }
                    .forEach {
                        val path = ObjectStorageLogic.putObjByOssSync(it.mediaMeta.path)
                        if (path.isNullOrBlank()) {
                            throw ToastException("图片上传失败，路径为：$path")
                        } else {
                            it.ossUrl = path
                        }
                    }
                val req = it.createRichTextReq()
                req
            }
        }.flatMapCompletable {
            // The built request goes to the server; completion of that call is what sets SUCCESS.
            mDiscoveryLogic.createNewPost(it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadState.value = State.LOADING
            }.doOnError {
                // Only ToastException produces an ERROR state with a message; other failures go
                // straight to UNSPECIFIED through doFinally.
                if (it is ToastException) {
                    loadState.value = State.ERROR(it.msg)
                }
            }.doOnComplete {
                loadState.value = State.SUCCESS
            }.doFinally {
                // Runs after both success and error, so the screen returns to its idle state once
                // the result has been shown.
                loadState.value = State.UNSPECIFIED
            }.subscribe(Subscriber.create<Any>())
    }

    /**
     * 获取视频的信息：时长、宽度、高度
     */
    private fun getVideoInfo(meta: MediaMeta): Triple<Int, Int, Int> {
        // Pictures have no video metadata, so all three values are zero.
        if (meta.isPicture) return Triple(0, 0, 0)
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(meta.path)
            val duration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt() / 1000
            // Width and height that are not numeric fall back to 0 instead of failing.
            val videoWidth =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                    .toIntOrNull() ?: 0
            val videoHeight =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                    .toIntOrNull() ?: 0
            Triple(duration, videoWidth, videoHeight)
        } catch (e: Exception) {
            e.printStackTrace()
            Triple(0, 0, 0)
        } finally {
            // The retriever is released on every path, including the early failures inside
            // setDataSource.
            retriever.release()
        }
    }
}
