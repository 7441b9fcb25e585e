/*
 * A form row with a title and a content field, arranged by the itemLayoutStyle attribute.
 * initAttrs inflates one of three layouts, sets which child views show, and points tvTitle and
 * etContent at the views for that style; every later setter and attribute goes through those two
 * references. Both edit fields start disabled, and only setCanInput turns etContent back on.
 * Children save their state into a SparseArray owned by the row, while the normal child dispatch
 * is limited to the row itself, so several rows on one screen with the same child ids keep their
 * own text.
 */
package com.misatix.mzmanager.framwork.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.databinding.ViewItemWithTitleBinding;

/**
 * Description: 左边标题，右边输入内容的布局
 */
public class ItemWithTitleView extends RelativeLayout {
    private ViewItemWithTitleBinding mBind;
    /**
     * Mirrors the last setCanInput call; false until then.
     */
    private boolean isCanInput;

    // init view
    private TextView tvItemLeftTopTitle, tvTitle;
    private ClickableEditText etItemLeftBottom, etItemRightContent;
    private EditText etContent;
    private LinearLayout llItemLeft;
    private ImageView ivItemRight;
    private View viewItemSplist;

    /**
     * Inflates nothing and reads no attributes, so every view field stays null; the setters need a
     * row built through one of the attribute constructors.
     */
    public ItemWithTitleView(Context context) {
        super(context);
    }

    public ItemWithTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);

    }

    public ItemWithTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * The layout must be inflated before the lookups below. Styles 16 and 48 use the single
     * layout, and 32 and 64 use the two layout; anything else, such as 0 or 80, gets the three
     * layout.
     */
    private void initView(int layoutStyle) {
        // 根据样式类型选择布局
        switch (layoutStyle) {
            case 16:
            case 48: {
                inflate(getContext(), R.layout.view_item_with_title_single, this);
                break;
            }
            case 32:
            case 64: {
                inflate(getContext(), R.layout.view_item_with_title_two, this);
                break;
            }
            default: {
                inflate(getContext(), R.layout.view_item_with_title_three, this);
                break;
            }
        }
        tvItemLeftTopTitle = findViewById(R.id.tv_item_left_top_title);
        etItemLeftBottom = findViewById(R.id.et_item_left_bottom);
        llItemLeft = findViewById(R.id.ll_item_left);
        etItemRightContent = findViewById(R.id.et_item_right_content);
        ivItemRight = findViewById(R.id.iv_item_right);
        viewItemSplist = findViewById(R.id.view_item_splist);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ItemWithTitleView);
        // itemLayoutStyle defaults to 0, which takes the default branches.
        int layoutStyle = ta.getInt(R.styleable.ItemWithTitleView_itemLayoutStyle, 0);
        // initView runs first because the switch below touches the views it finds.
        initView(layoutStyle);
        // Styles 16 and 48 make the bottom-left field the title and the right field the content;
        // 32, 64 and 80 make the top-left text the title and the bottom-left field the content.
        // The right image shows only in 48, 64 and 80. The default changes no visibility and keeps
        // what the layout sets.
        switch (layoutStyle) {
            case 16:
                tvItemLeftTopTitle.setVisibility(GONE);
                etItemLeftBottom.setVisibility(VISIBLE);
                ivItemRight.setVisibility(GONE);
                etItemRightContent.setVisibility(VISIBLE);
                tvTitle = etItemLeftBottom;
                etContent = etItemRightContent;
                break;
            case 32:
                tvItemLeftTopTitle.setVisibility(VISIBLE);
                etItemLeftBottom.setVisibility(VISIBLE);
                ivItemRight.setVisibility(GONE);
                etItemRightContent.setVisibility(GONE);
                tvTitle = tvItemLeftTopTitle;
                etContent = etItemLeftBottom;
                break;
            case 48:
                tvItemLeftTopTitle.setVisibility(GONE);
                etItemLeftBottom.setVisibility(VISIBLE);
                ivItemRight.setVisibility(VISIBLE);
                etItemRightContent.setVisibility(VISIBLE);
                tvTitle = etItemLeftBottom;
                etContent = etItemRightContent;
                break;
            case 64:
                tvItemLeftTopTitle.setVisibility(VISIBLE);
                etItemLeftBottom.setVisibility(VISIBLE);
                ivItemRight.setVisibility(VISIBLE);
                etItemRightContent.setVisibility(GONE);
                tvTitle = tvItemLeftTopTitle;
                etContent = etItemLeftBottom;
                break;
            case 80:
                tvItemLeftTopTitle.setVisibility(VISIBLE);
                etItemLeftBottom.setVisibility(VISIBLE);
                ivItemRight.setVisibility(VISIBLE);
                etItemRightContent.setVisibility(VISIBLE);
                tvTitle = tvItemLeftTopTitle;
                etContent = etItemLeftBottom;
                break;
            default:
                tvTitle = etItemLeftBottom;
                etContent = etItemRightContent;
                break;
        }
        // Runs for every style after the switch, so no field takes input until setCanInput.
        etItemLeftBottom.setEnabled(false);
        etItemRightContent.setEnabled(false);
        etItemRightContent.setSingleLine(false);
        // Clears the flag on the bottom-left field here; setCanInput sets it again on etContent to
        // match canInput.
        etItemLeftBottom.isShowDetele = false;
        // Order matters here. itemTitle (setTitle) overrides itemLeftBottomTitle or itemLeftTopTitle,
        // whichever view is tvTitle. itemTextContent (setTextContent) overrides itemRightTitle in
        // styles 16, 48 and the default, or itemLeftBottomTitle in styles 32, 64 and 80.
        if (ta.hasValue(R.styleable.ItemWithTitleView_itemLeftBottomTitle)) {
            setLeftBottomTitle(ta.getString(R.styleable.ItemWithTitleView_itemLeftBottomTitle));
        }
        if (ta.hasValue(R.styleable.ItemWithTitleView_itemLeftTopTitle)) {
            setLeftTopTitle(ta.getString(R.styleable.ItemWithTitleView_itemLeftTopTitle));
        }
        if (ta.hasValue(R.styleable.ItemWithTitleView_itemRightTitle)) {
            setRightTitle(ta.getString(R.styleable.ItemWithTitleView_itemRightTitle));
        }
        if (ta.hasValue(R.styleable.ItemWithTitleView_itemLineVisible)) {
            // The fallback true never applies, since hasValue already passed.
            setIsShowLine(ta.getBoolean(R.styleable.ItemWithTitleView_itemLineVisible, true));
        }
        if (ta.hasValue(R.styleable.ItemWithTitleView_itemTitle)) {
            setTitle(ta.getString(R.styleable.ItemWithTitleView_itemTitle));
        }
        if (ta.hasValue(R.styleable.ItemWithTitleView_itemTextContent)) {
            setTextContent(ta.getString(R.styleable.ItemWithTitleView_itemTextContent));
        }
        if (ta.hasValue(R.styleable.ItemWithTitleView_itemHint)) {
            setContentHint(ta.getString(R.styleable.ItemWithTitleView_itemHint));
        }
        if (ta.hasValue(R.styleable.ItemWithTitleView_itemLineSize)) {
            setLineSize(ta.getDimensionPixelSize(R.styleable.ItemWithTitleView_itemLineSize, 2));
        }
        // 16 selects phone input and 32 number input; 0, the default, or any other value keeps the
        // layout's type. This comes before itemDigits because setInputType replaces the key
        // listener, so the digits listener set after it is the one that stays.
        int input_type = ta.getInt(R.styleable.ItemWithTitleView_itemInputType, 0);
        switch (input_type) {
            case 16:
                etContent.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 32:
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                break;
        }
        if (ta.hasValue(R.styleable.ItemWithTitleView_itemDigits)) {
            etContent.setKeyListener(DigitsKeyListener.getInstance(ta.getString(R.styleable.ItemWithTitleView_itemDigits)));
        }
        if (ta.hasValue(R.styleable.ItemWithTitleView_itemMaxLength)) {
            // setFilters swaps the whole array, so any filter the layout set is replaced by this
            // one length filter.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ta.getInt(R.styleable.ItemWithTitleView_itemMaxLength, 0))});
        }
        // Runs last, on the final etContent. Without itemCanInput the field stays disabled from above.
        if (ta.hasValue(R.styleable.ItemWithTitleView_itemCanInput)) {
            setCanInput(ta.getBoolean(R.styleable.ItemWithTitleView_itemCanInput, false));
        }
        ta.recycle();
    }

    /**
     * Writes the top-left text directly whatever the style; in styles 16 and 48 that view is
     * hidden.
     */
    public void setLeftTopTitle(String leftTopTitle) {
        tvItemLeftTopTitle.setText(StringUtil.getSafeTxt(leftTopTitle));
    }

    public void setLeftBottomTitle(String leftBottomTitle) {
        etItemLeftBottom.setText(StringUtil.getSafeTxt(leftBottomTitle));
    }

    /**
     * Writes the right field directly; in styles 32 and 64 it is hidden, while in 16, 48 and the
     * default it is etContent, so this and setTextContent overwrite each other.
     */
    public void setRightTitle(String rightTitle) {
        etItemRightContent.setText(StringUtil.getSafeTxt(rightTitle));
    }

    public void setRightImg(int imgRes) {
        ivItemRight.setImageResource(imgRes);
    }

    public void setRightImgVisibility(int visibility) {
        ivItemRight.setVisibility(visibility);
    }

    public void setIsShowLine(boolean isShow) {
        viewItemSplist.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Goes to whichever view the style chose: the bottom-left field for 16, 48 and the default, or
     * the top-left text for 32, 64 and 80.
     */
    public void setTitle(String title) {
        tvTitle.setText(StringUtil.getSafeTxt(title));
    }

    /**
     * Also removes any click listener on etContent, so a handler attached before setting text is
     * lost.
     */
    public void setTextContent(String content) {
        etContent.setText(StringUtil.getSafeTxt(content));
        etContent.setOnClickListener(null);
    }

    public boolean isCanInput() {
        return isCanInput;
    }

    /**
     * Changes only etContent; the other field stays disabled. When etContent is a
     * ClickableEditText it also switches isShowDetele and single-line mode, so a read-only field
     * wraps onto several lines.
     */
    public void setCanInput(boolean canInput) {
        isCanInput = canInput;
        etContent.setEnabled(isCanInput);
        if (etContent instanceof ClickableEditText) {
            ClickableEditText etEditText = (ClickableEditText) etContent;
            etEditText.isShowDetele = isCanInput;
            etContent.setSingleLine(isCanInput);
        }
    }

    public void addTextWatchLister(TextWatcher listener) {
        etContent.addTextChangedListener(listener);
    }

    public void setContentHint(String hint) {
        etContent.setHint(StringUtil.getSafeTxt(hint));
    }

    /**
     * Height is in pixels; the divider must already have layout params, which it gets from the
     * inflated layout.
     */
    public void setLineSize(int size) {
        ViewGroup.LayoutParams layoutParams = viewItemSplist.getLayoutParams();
        layoutParams.height = size;
        viewItemSplist.setLayoutParams(layoutParams);
    }

    public EditText getEtContentView() {
        return etContent;
    }

    /**
     * Raw field text, not passed through getSafeTxt; an empty field gives an empty string.
     */
    public String getContentText() {
        return etContent.getText().toString();
    }


    /**
     * Parcelable state for the row: the superclass state followed by the children's states keyed
     * by view id.
     */
    static class SavedState extends BaseSavedState {
        SparseArray childrenStates;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads the child states with the given loader so the stored Parcelables can be rebuilt;
         * the one-argument createFromParcel passes a null loader.
         */
        private SavedState(Parcel in, ClassLoader loader) {
            super(in);
            childrenStates = in.readSparseArray(loader);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeSparseArray(childrenStates);
        }

        public static final ClassLoaderCreator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source, ClassLoader loader) {
                return new SavedState(source, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel source) {
                return createFromParcel(source, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.childrenStates = new SparseArray();
        // Each child writes its whole subtree into this row's own array, so child ids only need to
        // be unique inside one row.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).saveHierarchyState(ss.childrenStates);
        }
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Casts without a check, so the state must be the SavedState made by onSaveInstanceState;
        // children are restored from that same private array.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).restoreHierarchyState(ss.childrenStates);
        }
    }

    /**
     * Freezes only this view, so the base class never walks the children into the window's shared
     * container; onSaveInstanceState saves them separately.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Thaws only this view; onRestoreInstanceState restores the children from the row's array.
        dispatchThawSelfOnly(container);
    }
}
