/*
 * Pairs the detail screen's callbacks with the requests its presenter can make. In DetailPresenter
 * each request ends in the matching View callback, and comment and follow calls also report
 * failure.
 */
package com.evberex.karry.discovery.detail;

import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.model.discover.CommentEntity;
import com.evberex.karry.model.discover.ShareEntity;

import java.util.List;

public interface DetailContract {
  interface View {
    void showProgressBar();

    void dismissProgressBar();

    //获取详情
    void getDetailSuccess(ArticleDetailEntity entity);

    //获取分享信息
    void getShareDataSuccess(ShareEntity entity);

    void setFavourite(Boolean isFavorite);

    void setLike(Boolean isLike);

    //成功失败
    void setFollow(Boolean isSuccess, Boolean isFollow);

    //查询评论列表
    void getCommentListSuccess(List<CommentEntity> list);

    //发评论回调
    void crateCommentFailed();

    void crateCommentSuccess();
  }

  interface Presenter {

    //获取详情
    void getDetail(String articleId);

    //收藏
    void setFavourite(String articleId);

    //点赞
    void setLike(String articleId);

    //关注
    void setFollow(String authorId);

    //获取分享信息
    void getShareData(String articleId);

    //获取评论列表
    void getCommentList(String articleId, long commentId);

    //创建根评论
    void crateRootComment(String articleId, String content);

    //创建子评论
    void crateChildComment(String articleId, long rootCommentId, long toUserId, String content);

  }
}
