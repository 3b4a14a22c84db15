/*
 * Connects DynamicFragment to its layout. The constructor finds rlv and stores it in the fragment,
 * and wires img_publish so clicks reach onClick through a listener that filters rapid repeat
 * clicks. unbind reverses this: it nulls target first, so a second call throws, then clears rlv
 * and removes the listener.
 */
package com.selrono.quatro.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;
import com.selrono.quatro.view.Q_LoadMoreRecycleView;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  private View view7f0800ca;

  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", Q_LoadMoreRecycleView.class);
    view = Utils.findRequiredView(source, R.id.img_publish, "method 'onClick'");
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;

    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
  }
}
