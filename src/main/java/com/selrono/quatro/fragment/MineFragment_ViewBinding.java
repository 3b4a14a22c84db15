/*
 * Connects MineFragment's fields and click handler to views in its inflated layout, and undoes
 * both on unbind. The constructor looks up each id once: five views are stored in a field and also
 * given a click listener, tv_song only fills a field, and ll_song only gets a listener. Each
 * listener forwards the clicked view to MineFragment.onClick, where the view id picks the action.
 * The views that hold listeners are kept here so unbind can detach them.
 */
package com.selrono.quatro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    /**
     * Views that carry a click listener, held only so unbind can remove it.
     */
    private View imgHeadClick;
    private View tvNameClick;
    private View imgSexClick;
    private View tvSignClick;
    private View imgStatusClick;
    private View llSongClick;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target =  target;

        View view;
        // findRequiredView fails with the given description when the id is missing, and castView
        // fails when the view is of another type.
        view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onClick'");
        target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
        imgHeadClick = view;
        // DebouncingOnClickListener passes the click on through doClick and ignores clicks that
        // follow it too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view itself, so onClick can switch on its id.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
        target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        tvNameClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sex, "field 'img_sex' and method 'onClick'");
        target.img_sex = Utils.castView(view, R.id.img_sex, "field 'img_sex'", ImageView.class);
        imgSexClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
        target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        tvSignClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // tv_song is looked up directly as a TextView, with no click handler.
        target.tv_song = Utils.findRequiredViewAsType(source, R.id.tv_song, "field 'tv_song'", TextView.class);
        view =  Utils.findRequiredView(source, R.id.img_status, "field 'img_status' and method 'onClick'");
        target.img_status =  Utils.castView(view, R.id.img_status, "field 'img_status'", ImageView.class);
        imgStatusClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // ll_song has no field in MineFragment; only its listener is kept here.
        view =  Utils.findRequiredView(source, R.id.ll_song, "method 'onClick'");
        llSongClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the fragment holds no views once its view is destroyed.
        target.img_head = null;
        target.tv_name = null;
        target.img_sex = null;
        target.tv_sign = null;
        target.tv_song = null;
        target.img_status = null;

        // Detaches each listener before dropping the view, because every listener refers back to
        // the fragment.
        imgHeadClick.setOnClickListener(null);
        imgHeadClick = null;
        tvNameClick.setOnClickListener(null);
        tvNameClick = null;
        imgSexClick.setOnClickListener(null);
        imgSexClick = null;
        tvSignClick.setOnClickListener(null);
        tvSignClick = null;
        imgStatusClick.setOnClickListener(null);
        imgStatusClick = null;
        llSongClick.setOnClickListener(null);
        llSongClick = null;

    }
}
