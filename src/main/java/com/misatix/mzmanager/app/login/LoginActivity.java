/*
 * Runs the login screen: it prefills the last accepted username from preferences, enables the
 * login button only while both fields hold acceptable input, and posts the credentials through
 * LoginViewModel. The LiveData result is handled through Resource callbacks; a user of type 0 or 1
 * is stored in MyApplication and MainActivity opens, and any other outcome shows a toast and stays
 * here. Touches outside the focused input hide the keyboard, and two back presses within two
 * seconds leave the app.
 */
package com.misatix.mzmanager.app.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.utilspro.utils.KeyBoardUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.databinding.ActivityLoginDlBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.utils.RequestBodyUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginDlBinding> {

    public static void start(Context context){
        Intent intent = new Intent(context,LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK because Android requires it when startActivity is called from a
     * context that is not an Activity, such as the Application.
     */
    public static void startForApplication(Context context){
        Intent intent = new Intent(context,LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        // One watcher serves both fields, since it rereads both texts on every change instead of
        // using the Editable it is given.
        EditTextWatcher watcher = new EditTextWatcher();
        binding.etIdcard.addTextChangedListener(watcher);
        binding.etPw.addTextChangedListener(watcher);
        openKeyBord();
        //检测app版本更新
        checkAppUpdata();
        // The "userName" preference is written only after an accepted login, so on a first run the
        // field stays empty and keeps the focus set by openKeyBord.
        String userName = (String) PreferenceUtil.get("userName", "");
        binding.etIdcard.setText(StringUtil.getSafeTxt(userName));
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/din_offc_w22_bold.ttf");
        binding.etIdcard.setTypeface(typeface);
        binding.etPw.setTypeface(typeface);
    }

    private void openKeyBord() {
        String user = (String) PreferenceUtil.get("userName", "");
        if (!TextUtils.isEmpty(user)){
            binding.etIdcard.setText(user);
            binding.etPw.requestFocus();
        }else {
            binding.etIdcard.requestFocus();
        }
    }

    @Override
    protected void setListener() {
        binding.setOnClickListener(this);
    }

    public void login(){
        final String name = getStringByUI(binding.etIdcard);
        final String pass = getStringByUI(binding.etPw);
        Map<String, String> params = new HashMap<>();
        params.put("username", name);
        params.put("password", pass);
        // The body is built from a plain map with keys "username" and "password", and the
        // ParamsBuilder asks for a loading dialog while the request runs.
        mViewModel.login(RequestBodyUtils.getRequestBody(params),
                ParamsBuilder.build().isShowDialog(true)).observe(this, new Observer<Resource<UserInfo>>() {
            @Override
            public void onChanged(Resource<UserInfo> resource) {
                resource.handler(new OnCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        if (data!=null&&data.getUser()!=null){
                            // Only user types 0 and 1 are let in; any other type gets the toast
                            // saying the account is not a government account, and nothing is
                            // stored.
                            if (data.getUser().getType()==1||data.getUser().getType()==0){
                                MyApplication.updateUser(data);
                                // The username is saved only here, after the user is accepted, and
                                // the password field is cleared before MainActivity opens and this
                                // screen finishes.
                                PreferenceUtil.put("userName", getStringByUI(binding.etIdcard));
                                binding.etPw.setText("");
                                MainActivity.start(getActivity());
                                finish();
                            }else {
                                ToastUtils.showToast("当前登录账号不属于政府账号,请检查账号后再试!");
                            }
                        }else {
                            ToastUtils.showToast("获取用户信息失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }
                });

            }
        });


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_logins) {
            login();
        } else if (v.getId() == R.id.iv_del) {
            binding.etIdcard.setText("");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN; when KeyBoardUtils.isShouldHideInput reports true, both
        // fields lose focus and the keyboard closes, and the event still goes on to super so the
        // touched view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                binding.etIdcard.clearFocus();
                binding.etPw.clearFocus();
                KeyBoardUtils.closeKeybord(binding.etIdcard);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long firstTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                // Example: a first press at t=10000 gives 10000, over 2000, so the toast shows and
                // firstTime becomes 10000; a press at 11500 gives 1500 and exits, while one at
                // 13000 gives 3000 and shows the toast again.
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    return true;
                } else {
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(startMain);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    finish();
                    System.exit(0);
                }
                break;
        }
        // Every key other than back goes on to the default handling (volume and the like).
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login_dl;
    }


    private class EditTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String idcard = binding.etIdcard.getText().toString();
            String pw = binding.etPw.getText().toString();
            if (!TextUtils.isEmpty(idcard)) {
                binding.ivDel.setVisibility(View.VISIBLE);
            } else {
                binding.ivDel.setVisibility(View.INVISIBLE);
            }
            // Example: username "abc" with password "12345" keeps the button disabled, while
            // "123456" enables it; the username needs only one character.
            if (TextUtils.isEmpty(idcard) || TextUtils.isEmpty(pw)) {
                binding.btnLogins.setEnabled(false);
            } else {
                if ((idcard.length() >= 1) && (pw.length() >= 6)) {
                    binding.btnLogins.setEnabled(true);
                } else {
                    binding.btnLogins.setEnabled(false);
                }
            }
        }
    }

}
