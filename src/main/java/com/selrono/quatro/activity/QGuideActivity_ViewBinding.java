/*
 * Sends taps on QGuideActivity's start view to its onClick through a debouncing listener, and
 * holds that view until unbind detaches the listener.
 */
package com.selrono.quatro.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

/**
 * Binds the start button of QGuideActivity.
 */
public class QGuideActivity_ViewBinding implements Unbinder {
  private QGuideActivity target;

  private View tvStartClick;

  public QGuideActivity_ViewBinding(QGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QGuideActivity_ViewBinding(final QGuideActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error carrying the "method 'onClick'" description if the source has no
    // tv_start view.
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
    tvStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields are bound, so target is only checked and then cleared, which makes a
    // second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvStartClick.setOnClickListener(null);
    tvStartClick = null;
  }
}
