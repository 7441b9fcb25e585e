/*
 * Base for fragments that inflate a data-binding layout, get a view model whose class comes from
 * the subclass's generic arguments, and then hand off to subclass hooks. onCreateView runs
 * getContentViewId, then creates the view model, then calls initView and setListener, so both
 * binding and mViewModel are set by the time those hooks run. One progress dialog is kept in
 * mProgress and reused by showDialog until dismissDialog clears it. OnCallback ties request states
 * to that dialog and to toasts, and onDestroy dismisses the dialog and unregisters from EventBus
 * if initEventBus registered the fragment.
 */
package com.misatix.mzmanager.framwork.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.CustomProgress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * fragment 基类，与 BaseActivity 同样的结构
 */
public abstract class BaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    protected VDB binding;
    protected VM mViewModel;
    private CustomProgress mProgress;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        // Finds VM by scanning the subclass's generic superclasses for a BaseViewModel subtype. If
        // none is declared, NormalViewModel is used, which is why the cast is unchecked.
        Class<VM> vmClass = (Class<VM>) BaseViewModel.getTypeArgument(getClass(), BaseViewModel.class, NormalViewModel.class);
        // The owner is this fragment, not the activity, so the view model lives with the fragment
        // and is not shared with sibling fragments.
        mViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(vmClass);
        // Runs after binding and mViewModel are assigned, so subclasses may use both here.
        initView(savedInstanceState);
        setListener();
        return binding.getRoot();
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void setListener();

    protected abstract int getContentViewId();

    public void showDialog(String message) {
        // Does not show anything while the fragment is detached or the host activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        // A visible dialog is reused and only its text is changed, so repeated loading states do
        // not stack dialogs.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.setMessage(message);
        } else {
            mProgress = CustomProgress.show(getActivity(), message, true, null);
        }
    }

    public void dismissDialog() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showDialog creates a new one.
        mProgress = null;
    }

    /**
     * 注册 EventBus；已注册或没有 @Subscribe 方法时忽略
     */
    protected void initEventBus() {
        // The guard stops a second call from registering the fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException ignored) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving the fragment. Unregistering is guarded
        // because registration is optional.
        dismissDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * An inner, non-static class, so it can reach showDialog and dismissDialog of the enclosing
     * fragment. Subclasses only implement onSuccess. Loading shows the dialog, and
     * Resource.handler calls onCompleted after success, failure and error, which dismisses it.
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
            // The throwable itself is not shown; a fixed message is toasted.
            ToastUtils.showToast("数据异常,请稍后重试!");
        }

        @Override
        public void onCompleted() {
            dismissDialog();
        }

        /**
         * Progress updates are ignored unless a subclass overrides this.
         */
        @Override
        public void onProgress(int precent, long total) {
        }
    }
}
