/*
 * Holds one video category, given by its id and name, together with a list of its video posts. The
 * class has getters only, so its fields are filled by whatever code writes them directly.
 */
package com.evberex.karry.discovery.video;

import com.evberex.karry.model.discover.ArticleDetailEntity;

import java.util.List;

/**
 * A video category with one page of its video posts.
 */
public class VideoTypesBean {
    private String categoryId;
    private String categoryName;
    /**
     * Returned as it is, so the caller may receive null.
     */
    private List<ArticleDetailEntity> postResponses;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<ArticleDetailEntity> getPostResponses() {
        return postResponses;
    }
}
