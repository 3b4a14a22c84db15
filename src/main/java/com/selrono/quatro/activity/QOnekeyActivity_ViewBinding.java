/*
 * Attaches a separate debouncing click listener to each of QOnekeyActivity's three views
 * (tv_register, tv_agreement and tv_privacy), and each one passes the tapped view on to the
 * activity's onClick. No activity fields are bound, so unbind only detaches the listeners.
 */
package com.selrono.quatro.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

/**
 * Routes the sign-up button's and the two links' clicks to QOnekeyActivity.onClick.
 */
public class QOnekeyActivity_ViewBinding implements Unbinder {
  private QOnekeyActivity target;

  /**
   * The three views are held only so unbind can clear their listeners.
   */
  private View tvRegisterClick;
  private View tvAgreementClick;
  private View tvPrivacyClick;

  public QOnekeyActivity_ViewBinding(QOnekeyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QOnekeyActivity_ViewBinding(final QOnekeyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error if its id is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and clears target directly; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // After this point, taps on the three views no longer reach the activity.
    tvRegisterClick.setOnClickListener(null);
    tvRegisterClick = null;
    tvAgreementClick.setOnClickListener(null);
    tvAgreementClick = null;
    tvPrivacyClick.setOnClickListener(null);
    tvPrivacyClick = null;
  }
}
