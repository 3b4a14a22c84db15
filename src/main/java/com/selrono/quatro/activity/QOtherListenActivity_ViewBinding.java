/*
 * Binds QOtherListenActivity's title, avatar, name, song and state views into its fields, and
 * sends back-view clicks to its onClick through a debouncing listener. unbind nulls those five
 * fields, detaches the listener and may run only once.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

public class QOtherListenActivity_ViewBinding implements Unbinder {
  private QOtherListenActivity target;

  /**
   * Holds the back view, the only click source, for unbind.
   */
  private View view7f0800bd;

  public QOtherListenActivity_ViewBinding(QOtherListenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QOtherListenActivity_ViewBinding(final QOtherListenActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, using its 'field ...' description, when the id is missing or the view has
    // a different type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_song_name = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tv_song_name'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0800bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QOtherListenActivity target = this.target;
    // The first unbind nulls this.target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_song_name = null;
    target.tv_state = null;

    // Removing the listener drops the anonymous listener's hold on target.
    view7f0800bd.setOnClickListener(null);
    view7f0800bd = null;
  }
}
