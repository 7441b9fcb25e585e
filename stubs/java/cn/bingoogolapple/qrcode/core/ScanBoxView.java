// Stand-in for BGAQRCode's ScanBoxView (library not served): draws the scan box and the tip text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String tipText = "将二维码/条码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the dimmed mask, a white border and the tip text; the library's ScanBoxView
        // also draws corner marks and an animated scan line, which this stub leaves out.
        int w = getWidth(), h = getHeight();
        float side = Math.min(w, h) * 0.7f, l = (w - side) / 2, t = (h - side) / 3, r = l + side, b = t + side;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x66000000);
        canvas.drawRect(0, 0, w, t, paint);
        canvas.drawRect(0, b, w, h, paint);
        canvas.drawRect(0, t, l, b, paint);
        canvas.drawRect(r, t, w, b, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        paint.setColor(Color.WHITE);
        canvas.drawRect(l, t, r, b, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 14);
        float y = b + paint.getTextSize() * 2;
        for (String line : tipText.split("\n")) {
            canvas.drawText(line, w / 2f, y, paint);
            y += paint.getTextSize() * 1.4f;
        }
    }
}
