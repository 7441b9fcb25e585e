/*
 * Shows one person's name and photo from an EnterInfoBean in the view_face_info layout, and keeps
 * the bean so callers can read back which record is on screen.
 */
package com.misatix.mzmanager.framwork.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.leo.utilspro.utils.GlideUtils;
import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.facematch.model.EnterInfoBean;

public class FaceShowView extends LinearLayout {
    private TextView tv_name;
    private ImageView iv_photo;
    private EnterInfoBean infoBean;

    public FaceShowView(Context context) {
        this(context, null);
    }

    public FaceShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_face_info, this);
        tv_name = findViewById(R.id.tv_name);
        iv_photo = findViewById(R.id.iv_photo);
    }

    /**
     * infoBean must be non-null; the name passes through getSafeTxt, while the photo URL goes to
     * GlideUtils as is, with the default face resource passed alongside.
     */
    public void setShowData(EnterInfoBean infoBean) {
        this.infoBean = infoBean;
        tv_name.setText(StringUtil.getSafeTxt(infoBean.getName()));
        GlideUtils.loadUrl(getContext(), infoBean.getPhoto(), iv_photo, R.mipmap.no_user_face_default);
    }

    public EnterInfoBean getInfoBean() {
        return infoBean;
    }
}
