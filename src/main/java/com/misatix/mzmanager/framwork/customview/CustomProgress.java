/*
 * A loading dialog with an animated spinner and an optional message, created and shown in one call
 * to the static show method. show builds it on the Custom_Progress style and dialog_loading
 * layout. It hides the message view when the text is null or empty, and keeps the new dialog in a
 * static field, replacing any earlier one. The spinner starts only when the window focus changes,
 * in onWindowFocusChanged.
 */
package com.misatix.mzmanager.framwork.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.misatix.mzmanager.R;

/**
 * 自定义对话框
 */
public class CustomProgress extends Dialog {

	private static CustomProgress dialog;

	public CustomProgress(Context context){
		super(context);
	}

	public CustomProgress(Context context, int theme){
		super(context, theme);
	}

	/**
	 * Runs on every focus change, gained or lost, and casts the background of spinnerImageView to
	 * AnimationDrawable, so the layout must give that view one.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		ImageView imageView = findViewById(R.id.spinnerImageView);
		AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
		spinner.start();

	}

	/**
	 * Acts only on non-empty text; null or empty input leaves the message view as it was, so a
	 * message hidden by show stays hidden.
	 */
	public void setMessage(CharSequence message) {
		if (message != null && message.length() > 0) {
			findViewById(R.id.message).setVisibility(View.VISIBLE);
			TextView txt = findViewById(R.id.message);
			txt.setText(message);
			txt.invalidate();
		}
	}

	public static CustomProgress show(Context context, CharSequence message, boolean cancelable,
									  OnCancelListener cancelListener) {
		dialog = new CustomProgress(context, R.style.Custom_Progress);
		dialog.setTitle("");
		dialog.setContentView(R.layout.dialog_loading);
		if (message == null || message.length() == 0) {
			dialog.findViewById(R.id.message).setVisibility(View.GONE);
		} else {
			TextView txt = dialog.findViewById(R.id.message);
			txt.setText(message);
		}
		// 按返回键是否取消
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener(cancelListener);
		// 设置居中
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		// 背景透明度
		lp.dimAmount = 0.2f;
		dialog.getWindow().setAttributes(lp);

		dialog.show();
		return dialog;
	}
}
