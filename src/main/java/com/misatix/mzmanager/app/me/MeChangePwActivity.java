/*
 * Password change screen. The commit button reads three fields and checks them in order. It then
 * sends the old and new passwords as a request body through the view model's repository. Any
 * failed check shows a toast and returns before a request is made; on success the screen confirms
 * and closes.
 */
package com.misatix.mzmanager.app.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.databinding.ActivityMeChangepwBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.utils.RequestBodyUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 修改密码
 */
public class MeChangePwActivity extends BaseTitleActivity<NormalViewModel, ActivityMeChangepwBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, MeChangePwActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
        binding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_commit) {
            changePw();
        }
    }

    private void changePw() {
        String oldPw = binding.etOldPw.getText().toString();
        String newPw = binding.etNewPw.getText().toString();
        String repeatPw = binding.etRepeatPw.getText().toString();
        // Checks run in this order, so an empty old password is reported even when the new entries
        // are also wrong.
        if (StringUtil.isNull(oldPw)) {
            ToastUtils.showToast("请输入原密码");
            return;
        }
        if (StringUtil.isNull(newPw)) {
            ToastUtils.showToast("请输入新密码");
            return;
        }
        // The two new entries are compared exactly, case included; no length or strength rule
        // applies here.
        if (!newPw.equals(repeatPw)) {
            ToastUtils.showToast("两次输入的新密码不一致");
            return;
        }
        // Keys are the request field names; RequestBodyUtils turns this map into the body.
        Map<String, String> params = new HashMap<>();
        params.put("old_password", oldPw);
        params.put("new_password", newPw);
        // isShowDialog(true) is passed in the request options, and the result is observed with
        // this activity as owner.
        mViewModel.getRepository().changePw(RequestBodyUtils.getRequestBody(params), ParamsBuilder.build().isShowDialog(true))
                .observe(this, resource -> resource.handler(new OnCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        // finish runs only from onSuccess, so the entered text stays on screen
                        // when the call does not succeed.
                        ToastUtils.showToast("修改成功");
                        finish();
                    }
                }));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_me_changepw;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_me_changepw;
    }
}
