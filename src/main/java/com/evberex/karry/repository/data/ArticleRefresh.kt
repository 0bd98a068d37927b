/*
 * Carries an article id, an optional author id and an action-type code.
 */
package com.evberex.karry.repository.data

data class ArticleRefresh(val articleId: String, val authorId: String?, val actionType: Int)
