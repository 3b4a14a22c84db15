/*
 * Binds SettingActivity: the two text fields are found and cast, and the six clickable ids share
 * one debouncing listener that forwards to onClick. The views found are kept in clickViews in the
 * same order as CLICKS, so unbind can detach each listener.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

/**
 * Binds the title, the version and the clickable rows of SettingActivity.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private static final int[] CLICKS = {R.id.img_back, R.id.tv_feedback, R.id.tv_agreement,
      R.id.tv_privacy, R.id.tv_clear, R.id.tv_logout};

  private SettingActivity target;

  /**
   * Sized from CLICKS, so index i always holds the view for CLICKS[i].
   */
  private View[] clickViews = new View[CLICKS.length];

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    for (int i = 0; i < CLICKS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onClick'");
      clickViews[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_version = null;

    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
