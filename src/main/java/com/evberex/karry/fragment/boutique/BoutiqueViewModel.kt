/*
 * Loads the boutique feed as an ordered list of typed items and relays like and follow results,
 * each through a SingleLiveEvent that observers read. getMultiTypeList has two paths. With an
 * empty cursor it fetches two banner sets, the theme list and the articles in parallel and
 * interleaves them into a fixed layout. With a cursor it appends the next page of articles to the
 * list already held. Every call runs in viewModelScope, and failures are only logged.
 */
package com.evberex.karry.fragment.boutique

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.adapter.BoutiqueMultiType
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class BoutiqueViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        val TAG: String = BoutiqueViewModel::class.java.simpleName
    }

    val likeData: SingleLiveEvent<Boolean>
    val followData: SingleLiveEvent<Boolean>
    val multiTypeListData: SingleLiveEvent<MutableList<BoutiqueMultiType>>

    init {
        likeData = SingleLiveEvent()
        followData = SingleLiveEvent()
        multiTypeListData = SingleLiveEvent()
        // Seeding an empty list lets the append path's non-null assertion succeed even before a
        // first page has loaded.
        multiTypeListData.value = mutableListOf()
    }


    fun getMultiTypeList (lastPosition: String){

        viewModelScope.launch {

            // A non-empty lastPosition loads the next page and appends it to the current list
            if (lastPosition.isNotEmpty()) {

                val newList = try {
                    DataRepository.getBoutiqueList(lastPosition)
                } catch (e: Exception) {
                    Timber.e("getMultiTypeList: ${e.message}")
                    // Returning here stops the coroutine, so a failed page leaves the held list
                    // untouched.
                    return@launch
                }
                val convertedList = mutableListOf<BoutiqueMultiType>()
                newList.forEach {
                        convertedList.add(BoutiqueMultiType.TypeArticle(it))

                }

                // The held list is changed in place and posted again, so observers receive the
                // same list instance with the new items added.
                val updateList = multiTypeListData.value!!
                updateList.addAll(convertedList)
                multiTypeListData.postValue(updateList)
                return@launch
            }
            // coroutineScope groups the four async fetches, so if one fails the others are
            // cancelled and the exception reaches the catch below.
            try { coroutineScope {
            val topBannerList = async {DataRepository.getBanner(22) }
            val secondBannerList =async { DataRepository.getBanner(19) }
            val themeList = async{ DataRepository.getThemeList()}
            val boutiqueList= async{ DataRepository.getBoutiqueList(lastPosition)}

            // This reset happens before any await, so if a fetch fails, observers are still left
            // with the empty list.
            multiTypeListData.value = mutableListOf()
            val convertedList = multiTypeListData.value!!
            val newList = boutiqueList.await()
            convertedList.add(BoutiqueMultiType.TypeTopBanner(topBannerList.await().orEmpty()))
            convertedList.add(BoutiqueMultiType.TypeBanner(secondBannerList.await().orEmpty()))
            // Missing first or second articles are skipped; with two or fewer, nothing is
            // appended after the service item.
            newList.getOrNull(0)?.let { convertedList.add(BoutiqueMultiType.TypeArticle(it)) }
            convertedList.add(BoutiqueMultiType.TypeHotTopics(themeList.await().orEmpty().filterNotNull()))
            newList.getOrNull(1)?.let { convertedList.add(BoutiqueMultiType.TypeArticle(it)) }
            convertedList.add(BoutiqueMultiType.TypeOnlineService("4001234567"))
            // Example with five articles: top banner, banner, article 0, hot topics, article 1,
            // service, then articles 2 to 4, giving nine items.
            newList.drop(2).forEach {
                convertedList.add(BoutiqueMultiType.TypeArticle(it))
            }
            multiTypeListData.postValue(convertedList)
            } } catch (e: Exception) {
                Timber.e("getMultiTypeList: ${e.message}")
            }
        }


    }



    fun setLike(postId: String) {
        viewModelScope.launch {
            try {
                var liked = DataRepository.setLike(postId)
                likeData.postValue(liked)
            }catch (e: Exception){
                // This path logs at debug level, while the other paths log at error level.
                Timber.d("setLike: ${e.message}")
            }

        }

    }

    fun setFollow(postId: String) {
        viewModelScope.launch {
            try {
                val followed = DataRepository.setFollow(postId)
                // Posts whatever boolean the repository returns; nothing is posted when the call
                // throws.
                followData.postValue(followed)
            } catch (e: Exception) {
                Timber.e("setFollow: ${e.message}")
            }

        }

    }


}
