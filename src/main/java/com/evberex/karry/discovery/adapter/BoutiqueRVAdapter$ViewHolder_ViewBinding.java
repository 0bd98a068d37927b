/*
 * Wires the article row's views into a BoutiqueRVAdapter.ViewHolder, so the adapter can fill text,
 * images, like and follow state, the video and the layout widths without doing its own lookups.
 * The constructor runs once for each inflated row; it finds every one of the 23 fields by its id
 * and checks its class. unbind releases all of them. This list and the @BindView fields of
 * ViewHolder must stay in step, because a field named here that the row layout lacks throws as
 * soon as the holder is created.
 */
package com.evberex.karry.discovery.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.MyVideoView;

public class BoutiqueRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to refuse a second call.
   */
  private BoutiqueRVAdapter.ViewHolder target;

  public BoutiqueRVAdapter$ViewHolder_ViewBinding(BoutiqueRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if the row lacks the id or the view found is not of the given class; the
    // quoted field name goes into that error message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'ivTop'", ImageView.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.top_view2, "field 'ivTop2'", ImageView.class);
    target.ivOfficialSign = Utils.findRequiredViewAsType(source, R.id.iv_author_sign, "field 'ivOfficialSign'", ImageView.class);
    // ivPopularSign is looked up as a TextView despite its prefix, which matches its declared type
    // in ViewHolder.
    target.ivPopularSign = Utils.findRequiredViewAsType(source, R.id.tv_popular_sign, "field 'ivPopularSign'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.rv_video_layout, "field 'flVideo'", FrameLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout_article, "field 'mTitleLayout'", LinearLayout.class);
    // videoView must be a MyVideoView, the type on which the adapter calls setUp, start and
    // changeBgUI.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", MyVideoView.class);
    target.druTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'druTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    target.mReplyCountTv = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'mReplyCountTv'", TextView.class);
    target.mJopTv = Utils.findRequiredViewAsType(source, R.id.tv_jop, "field 'mJopTv'", TextView.class);
    target.mCommunityAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_community_address, "field 'mCommunityAddressTv'", TextView.class);
    target.mNameLl = Utils.findRequiredViewAsType(source, R.id.ll_name_content, "field 'mNameLl'", LinearLayout.class);
    // mAttentionCb is bound as a Button; the adapter sets its label and activated state from the
    // article's follow flag.
    target.mAttentionCb = Utils.findRequiredViewAsType(source, R.id.cb_add_attention, "field 'mAttentionCb'", Button.class);
  }

  @Override
  public void unbind() {
    BoutiqueRVAdapter.ViewHolder target = this.target;
    // target is copied into a local and the field is cleared first, so the fields below are still
    // nulled through the local while any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops this holder's references to the row's views.
    target.ivCover = null;
    target.ivTop = null;
    target.ivTop2 = null;
    target.ivOfficialSign = null;
    target.ivPopularSign = null;
    target.tvTitle = null;
    target.tvReadCount = null;
    target.tvLike = null;
    target.ivLike = null;
    target.llLike = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.flVideo = null;
    target.mTitleLayout = null;
    target.videoView = null;
    target.druTv = null;
    target.mContentTv = null;
    target.mReplyCountTv = null;
    target.mJopTv = null;
    target.mCommunityAddressTv = null;
    target.mNameLl = null;
    target.mAttentionCb = null;
  }
}
