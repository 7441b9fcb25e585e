/*
 * Base activity that inflates the subclass layout through data binding, obtains a view model whose
 * class comes from the activity's type arguments, and then calls initView and setListener. It also
 * keeps one progress dialog reference, an optional EventBus registration that onDestroy undoes,
 * and an inner callback class that maps request states to that dialog and to toasts.
 */
package com.misatix.mzmanager.framwork.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.CustomProgress;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * activity 基类：绑定布局、创建 vm、加载框、EventBus
 */
public abstract class BaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends RxAppCompatActivity implements View.OnClickListener {
    protected VDB binding;
    protected VM mViewModel;
    protected AppCompatActivity mActivity;
    protected Context mContext;
    /**
     * Null whenever no dialog is tracked.
     */
    private CustomProgress mProgress;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // The layout is set before the view model and the hooks run, so initView and setListener
        // already see binding and mViewModel.
        binding = DataBindingUtil.setContentView(this, getContentViewId());
        // The unchecked cast relies on BaseViewModel.getTypeArgument returning VM's class for this
        // runtime subclass.
        Class<VM> vmClass = (Class<VM>) BaseViewModel.getTypeArgument(getClass(), BaseViewModel.class, NormalViewModel.class);
        // The provider scopes the model to this activity, and the Android factory can build models
        // that take the Application.
        mViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(vmClass);
        initView();
        setListener();
    }

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract int getContentViewId();

    public void showDialog(String message) {
        // Skips dialog requests while the activity is finishing.
        if (isFinishing()) return;
        // Reuses a visible dialog and only swaps its text, so overlapping loads don't stack
        // dialogs.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.setMessage(message);
        } else {
            mProgress = CustomProgress.show(this, message, true, null);
        }
    }

    public void dismissDialog() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        // Reset even when the dialog was not showing, so the next showDialog builds a fresh one.
        mProgress = null;
    }

    /**
     * 注册 EventBus；已注册或没有 @Subscribe 方法时忽略
     */
    protected void initEventBus() {
        // Subclasses must call this themselves, because onCreate does not.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException ignored) {
            }
        }
    }

    public String getStringByUI(TextView view) {
        // Trims the surrounding whitespace, so "  42 " becomes "42".
        return view.getText().toString().trim();
    }

    /**
     * 检测app版本更新：下载安装包到应用文件目录，失败时不提示
     */
    protected void checkAppUpdata() {
        // Other repository types skip the download.
        if (mViewModel.getRepository() instanceof RepositoryImpl) {
            ((RepositoryImpl) mViewModel.getRepository()).downFile(getFilesDir().getAbsolutePath(), "app_release.apk");
        }
    }

    public Context getContext() {
        return this;
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left on the destroyed
        // activity.
        dismissDialog();
        // Undoes only a registration that initEventBus made, so EventBus keeps no reference to
        // this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Non-static so that its handlers reach the enclosing activity's dialog. It is abstract, so
     * subclasses supply any callback methods it leaves out.
     */
    public abstract class OnCallback<T> implements Resource.OnHandleCallback<T> {

        @Override
        public void onLoading(String msg) {
            showDialog(msg);
        }

        @Override
        public void onFailure(String message) {
            ToastUtils.showToast(message);
        }

        @Override
        public void onError(Throwable error) {
            // Shows a fixed message instead of the throwable's text.
            ToastUtils.showToast("数据异常,请稍后重试!");
        }

        @Override
        public void onCompleted() {
            // Closes the dialog that onLoading opened.
            dismissDialog();
        }

        @Override
        public void onProgress(int precent, long total) {
        }
    }
}
