/*
 * Bundles three lists for a header: home banners, featured banners and themes. The constructor
 * sets them directly. With no no-argument constructor, Gson builds instances without running it,
 * so parsed fields come only from the JSON.
 */
package com.evberex.karry.model.discover;

import com.evberex.karry.repository.data.response.BannerEntity;
import com.evberex.karry.model.ThemeEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeHeaderEntity {

    /**
     * Stores the given list references as they are; nothing is copied and null is accepted.
     */
    public HomeHeaderEntity(List<BannerEntity> bannerHomeEntityList, List<BannerEntity> bannerEntityList, List<ThemeEntity> themeEntityList) {
        this.bannerHomeEntityList = bannerHomeEntityList;
        this.bannerEntityList = bannerEntityList;
        this.themeEntityList = themeEntityList;
    }

    //车生活首页banner
    @SerializedName(value = "bannerHomeEntityList")
    public List<BannerEntity> bannerHomeEntityList;
    //精选banner
    @SerializedName("bannerEntityList")
    public List<BannerEntity> bannerEntityList;
    //专题
    @SerializedName("themeEntityList")
    public List<ThemeEntity> themeEntityList;

}
