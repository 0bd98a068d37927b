/*
 * Connects the @BindView fields of PostsActivity to their views and clears them again. The
 * constructor looks up each id in the given root and casts it to the field's type. unbind nulls
 * every field once and refuses a second call.
 */
package com.evberex.karry.mine.posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PostsActivity_ViewBinding implements Unbinder {
	private PostsActivity target;

	public PostsActivity_ViewBinding(PostsActivity target) {
		// With no root given, views are looked up in the whole window's decor view, so this works
		// only after setContentView.
		this(target, target.getWindow().getDecorView());
	}

	public PostsActivity_ViewBinding(PostsActivity target, View source) {
		this.target = target;

		// Butter Knife's findRequiredViewAsType throws if the id is absent or the view has a
		// different type, naming the field in the message.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.placeHolder = Utils.findRequiredView(source, R.id.place_holder, "field 'placeHolder'");
		target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
		target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
	}

	@Override
	public void unbind() {
		PostsActivity target = this.target;
		// A second unbind on the same binding throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.recyclerView = null;
		target.refreshLayout = null;
		target.placeHolder = null;
		target.ivTopBg = null;
		target.tvMsg = null;
	}
}
