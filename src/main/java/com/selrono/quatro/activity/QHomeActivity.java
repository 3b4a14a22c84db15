/*
 * Hosts the app's four-tab main screen. onCreate inflates the layout and binds views. It then
 * calls initView, which builds the four tab fragments, shows the first one and puts a shared
 * MediaPlayer on the application object in place of any earlier one. Tab taps go through onClick,
 * which swaps the selected and default icons and calls switchFragment to hide the current fragment
 * and add or show the chosen one. lastFragment is the shared state: it is the visible tab's index
 * into fragments, img_tabs, tabDefaults and tabSelects, which all use the same 0 to 3 order.
 */
package com.selrono.quatro.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrono.quatro.R;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.da_update.UpdateDialog;
import com.selrono.quatro.fragment.DynamicFragment;
import com.selrono.quatro.fragment.HomeFragment;
import com.selrono.quatro.fragment.MessageFragment;
import com.selrono.quatro.fragment.MineFragment;
import com.selrono.quatro.utils.AppUtil;
import com.selrono.quatro.utils.DeleteDir;
import com.selrono.quatro.utils.Q_AppUtil;
import com.selrono.quatro.utils.Q_DataUtil;

import java.util.ArrayList;
import java.util.List;

public class QHomeActivity extends BaseActivity {

    @BindView(R.id.fl_banner)
    FrameLayout fl_banner;
    @BindViews({R.id.img_tab1, R.id.img_tab2, R.id.img_tab3, R.id.img_tab4})
    List<ImageView> img_tabs;


    private HomeFragment homeFragment;
    private DynamicFragment dynamicFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;
    /**
     * Index order 0 to 3 matches the tab containers ll_tab1 to ll_tab4 and the icon arrays below.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the tab currently shown; it starts at 0 because initView shows the home fragment
     * first.
     */
    private int lastFragment = 0;

    /**
     * Indexed in parallel with img_tabs: entry i is the unselected icon for tab i, and
     * tabSelects[i] is its selected icon.
     */
    private int[] tabDefaults = {R.mipmap.icon_tab1_default, R.mipmap.icon_tab2_default
            , R.mipmap.icon_tab3_default, R.mipmap.icon_tab4_default};
    private int[] tabSelects = {R.mipmap.icon_tab1_selected, R.mipmap.icon_tab2_selected
            , R.mipmap.icon_tab3_selected, R.mipmap.icon_tab4_selected};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        initView();

        //检查升级
        if (AppUtil.getLoadDataResponse().getBackState() == 1) {
            new UpdateDialog(this).showDialog();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            DeleteDir DD = new DeleteDir();
            // Clears the myCache folder under the app cache directory each time the screen
            // resumes. Any exception is printed and swallowed, so resuming carries on.
            DD.deleteDirectory(this.getCacheDir() + "/myCache");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initView() {
        homeFragment = new HomeFragment();
        dynamicFragment = new DynamicFragment();
        messageFragment = new MessageFragment();
        mineFragment = new MineFragment();

        fragments.add(homeFragment);
        fragments.add(dynamicFragment);
        fragments.add(messageFragment);
        fragments.add(mineFragment);

        // Only the home fragment is added up front; the others are added lazily on first switch in
        // switchFragment. Tabs that the manager restored after a recreation are removed first, so
        // the container holds only the fragments of this list.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_contair) ft.remove(restored);
        }
        ft.add(R.id.fl_contair, fragments.get(0))
                .show(homeFragment).commit();

        //初始化数据
        Q_DataUtil.init();

        //创建音乐播放器，准备完成后自动播放
        MediaPlayer musicPlayer = new MediaPlayer();
        musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        musicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        //播放器默认显示文案
        Q_AppUtil.setUserSongName("暂未播放音乐");
        // The player is stored on the application object so other screens can reuse it; the
        // prepared listener starts playback as soon as any data source finishes preparing. The one
        // it replaces (from a screen recreated or opened again) is released, so it stops playing.
        if (Q_BaseApplication.getInstance().getPlayer() != null) {
            Q_BaseApplication.getInstance().getPlayer().release();
        }
        Q_BaseApplication.getInstance().setPlayer(musicPlayer);
    }

    /**
     * Each case returns early when its tab is already shown. Otherwise the order matters: the old
     * icon is reset using lastFragment, then switchFragment hides fragments.get(lastFragment), and
     * only then is lastFragment moved. For example, with tab 2 shown (lastFragment = 1), tapping
     * ll_tab4 resets img_tabs[1] and selects img_tabs[3]. It then hides the dynamic fragment, adds
     * and shows the mine fragment, and sets lastFragment to 3.
     */
    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab1:
                if (lastFragment == 0) return;
                img_tabs.get(lastFragment).setImageResource(tabDefaults[lastFragment]);
                img_tabs.get(0).setImageResource(tabSelects[0]);
                switchFragment(0);
                lastFragment = 0;
                break;
            case R.id.ll_tab2:
                if (lastFragment == 1) return;
                img_tabs.get(lastFragment).setImageResource(tabDefaults[lastFragment]);
                img_tabs.get(1).setImageResource(tabSelects[1]);
                switchFragment(1);
                lastFragment = 1;
                break;
            case R.id.ll_tab3:
                if (lastFragment == 2) return;
                img_tabs.get(lastFragment).setImageResource(tabDefaults[lastFragment]);
                img_tabs.get(2).setImageResource(tabSelects[2]);
                switchFragment(2);
                lastFragment = 2;
                break;
            case R.id.ll_tab4:
                if (lastFragment == 3) return;
                img_tabs.get(lastFragment).setImageResource(tabDefaults[lastFragment]);
                img_tabs.get(3).setImageResource(tabSelects[3]);
                switchFragment(3);
                lastFragment = 3;
                break;
        }
    }


    /**
     * Hides the current fragment and shows fragments[index], adding it to the container the first
     * time it is chosen. commitNowAllowingStateLoss runs the transaction immediately, so isAdded
     * is already true on the next switch and the fragment is not added again. It also does not
     * throw if the activity state was already saved.
     */
    private void switchFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(fragments.get(lastFragment));
        if (!fragments.get(index).isAdded()) {
            ft.add(R.id.fl_contair, fragments.get(index));
        }
        ft.show(fragments.get(index)).commitNowAllowingStateLoss();
    }
}
