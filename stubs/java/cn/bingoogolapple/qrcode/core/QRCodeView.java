// Stand-in for BGAQRCode's QRCodeView (library not served): back-camera preview with a scan box; while spotting,
// each preview frame is checked for brightness and handed to processData for decoding.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.io.IOException;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    /** Mean luma (0-255) below which a frame counts as dark. */
    private static final int DARK_LUMA = 60;
    private final SurfaceView surfaceView;
    private final ScanBoxView scanBoxView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Camera camera;
    private Delegate delegate;
    private boolean spotting;
    private int previewWidth;
    private int previewHeight;
    private Boolean lastDark;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The scan box takes nothing from attrs here, whereas the library's view configures it
        // from those attributes.
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Opens the back camera and starts the preview (no recognition yet). */
    public void startCamera() {
        if (camera != null) return;
        int n = Camera.getNumberOfCameras(), id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = n - 1; i >= 0; i--) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) id = i;
        }
        try {
            camera = n > 0 ? Camera.open(id) : Camera.open();
            if (camera == null) throw new RuntimeException("no back camera");
            if (n > 0) {
                Camera.getCameraInfo(id, info);
                int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
                camera.setDisplayOrientation((info.orientation - rotation * 90 + 360) % 360);
            }
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
            SurfaceHolder holder = surfaceView.getHolder();
            if (holder.getSurface() != null && holder.getSurface().isValid()) camera.setPreviewDisplay(holder);
            camera.startPreview();
            if (spotting) camera.setPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            releaseCamera();
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    }

    /** Closes the preview and hides the scan box. */
    public void stopCamera() {
        spotting = false;
        scanBoxView.setVisibility(GONE);
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** Starts (or resumes) recognition, opening the camera if needed. */
    public void startSpot() {
        spotting = true;
        if (camera == null) startCamera();
        if (camera != null) camera.setPreviewCallback(this);
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
        startSpot();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera c) {
        if (!spotting || data == null || delegate == null) return;
        checkBrightness(data);
        // Decodes synchronously on the preview-callback thread, whereas the library runs
        // processData in a background task.
        String result = processData(data, previewWidth, previewHeight);
        if (result == null || !spotting) return;
        // Recognition stops after a result; startSpot resumes it.
        spotting = false;
        if (camera != null) camera.setPreviewCallback(null);
        onMain(() -> {
            if (delegate != null) delegate.onScanQRCodeSuccess(result);
        });
    }

    private void checkBrightness(byte[] data) {
        int pixels = Math.min(data.length, previewWidth * previewHeight);
        if (pixels <= 0) return;
        int step = Math.max(1, pixels / 10000);
        long sum = 0, count = 0;
        for (int i = 0; i < pixels; i += step, count++) sum += data[i] & 0xff;
        boolean dark = sum / count < DARK_LUMA;
        if (lastDark == null || lastDark != dark) {
            lastDark = dark;
            onMain(() -> {
                if (delegate != null) delegate.onCameraAmbientBrightnessChanged(dark);
            });
        }
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }

    /** Decodes an NV21 frame; null when it holds no code. */
    protected abstract String processData(byte[] data, int width, int height);

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) return;
        try {
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            stopCamera();
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
