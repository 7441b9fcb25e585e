// Stand-in for leo utilspro's PictureUtil (library not served): bitmap to JPEG bytes.
package com.leo.utilspro.utils.bitmap;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class PictureUtil {
    private PictureUtil() {
    }

    public static byte[] getByteArray(Bitmap bmp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
