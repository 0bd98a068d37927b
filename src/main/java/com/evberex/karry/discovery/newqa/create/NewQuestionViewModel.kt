/*
 * Creates a new question from the entered text and picked images. A Single checks the text,
 * uploads each image synchronously on an IO thread and builds the request, which a Completable
 * then posts. The outcome reaches the UI through viewState, which goes LOADING, then SUCCESS or
 * ERROR, then back to UNSPECIFIED.
 */
package com.evberex.karry.discovery.newqa.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evberex.karry.Subscriber
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.exception.ToastException
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.logic.ObjectStorageLogic
import com.evberex.karry.model.discover.qa.NewQuestionReq
import com.dralania.lib.album.MediaMeta
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//创建一个新的问题
class NewQuestionViewModel : ViewModel() {

    val inputContentLiveData = MutableLiveData<String>().apply {
        value = ""
    }

    val imgListLiveData = MutableLiveData<ArrayList<MediaMeta>>().apply {
        value = arrayListOf()
    }

    val viewState = MutableLiveData<ViewState>().apply {
        value = ViewState.UNSPECIFIED
    }


    private val mDiscoveryLogic: DiscoveryLogic by lazy { DiscoveryLogic() }

    fun createQuestion() {
        Single.create<NewQuestionReq> {
            //1.填写文字内容
            val contentStr = inputContentLiveData.value!!
            // Blank text fails before any upload starts, so no images are sent for an empty
            // question.
            if (contentStr.isBlank()) {
                it.onError(ToastException("请输入问题内容"))
                return@create
            }
            //2.上传图片并且生成url List
            val uploadUrlList = arrayListOf<String>()
            for (media in imgListLiveData.value!!) {
                val photoUrl = ObjectStorageLogic.putObjByOssSync(media.path)
                // A single failed upload ends the loop and no request is sent.
                if (photoUrl.isNullOrBlank()) {
                    it.onError(ToastException("图片上传失败，请稍后重试"))
                    return@create
                }
                uploadUrlList.add(photoUrl)
            }
            //构造请求参数
            it.onSuccess(NewQuestionReq.createClassicQuestionReq(contentStr, uploadUrlList))
        }.subscribeOn(Schedulers.io())
            .flatMapCompletable {
                mDiscoveryLogic.createQuestion(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This runs on the thread that calls createQuestion, and setting value needs the
                // main thread.
                viewState.value = ViewState.LOADING
            }
            .doOnComplete {//完成之后通知创建成功
                viewState.value = ViewState.SUCCESS(CREATE_QUESTION_SUCCESS)
            }.doFinally {
                // This runs after the downstream doOnError, so the state resets right after
                // SUCCESS or ERROR, and observers still get both values.
                viewState.value = ViewState.UNSPECIFIED
            }
            .doOnError {
                // Only ToastException errors reach the UI; any other error only resets the state.
                if (it is ToastException) {
                    viewState.value = ViewState.ERROR(it.msg)
                }
            }.subscribe(Subscriber.create<Any>())
    }

    companion object {
        const val CREATE_QUESTION_SUCCESS = 1
    }


}
