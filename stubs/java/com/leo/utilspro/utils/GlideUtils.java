// Stand-in for leo utilspro's GlideUtils (library not served): image loading with Glide 4.
package com.leo.utilspro.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

public final class GlideUtils {
    private GlideUtils() {
    }

    /** Loads a URL, Bitmap, resource or any other Glide model into the view. */
    public static void loadUrl(Context ctx, Object model, ImageView iv) {
        RequestBuilder<Drawable> b = request(ctx, model);
        if (b != null) b.into(iv);
    }

    /** As above, with one image shown while loading and on failure. */
    public static void loadUrl(Context ctx, Object model, ImageView iv, int placeholder) {
        loadUrl(ctx, model, iv, placeholder, placeholder);
    }

    public static void loadUrl(Context ctx, Object model, ImageView iv, int placeholder, int error) {
        RequestBuilder<Drawable> b = request(ctx, model);
        if (b != null) b.placeholder(placeholder).error(error).into(iv);
    }

    /** Glide throws for a destroyed activity, so nothing is loaded then. */
    private static RequestBuilder<Drawable> request(Context ctx, Object model) {
        if (ctx instanceof Activity && (((Activity) ctx).isFinishing() || ((Activity) ctx).isDestroyed())) return null;
        return Glide.with(ctx).load(model);
    }
}
