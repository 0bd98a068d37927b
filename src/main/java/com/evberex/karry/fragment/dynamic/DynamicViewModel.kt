/*
 * Backs the dynamic feed screens: each public method launches a coroutine in viewModelScope, calls
 * DataRepository and posts the result to a SingleLiveEvent. Like and follow errors are caught and
 * logged. Both list loaders share articleListData: a first load replaces it, and later loads
 * append to the list it already holds.
 */
package com.evberex.karry.fragment.dynamic

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.ArticleDetailEntity
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * @Description  动态模块
 */
class DynamicViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Gets the Boolean returned by DataRepository.setLike; nothing is posted when the call throws.
     */
    val likeData = SingleLiveEvent<Boolean>()

    val followData = SingleLiveEvent<Boolean>()

    /**
     * Shared by both list loaders, so pages from either call land in the same list.
     */
    var articleListData = SingleLiveEvent<List<ArticleDetailEntity>>()
    //点赞或取消点赞
    fun setLike(postId: String) {
        viewModelScope.launch {
            try {
                val like = DataRepository.setLike(postId)
                likeData.postValue(like)
            } catch (e: Exception) {
                Timber.d("setLike: ${e.message}")
            }
        }
    }
    //关注用户
    fun setFollow(postId: String) {
        viewModelScope.launch {
            try {
                val follow = DataRepository.setFollow(postId)
                followData.postValue(follow)
            } catch (e: Exception) {
                Timber.d("setFollow: ${e.message}")
            }
        }
    }
    //我的关注文章列表
    fun getFollowPostList(page: Int, size: Int) {
        viewModelScope.launch {
           val data= DataRepository.getFollowList(page,size)
            val resultList = data.data
            if (null == resultList || resultList.isEmpty()) {
                articleListData.postValue(ArrayList<ArticleDetailEntity>())
            } else {
                // Page 1 posts a mutable copy, and later pages cast that same list back to
                // MutableList, extend it and post it again.
                if (page == 1) {// 首页刷新
                    articleListData.postValue(resultList.toMutableList())
                } else {
                    (articleListData.value!! as MutableList<ArticleDetailEntity>).addAll(resultList)
                    articleListData.postValue(articleListData.value)
                }
            }
        }
    }
    //文章列表
    fun getPostList(type: Int, lastPostId: String, size: Int) {
        viewModelScope.launch {
            val data= DataRepository.getPostList(type,lastPostId,size)
            val resultList = data
            // A null or empty result posts a new empty list, even when loading a later page.
            if (null == resultList || resultList.isEmpty()) {
                articleListData.postValue(ArrayList<ArticleDetailEntity>())
            } else {
                // An empty lastPostId plays the role of page 1 above: the list is replaced rather
                // than appended to.
                if (TextUtils.isEmpty(lastPostId)) {// 首页刷新
                    articleListData.postValue(resultList.toMutableList())
                } else {
                    (articleListData.value!! as MutableList<ArticleDetailEntity>).addAll(resultList)
                    articleListData.postValue(articleListData.value)
                }
            }
        }
    }
}
