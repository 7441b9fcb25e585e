/*
 * A search box that starts as a collapsed label and icon; a tap slides them for 500 ms, then swaps
 * in the editable row and asks for the soft keyboard. Each text change is stored in inputText and
 * reported to the OnTextListener through one shared runnable posted 2 ms later on the view's
 * Handler, with the earlier pending post removed first. Several changes inside that window
 * therefore give one callback with the latest text. The searchHint attribute sets the same hint on
 * the field and the label, and detaching drops every pending post.
 */
package com.misatix.mzmanager.framwork.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.etclear.EditTextWithClear;
import com.misatix.mzmanager.utils.KeyboardChangedDetector;

public class CustomSearchView extends FrameLayout {
    private EditTextWithClear et_search_layout_content;
    private ImageView iv_find, iv_search;
    private TextView tv_search;
    private LinearLayout linear_search, linear_seachedt;

    //结果
    private String inputText;
    /**
     * Receives the text after the 2 ms delay; while it is null, edits are still stored in
     * inputText but nothing is reported.
     */
    private OnTextListener onTextListener;
    private OnClearListener onClearListener;

    public interface OnTextListener {
        void onText(String txt);
    }

    public interface OnClearListener {
        void onClear();
    }

    public CustomSearchView(Context context) {
        this(context, null);
    }


    public CustomSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init has to come first, because the hint below goes to views that init looks up.
     */
    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        if (attrs != null) {
            // searchHint sets the same hint on the input field and the collapsed label.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomSearchView);
            String search = ta.getString(R.styleable.CustomSearchView_searchHint);
            if (search != null) {
                et_search_layout_content.setHint(search);
                tv_search.setHint(search);
            }
            ta.recycle();
        }
    }

    /**
     * Bound to the Looper of the thread that creates the view; it only carries the posted
     * runnables, and handleMessage adds nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * Returns inputText through StringUtil.getSafeTxt rather than raw, since inputText stays null
     * until the first edit.
     */
    public String getInputText() {
        return StringUtil.getSafeTxt(inputText);
    }

    /**
     * A single instance, so removeCallbacks in the watcher can find and drop the pending post; it
     * reads inputText when it runs, which by then holds the newest text.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (onTextListener != null) {
                onTextListener.onText(inputText);
            }
        }
    };

    private void init() {
        inflate(getContext(), R.layout.view_search_layout_anim, this);
        tv_search = findViewById(R.id.tv_search);
        linear_search = findViewById(R.id.linear_search);
        iv_search = findViewById(R.id.iv_search);
        iv_find = findViewById(R.id.iv_find);
        et_search_layout_content = findViewById(R.id.et_search_layout_content);
        linear_seachedt = findViewById(R.id.linear_seachedt);
        et_search_layout_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text before posting, so the runnable and getInputText both see it.
                inputText = s.toString();
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    mHandler.removeCallbacks(delayRun);
                }
                //延迟2ms，如果不再输入字符，则执行该线程的run方法
                mHandler.postDelayed(delayRun, 2);
            }
        });
        linear_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset is read on the tap, after layout. Both views share this one animation.
                TranslateAnimation animation = new TranslateAnimation(//初始化动画效果
                        0, iv_search.getX() - iv_find.getX(), 0, 0);
                animation.setDuration(500);
                tv_search.startAnimation(animation);
                iv_search.startAnimation(animation);

                // Waits the same 500 ms as the animation, then shows the editing row, removes the
                // collapsed row from layout and opens the keyboard on the field.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        linear_seachedt.setVisibility(View.VISIBLE);
                        linear_search.setVisibility(GONE);
                        KeyboardChangedDetector.showSoftInputFromWindow(et_search_layout_content);
                    }
                }, 500);
            }
        });
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    public void setOnTextListener(OnTextListener onTextListener) {
        this.onTextListener = onTextListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears both the pending text report and the delayed swap, so neither runs against a view
        // that has left the window.
        mHandler.removeCallbacksAndMessages(null);
    }
}
