/*
 * Shows the "me" tab with the signed-in user's name, a password-change entry, and a logout that
 * asks for confirmation first.
 */
package com.misatix.mzmanager.app.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.me.MeChangePwActivity;
import com.misatix.mzmanager.databinding.FragmentMeBinding;
import com.misatix.mzmanager.framwork.base.BaseFragment;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;

/**
 * 我的 fragment
 */
public class MeFragment extends BaseFragment<NormalViewModel, FragmentMeBinding> {

    public static MeFragment newInstance() {

        return new MeFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initEventBus();


        binding.tabar.setTitle(getString(R.string.fragment_me_title));
        binding.tabar.setLeftView(null, null);


        initUserName();
    }

    /**
     * 显示当前登录用户的名称
     */
    private void initUserName() {
        try {
            // Any exception here, such as a null login user or user object, is printed and the
            // name view keeps its layout default.
            binding.meName.setTextContent(MyApplication.getLoginUser().getUser().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListener() {
        // The binding receives this fragment as click handler, so views wired to it in the layout
        // route taps to onClick below.
        binding.setOnClickListener(this);
    }

    public void test() {


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_login_out) {
            // Only a confirmed dialog logs out: it calls MyApplication.logOut, finishes the host
            // activity and opens LoginActivity; cancelling leaves everything as it is.
            DialogUtil.alertIosDialog(getActivity(), "是否退出登录？", "确定", "取消", isOk -> {
                if (isOk) {
                    MyApplication.logOut();
                    getActivity().finish();
                    LoginActivity.start(getActivity());
                }
            });

        } else if (v.getId() == R.id.me_change_pw) {
            MeChangePwActivity.start(getActivity());
        }

    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_me;
    }
}
