/*
 * Builds two dialogs in code without layout files: an iOS-style confirm dialog with a message
 * above cancel and ok buttons, and a full-screen image viewer. Both return without showing
 * anything when the activity is null or finishing. The confirm buttons dismiss the dialog before
 * calling the listener.
 */
package com.misatix.mzmanager.framwork.customview.iosdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.leo.utilspro.utils.GlideUtils;
import com.leo.utilspro.utils.StringUtil;

/**
 * 仿iOS确认框、全屏图片预览
 */
public class DialogUtil {

    public interface OnIosDialogListener {
        /**
         * @param isOk true 点击了确定按钮
         */
        void onClick(boolean isOk);
    }

    /**
     * 仿iOS确认框：上面提示内容，下面 取消 | 确定
     */
    public static void alertIosDialog(Activity activity, String message, String okText, String cancelText, OnIosDialogListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The sizes below are dp converted to px; for example, density 3 gives an 810 px wide
        // dialog with a 135 px button row.
        float density = activity.getResources().getDisplayMetrics().density;
        Dialog dialog = new Dialog(activity);
        // Must be called before setContentView, because requestWindowFeature fails once content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        root.setBackground(background);

        TextView tvMessage = new TextView(activity);
        tvMessage.setText(message);
        tvMessage.setTextSize(16);
        tvMessage.setTextColor(0xFF333333);
        tvMessage.setGravity(Gravity.CENTER);
        int padding = (int) (24 * density);
        tvMessage.setPadding(padding, padding, padding, padding);
        root.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A 1 px divider between the message and the buttons.
        root.addView(line(activity), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout llButtons = new LinearLayout(activity);
        int height = (int) (45 * density);
        // Width 0 with weight 1 splits the row evenly; cancel sits on the left and ok on the
        // right.
        llButtons.addView(button(activity, dialog, cancelText, 0xFF333333, false, listener), new LinearLayout.LayoutParams(0, height, 1));
        // A 1 px vertical divider between the two buttons.
        llButtons.addView(line(activity), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        llButtons.addView(button(activity, dialog, okText, 0xFF1979FD, true, listener), new LinearLayout.LayoutParams(0, height, 1));
        root.addView(llButtons);

        dialog.setContentView(root, new ViewGroup.LayoutParams((int) (270 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The transparent window background lets the rounded corners of root show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private static View line(Context context) {
        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        return line;
    }

    private static TextView button(Context context, Dialog dialog, String text, int color, boolean isOk, OnIosDialogListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        // Dismisses first, then reports which button was pressed. The listener may be null.
        tv.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(isOk);
            }
        });
        return tv;
    }

    /**
     * 全屏预览图片，点击关闭；没有地址时显示原图片控件当前的图片
     */
    public static void showImagePreview(Activity activity, ImageView srcView, String url) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        // When StringUtil.isNull reports no url, srcView's current drawable is reused, so srcView
        // must not be null in that case.
        if (StringUtil.isNull(url)) {
            imageView.setImageDrawable(srcView.getDrawable());
        } else {
            GlideUtils.loadUrl(activity, url, imageView);
        }
        // Tapping anywhere on the image closes the preview.
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        dialog.show();
    }
}
