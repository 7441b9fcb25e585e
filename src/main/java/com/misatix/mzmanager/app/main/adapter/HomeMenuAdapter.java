/*
 * Binds each home menu entry to a grid cell, setting its name, its icon resource and an unread
 * badge.
 */
package com.misatix.mzmanager.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.bean.HomeMenuBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

public class HomeMenuAdapter extends BaseRcvAdapter<HomeMenuBean, BaseRcvViewHolder> {
    public HomeMenuAdapter() {
        super(R.layout.item_home_menu);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, HomeMenuBean item) {
        holder.setText(R.id.tv_menu_name, item.getName());
        ImageView imageIcon = holder.getView(R.id.iv_menu_icon);
        imageIcon.setImageResource(item.getIcon());

        TextView tv = holder.getView(R.id.tv_unread_count);
        // The badge is hidden at zero or below, and counts above 99 are capped: 5 shows "5", 100
        // shows "99+". The text is still set while the badge is hidden.
        if (item.getUnreadCount() > 0) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_unread_count, item.getUnreadCount() > 99 ? "99+" : (item.getUnreadCount() + ""));
    }
}
