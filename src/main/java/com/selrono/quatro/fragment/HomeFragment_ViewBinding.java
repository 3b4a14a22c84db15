/*
 * Connects HomeFragment to its layout. The constructor fills all nine view fields. For the five
 * clickable views (ll_other, ll_listen, img_music_box, tv_listen and img_mysong) it sets a
 * listener that filters rapid repeat clicks and passes the tapped view to target.onClick.
 * img_mysong is wired for clicks only and has no field. The five view7f… fields hold those views
 * so unbind can remove the listeners later.
 */
package com.selrono.quatro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view7f0800e9;

  private View view7f0800e5;

  private View view7f0800c7;

  private View view7f0801af;

  private View view7f0800c8;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.img_head_other = Utils.findRequiredViewAsType(source, R.id.img_head_other, "field 'img_head_other'", ImageView.class);
    target.tv_song_name_other = Utils.findRequiredViewAsType(source, R.id.tv_song_name_other, "field 'tv_song_name_other'", TextView.class);
    // One lookup serves both the field and the listener. castView fails with an exception naming
    // the field if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_other, "field 'll_other' and method 'onClick'");
    target.ll_other = Utils.castView(view, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    view7f0800e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_song_name = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tv_song_name'", TextView.class);
    target.ll_mine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'll_mine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_listen, "field 'll_listen' and method 'onClick'");
    target.ll_listen = Utils.castView(view, R.id.ll_listen, "field 'll_listen'", LinearLayout.class);
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_music_box, "field 'img_music_box' and method 'onClick'");
    target.img_music_box = Utils.castView(view, R.id.img_music_box, "field 'img_music_box'", ImageView.class);
    view7f0800c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_listen, "field 'tv_listen' and method 'onClick'");
    target.tv_listen = Utils.castView(view, R.id.tv_listen, "field 'tv_listen'", TextView.class);
    view7f0801af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is set here, because HomeFragment has no field for img_mysong.
    view = Utils.findRequiredView(source, R.id.img_mysong, "method 'onClick'");
    view7f0800c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled first, so unbind can run only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head_other = null;
    target.tv_song_name_other = null;
    target.ll_other = null;
    target.img_head = null;
    target.tv_song_name = null;
    target.ll_mine = null;
    target.ll_listen = null;
    target.img_music_box = null;
    target.tv_listen = null;

    // Removing each listener drops the listener object that holds a reference to the fragment.
    view7f0800e9.setOnClickListener(null);
    view7f0800e9 = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
    view7f0801af.setOnClickListener(null);
    view7f0801af = null;
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
  }
}
