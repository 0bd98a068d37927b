/*
 * Models the row kinds of the boutique list as a sealed hierarchy, so a when over it can cover
 * every case; each variant carries its row's data: a phone number, banners, themes or one article.
 */
package com.evberex.karry.adapter

import com.evberex.karry.repository.data.response.ArticleDetailEntity
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.repository.data.response.ThemeEntity

sealed class BoutiqueMultiType {
    data class TypeOnlineService(val tel: String) : BoutiqueMultiType()
    data class TypeTopBanner(val bannerList: List<BannerEntity>) : BoutiqueMultiType()
    data class TypeBanner(val bannerList: List<BannerEntity>) : BoutiqueMultiType()
    data class TypeHotTopics(val themeList: List<ThemeEntity>) : BoutiqueMultiType()
    data class TypeArticle(val article: ArticleDetailEntity) : BoutiqueMultiType()
}
