/*
 * A camera preview with a round take-photo button overlaid at the bottom. Clicking the button or
 * the preview grabs the next preview frame, converts it to a Bitmap and hands it to the listener.
 * The camera opens and the preview starts when the view attaches, the preview restarts when the
 * surface is created again, and the camera is released on detach. isTaking blocks overlapping
 * captures and is reset on release. It uses the android.hardware.Camera API, so camera permission
 * is needed for Camera.open to succeed.
 */
package com.misatix.mzmanager.framwork.customview.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.leo.utilspro.utils.ToastUtils;

/**
 * 相机预览拍照控件（优先前置摄像头）：点击预览或拍照按钮，取下一帧预览画面作为照片。
 * 离开窗口时自己释放相机。
 */
public class CameraTakePhotoView extends FrameLayout implements SurfaceHolder.Callback, View.OnClickListener {
    private SurfaceView mSurfaceView;
    /**
     * Null while closed; onClick and the surface callbacks check it before use.
     */
    private Camera mCamera;
    // 照片需要顺时针旋转的角度
    private int mOrientation;
    /**
     * True from the click until the frame callback runs or the camera is released.
     */
    private boolean isTaking;
    private OnTakePhotoLister onTakePhotoLister;

    public interface OnTakePhotoLister {
        void getTakePhoto(Bitmap bitmap);

        void startTakePhoto();
    }

    public CameraTakePhotoView(Context context) {
        this(context, null);
    }

    public CameraTakePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        // Receives surface lifecycle callbacks so the preview can resume when the surface is
        // created again.
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The sizes below are dp converted to px; for example, density 2 gives a 144 px button
        // with an 80 px bottom margin.
        float density = getResources().getDisplayMetrics().density;
        TextView tvTake = new TextView(context);
        tvTake.setText("拍照");
        tvTake.setTextSize(16);
        tvTake.setTextColor(Color.WHITE);
        tvTake.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0x66000000);
        background.setStroke((int) (3 * density), Color.WHITE);
        tvTake.setBackground(background);
        LayoutParams lp = new LayoutParams((int) (72 * density), (int) (72 * density), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (40 * density);
        addView(tvTake, lp);
        tvTake.setOnClickListener(this);
        // The whole view is clickable too, so tapping the preview also takes a photo.
        setOnClickListener(this);
    }

    public void setOnTakePhotoLister(OnTakePhotoLister onTakePhotoLister) {
        this.onTakePhotoLister = onTakePhotoLister;
    }

    /**
     * 打开相机并开始预览，可重复调用
     */
    public void startPreview() {
        try {
            if (mCamera == null) {
                // The camera is opened only once; later calls reuse it and only restart the
                // preview.
                openCamera();
            }
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
        } catch (Exception e) {
            // Any failure, including Camera.open throwing, releases the camera so a later call can
            // try again.
            e.printStackTrace();
            releaseCamera();
            ToastUtils.showToast("打开相机失败");
        }
    }

    private void openCamera() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Camera 0 is used when no front camera is found.
        int cameraId = 0;
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        // With no cameras, info keeps its defaults and the no-argument Camera.open() is used.
        if (count > 0) {
            Camera.getCameraInfo(cameraId, info);
        }
        // The sensor orientation, later used to rotate the captured frame. For example, a front
        // camera at 270 gets display rotation (360-270)%360 = 90, while a back camera at 90 keeps
        // 90.
        mOrientation = info.orientation;
        mCamera = count > 0 ? Camera.open(cameraId) : Camera.open();
        // 竖屏显示，前置摄像头预览是镜像的
        mCamera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - mOrientation) % 360 : mOrientation);
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The pending frame callback is cleared before release so it does not fire on a
            // released camera.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        // Reset so that a click can start a new capture after the camera reopens.
        isTaking = false;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the camera is closed or a capture is pending.
        if (mCamera == null || isTaking) {
            return;
        }
        isTaking = true;
        if (onTakePhotoLister != null) {
            // The listener is notified before the frame arrives.
            onTakePhotoLister.startTakePhoto();
        }
        // 取下一帧预览画面作为照片
        mCamera.setOneShotPreviewCallback((data, camera) -> {
            // Skips the frame if a release already reset isTaking.
            if (!isTaking) {
                return;
            }
            isTaking = false;
            Bitmap bitmap = toBitmap(data, camera);
            if (bitmap == null) {
                ToastUtils.showToast("拍照失败,请重试!");
            } else if (onTakePhotoLister != null) {
                onTakePhotoLister.getTakePhoto(bitmap);
            }
        });
    }

    /**
     * NV21 预览帧转成正向的 Bitmap（逐像素换算，不依赖 JPEG 编码）
     */
    private Bitmap toBitmap(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width, height = size.height, frameSize = width * height;
        // NV21 needs width*height luma bytes plus half as many again for the interleaved V and U
        // values; for example, 640x480 needs 460800 bytes.
        if (data == null || data.length < frameSize * 3 / 2) {
            return null;
        }
        int[] argb = new int[frameSize];
        for (int j = 0; j < height; j++) {
            // Each chroma row serves two luma rows, hence j>>1; for example, row 5 uses chroma row
            // 2, which starts at frameSize + 2*width.
            int uvRow = frameSize + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                int y = 1192 * Math.max((data[j * width + i] & 0xff) - 16, 0);
                // i & ~1 rounds down to the even column, so two adjacent pixels share one V,U
                // pair, with V stored first.
                int v = (data[uvRow + (i & ~1)] & 0xff) - 128;
                int u = (data[uvRow + (i & ~1) + 1] & 0xff) - 128;
                // The integer products are shifted right by 10 and clamped to 0..255 before being
                // packed as opaque ARGB.
                argb[j * width + i] = 0xff000000 | (clamp((y + 1634 * v) >> 10) << 16)
                        | (clamp((y - 833 * v - 400 * u) >> 10) << 8) | clamp((y + 2066 * u) >> 10);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        // With no rotation needed, the extra bitmap copy is skipped.
        if (mOrientation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(mOrientation);
        // Rotates clockwise by mOrientation with filtering; for example, 90 turns a 640x480 frame
        // into 480x640.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The camera opens as soon as the view is in a window.
        startPreview();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releasing on detach frees the camera whenever the view leaves the window.
        releaseCamera();
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Restarts only while the camera is open. A camera released on detach is reopened by
        // onAttachedToWindow instead.
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview stops but the camera stays open, so surfaceCreated can resume it.
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}
