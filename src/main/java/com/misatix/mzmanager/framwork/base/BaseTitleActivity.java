/*
 * Base activity that puts a CommonTitleView into the support action bar in place of the stock
 * title. onCreate builds that view, reads the action bar and installs the view, all before the
 * parent onCreate runs. Title text, left and right views then go through mCustomTitleView when one
 * is set, else to the stock title. Static helpers build the text and icon views used as bar
 * buttons, and setRightTitleText wires one up with a click listener.
 */
package com.misatix.mzmanager.framwork.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.title.CommonTitleView;
import com.misatix.mzmanager.framwork.customview.title.TitleContainer;

/**
 * 自带标题的基类
 */
public abstract class BaseTitleActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> {
    /**
     * Read once in initToolbar and used without a null check by setCustomTitleView.
     */
    private ActionBar mActionBar;
    /**
     * Holds the view last given to the one-argument setRightTitleView; the overload taking layout
     * params does not update it.
     */
    public View rightAddView;
    protected TitleContainer mCustomTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CommonTitleView commonTitleView = new CommonTitleView(this);
        commonTitleView.setmBaseTitleActivity(this);
        mCustomTitleView = commonTitleView;
        // Must run before setCustomTitleView, which reads mActionBar.
        initToolbar();
        setCustomTitleView(this.mCustomTitleView);
        super.onCreate(savedInstanceState);
    }

    //自定义标题
    protected <V extends TitleContainer> void setCustomTitleView(V v) {
        // A TitleContainer that is a View replaces the whole bar content: home, up and title are
        // hidden and the view is stretched to fill the bar.
        if (v instanceof View) {
            mActionBar.setDisplayHomeAsUpEnabled(false);
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setDisplayShowHomeEnabled(false);

            mActionBar.setDisplayShowCustomEnabled(true);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mActionBar.setCustomView((View) v, layoutParams);
            View customView = (View) v;
            ViewParent viewParent = customView.getParent();
            // The bar's Toolbar keeps start and end content insets by default; zeroing them lets
            // the custom view reach both edges.
            if (viewParent instanceof Toolbar) {
                Toolbar parent = (Toolbar) viewParent;
                parent.setContentInsetsAbsolute(0, 0);
            }

            mCustomTitleView = v;
        } else if (v == null) {
            mActionBar.setDisplayHomeAsUpEnabled(false);
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setDisplayShowHomeEnabled(false);

            mActionBar.setDisplayShowCustomEnabled(false);
        }
        // getTitleText returns a resource id, so this goes to setTitle(int).
        setTitle(getTitleText());
    }

    private void initToolbar() {
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mActionBar.setElevation(0);
            }
        }
    }

    public void setLeftTitleView(View view) {
        if (mCustomTitleView != null)
            mCustomTitleView.setLeftView(view, null);
    }

    /**
     * Does nothing when no title container is set, and rightAddView is then left unchanged as
     * well.
     */
    public final void setRightTitleView(View right) {
        if (mCustomTitleView != null) {
            rightAddView = right;
            mCustomTitleView.setRightView(right, null);
        }
    }

    public final void setRightTitleView(View right, ViewGroup.LayoutParams layoutParams) {
        if (mCustomTitleView != null) {
            mCustomTitleView.setRightView(right, layoutParams);
        }
    }

    public final void setLeftTitleView(View left, ViewGroup.LayoutParams layoutParams) {
        if (mCustomTitleView != null) {
            mCustomTitleView.setLeftView(left, layoutParams);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (mCustomTitleView != null)
            mCustomTitleView.setTitle(title);
        else
            super.setTitle(title);
    }

    /**
     * Unlike the CharSequence overload, the activity title is set here even when the custom view
     * also shows it.
     */
    @Override
    public void setTitle(int title) {
        if (mCustomTitleView != null)
            mCustomTitleView.setTitle(title);
        super.setTitle(title);
    }

    protected abstract int getTitleText();

    public static TextView getTabarTextView(Context context, String text) {
        TextView textView = new TextView(context);
        // The dimension is read in pixels and applied as pixels, so the sp_16 value is not scaled
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
        textView.setTextColor(context.getResources().getColor(R.color.text_color_blue_1979fd));
        textView.setPadding(10, 10, 10, 10);
        // String concatenation turns a null text into the word "null".
        textView.setText("" + text);
        return textView;
    }

    public static ImageView getTabarImag(Context context, int res) {
        ImageView imageView = new ImageView(context);
        // Used for both width and height, so the icon is square at dp_20 in pixels.
        int size = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(size, size);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(res);
        return imageView;
    }

    public void setRightTitleText(String text, View.OnClickListener clickListener) {
        // When StringUtil.isNotNull rejects the text, nothing is built and the right slot keeps
        // whatever it had.
        if (StringUtil.isNotNull(text)) {
            TextView tv = getTabarTextView(mActivity, text);
            tv.setOnClickListener(clickListener);
            setRightTitleView(tv);
        }
    }

    /**
     * Builds the same button as the two-argument version; isload is not read here.
     */
    public void setRightTitleText(String text, boolean isload, View.OnClickListener clickListener) {
        if (StringUtil.isNotNull(text)) {
            TextView tv = getTabarTextView(mActivity, text);
            tv.setOnClickListener(clickListener);
            setRightTitleView(tv);
        }
    }
}
