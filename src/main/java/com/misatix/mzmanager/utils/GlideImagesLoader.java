/*
 * A banner image loader that treats every item as a HomeBannerBean and loads that bean's image URL
 * into the view through GlideUtils.
 */
package com.misatix.mzmanager.utils;

import android.content.Context;
import android.widget.ImageView;

import com.leo.utilspro.utils.GlideUtils;
import com.misatix.mzmanager.app.main.bean.HomeBannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * banner 图片加载
 */
public class GlideImagesLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Items must be HomeBannerBean objects; any other type throws ClassCastException here.
        GlideUtils.loadUrl(context, ((HomeBannerBean) path).getImage(), imageView);
    }
}
