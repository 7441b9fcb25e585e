/*
 * Main screen that hosts two fragments in one container and switches by show and hide rather than
 * replace, so each keeps its state. initView reattaches fragments restored under their tags, or
 * adds new ones, then selects the first tab. selectTab shows one fragment, hides the other and
 * colours the two tab labels. Tab clicks reach selectTab through onClick with index 0 or 1,
 * matching the order of the fragments array.
 */
package com.misatix.mzmanager.app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.fragment.HomeFragment;
import com.misatix.mzmanager.app.main.fragment.MeFragment;
import com.misatix.mzmanager.databinding.ActivityMainBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

/**
 * 主页：底部 首页 / 我的 两个tab
 */
public class MainActivity extends BaseActivity<NormalViewModel, ActivityMainBinding> {
    private Fragment[] fragments;

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        // 页面重建时复用已恢复的fragment
        FragmentManager fm = getSupportFragmentManager();
        // These tags must match the ones passed to add below, or a recreated activity would stack
        // duplicate fragments.
        Fragment home = fm.findFragmentByTag("home");
        Fragment me = fm.findFragmentByTag("me");
        FragmentTransaction ft = fm.beginTransaction();
        if (home == null) {
            ft.add(R.id.fl_main_content, home = HomeFragment.newInstance(), "home");
        }
        if (me == null) {
            ft.add(R.id.fl_main_content, me = MeFragment.newInstance(), "me");
        }
        // Committed before selectTab's transaction. Fragment transactions run in commit order, so
        // show and hide act on fragments already added.
        ft.commit();
        // Index order here fixes the tab indexes: 0 is home, 1 is me.
        fragments = new Fragment[]{home, me};
        selectTab(0);
    }

    /**
     * Callers pass 0 or 1. Any other index hides both fragments and greys both labels.
     */
    private void selectTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        ft.commit();
        // Colours are read on every switch; only the selected tab's label gets the blue colour.
        int selectColor = ContextCompat.getColor(this, R.color.text_color_blue_1979fd);
        int normalColor = ContextCompat.getColor(this, R.color.text_color_999);
        binding.tvTabHome.setTextColor(index == 0 ? selectColor : normalColor);
        binding.tvTabMe.setTextColor(index == 1 ? selectColor : normalColor);
    }

    @Override
    protected void setListener() {
        // Both labels share this activity as listener, and onClick tells them apart by view id.
        binding.tvTabHome.setOnClickListener(this);
        binding.tvTabMe.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_tab_home) {
            selectTab(0);
        } else if (v.getId() == R.id.tv_tab_me) {
            selectTab(1);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }
}
