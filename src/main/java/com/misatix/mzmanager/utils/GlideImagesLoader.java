package com.misatix.mzmanager.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misatix.mzmanager.app.main.bean.HomeBannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * banner 图片加载
 */
public class GlideImagesLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Object model = path instanceof HomeBannerBean ? ((HomeBannerBean) path).getImage() : path;
        Glide.with(context).load(model).into(imageView);
    }
}
