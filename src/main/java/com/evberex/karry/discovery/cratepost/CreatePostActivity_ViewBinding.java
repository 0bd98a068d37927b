/*
 * Connects the post-creation screen's views to CreatePostActivity and sends its clicks to the
 * activity. Each constructor looks up the required views, stores them in the activity's fields,
 * and routes clicks on the post and back buttons to butterKnifeOnClick. unbind undoes all of this.
 * Call it once per binding.
 */
package com.evberex.karry.discovery.cratepost;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.widget.FlowLayout;

public class CreatePostActivity_ViewBinding implements Unbinder {
  private CreatePostActivity target;

  /**
   * Keeps the post button so unbind can remove its click listener. The numeric names carry no
   * meaning the code relies on.
   */
  private View view2131297583;

  private View view2131296426;

  public CreatePostActivity_ViewBinding(CreatePostActivity target) {
    // Uses the window's decor view as the lookup root. Every id must exist somewhere in the
    // window, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CreatePostActivity_ViewBinding(final CreatePostActivity target, View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rgChooseTopic = Utils.findRequiredViewAsType(source, R.id.rg_choose_topic, "field 'rgChooseTopic'", FlowLayout.class);
    target.mPlayIv = Utils.findRequiredViewAsType(source, R.id.video_play_image, "field 'mPlayIv'", ImageView.class);
    target.mPlayLayout = Utils.findRequiredViewAsType(source, R.id.video_play_image_layout, "field 'mPlayLayout'", RelativeLayout.class);
    // The view is found untyped and then cast, because the same view needs both a field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'mTvPost' and method 'butterKnifeOnClick'");
    target.mTvPost = Utils.castView(view, R.id.tv_post, "field 'mTvPost'", TextView.class);
    view2131297583 = view;
    // The debouncing listener skips rapid repeat taps, so one tap cannot fire butterKnifeOnClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.butterKnifeOnClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The back button gets only a listener and no field, so only the private reference keeps it
    // for unbind.
    view = Utils.findRequiredView(source, R.id.cltx_iv_back, "method 'butterKnifeOnClick'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.butterKnifeOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatePostActivity target = this.target;
    // target turns null after the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.recyclerView = null;
    target.rgChooseTopic = null;
    target.mPlayIv = null;
    target.mPlayLayout = null;
    target.mTvPost = null;
    target.mTvTitle = null;

    // Clearing the listeners drops the anonymous classes' references to the activity once it is
    // unbound.
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
