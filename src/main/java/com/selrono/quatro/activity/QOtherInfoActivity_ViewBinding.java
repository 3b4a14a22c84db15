/*
 * Binds QOtherInfoActivity's avatar, name, song and follow views into its fields. It also attaches
 * debouncing listeners to the follow, back and chat views, each passing the tapped view to
 * target.onClick. unbind clears the four fields and the three listeners, and throws if called
 * again.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

public class QOtherInfoActivity_ViewBinding implements Unbinder {
  private QOtherInfoActivity target;

  /**
   * view7f0800bd, view7f0800f1 and view7f0800f2 hold the back, follow and chat views so that
   * unbind can detach them.
   */
  private View view7f0800bd;
  private View view7f0800f1;
  private View view7f0800f2;

  public QOtherInfoActivity_ViewBinding(QOtherInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QOtherInfoActivity_ViewBinding(final QOtherInfoActivity target, View source) {
    this.target = target;

    View view;
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_song_name = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tv_song_name'", TextView.class);
    // tv_focus is fetched once and used twice: it is cast into the field and given a listener;
    // castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'onClick'");
    target.tv_focus = Utils.castView(view, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0800bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QOtherInfoActivity target = this.target;
    // this.target is cleared first, so a repeated unbind throws here rather than touching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.tv_name = null;
    target.tv_song_name = null;
    target.tv_focus = null;

    // After this, the three views no longer reach the activity through their listeners.
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
    view7f0800bd.setOnClickListener(null);
    view7f0800bd = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
  }
}
