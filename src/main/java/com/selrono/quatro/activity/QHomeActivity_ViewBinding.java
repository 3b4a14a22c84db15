/*
 * Connects QHomeActivity to its layout. The constructor finds each view by id in the source view,
 * failing when one is missing, and assigns fl_banner and img_tabs. It also routes clicks on the
 * four tab containers to target.onClick, and unbind undoes all of it.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

public class QHomeActivity_ViewBinding implements Unbinder {
  private QHomeActivity target;

  private View view7f0800f1;

  private View view7f0800f2;

  private View view7f0800f3;

  private View view7f0800f4;

  /**
   * Uses the activity window's decor view as the source, so the layout must already be set.
   */
  public QHomeActivity_ViewBinding(QHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QHomeActivity_ViewBinding(final QHomeActivity target, View source) {
    this.target = target;

    View view;
    target.fl_banner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'fl_banner'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_tab1, "method 'onClick'");
    view7f0800f1 = view;
    // The debouncing listener drops rapid repeated clicks, so one tap leads to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "method 'onClick'");
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3, "method 'onClick'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab4, "method 'onClick'");
    view7f0800f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four image views are found in order img_tab1 to img_tab4, so list position i holds tab
    // i's icon, matching the indexes QHomeActivity uses. Required views are never null, so the
    // filter keeps all four.
    target.img_tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img_tab1, "field 'img_tabs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_tab2, "field 'img_tabs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_tab3, "field 'img_tabs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_tab4, "field 'img_tabs'", ImageView.class));
  }

  @Override
  public void unbind() {
    QHomeActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call; clearing it before
    // the fields is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_banner = null;
    target.img_tabs = null;

    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f0800f4.setOnClickListener(null);
    view7f0800f4 = null;
  }
}
