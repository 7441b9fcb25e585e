/*
 * Centered popup that shows a photo with cancel and confirm buttons, optionally above a block
 * naming a worker. The two-argument constructor hides that block, and the three-argument one shows
 * it filled from a ContractBean. onCreate binds the inflated layout, then initView wires the
 * buttons, loads the photo and fills the text.
 */
package com.misatix.mzmanager.framwork.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.utilspro.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.databinding.DialogPhotoConfirmBinding;
import com.misatix.mzmanager.utils.WorkTypeUtils;

import java.util.LinkedHashMap;

public class AttendPhotoShowPopup extends CenterPopupView {
    /**
     * Set only by the constructors; initView uses it to decide whether llDialogContent is shown
     * and whether contractBean is read.
     */
    private boolean isShowContent;
    DialogPhotoConfirmBinding binding;
    private ContractBean contractBean;
    private Bitmap bitmap;
    private OnDialogConfirmLister onDialogConfirmLister;

    public AttendPhotoShowPopup(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        isShowContent = false;
    }

    public AttendPhotoShowPopup(Context context, Bitmap bitmap, ContractBean contractBean) {
        super(context);
        this.contractBean = contractBean;
        this.bitmap = bitmap;
        isShowContent = true;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding is assigned only when the bound view yields a DialogPhotoConfirmBinding;
        // initView, setPhoto and setShowTxt all write through it.
        ViewDataBinding dataBinding = DataBindingUtil.bind(getPopupImplView());
        if (dataBinding instanceof DialogPhotoConfirmBinding) {
            binding = (DialogPhotoConfirmBinding) dataBinding;
        }
        initView();

    }

    private void initView() {

        binding.tvCancel.setOnClickListener(view -> dismiss());
        // Confirm calls the listener, if one is set, before dismissing; cancel dismisses without
        // any callback.
        binding.tvConfirm.setOnClickListener(v -> {
            if (onDialogConfirmLister != null) onDialogConfirmLister.onConfirm();
            dismiss();
        });
        setPhoto(bitmap);
        if (isShowContent) {
            binding.llDialogContent.setVisibility(VISIBLE);
            setShowTxt(contractBean);
        } else {
            binding.llDialogContent.setVisibility(GONE);
        }

    }

    private void setPhoto(Object photo) {
        GlideUtils.loadUrl(getContext(), photo, binding.imgFace);
    }

    /**
     * Public, yet it writes through binding, so it works only after onCreate has bound the layout.
     */
    public void setShowTxt(ContractBean bean) {
        binding.tvName.setText(bean.getName());
        binding.tvTeamName.setText(bean.getTeamName());
        LinkedHashMap<String, String> workTypeData = WorkTypeUtils.getWorkTypeData(getContext());
        // The bean's work type is used as a key into that map; a key with no entry gives null,
        // which the TextView shows as empty text.
        binding.tvWorkType.setText(workTypeData.get(bean.getWorkType()));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_photo_confirm;
    }

    public interface OnDialogConfirmLister {
        void onConfirm();
    }

    public void setOnDialogConfirmList(OnDialogConfirmLister lister) {
        this.onDialogConfirmLister = lister;
    }
}
