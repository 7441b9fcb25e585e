/*
 * Generates a project QR code with the app icon as its centre logo, shows it, and saves it to the
 * gallery from the title-bar button. getProjectCode sets the name label and builds the content
 * from QRCODE_RULE_PROJECT and an id, which is the prefix QRcodeScanActivity looks for. Encoding
 * runs in an AsyncTask; onPostExecute puts the image into the view and into qrBitmap, which the
 * save button requires. saveBitmap writes a PNG to the app's external pictures folder, inserts it
 * into MediaStore and broadcasts a media scan for the file.
 */
package com.misatix.mzmanager.app.qrcode;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.me.adapter.SelectItemAdapter;
import com.misatix.mzmanager.databinding.ActivityMeQrcodeBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class QRcodeShowActivity extends BaseTitleActivity<NormalViewModel, ActivityMeQrcodeBinding> {
    /**
     * QRcodeScanActivity tests scanned text with startsWith against these two prefixes to choose
     * its action.
     */
    public static final String QRCODE_RULE_PROJECT = "dlproject://";
    public static final String QRCODE_RULE_LOGIN = "dllogin://";

    /*************************************************************************************/
    private Bitmap qrBitmap;
    /**
     * Holds the scaled logo and is written from the background thread inside doInBackground.
     */
    private Bitmap bitmap;
    private SelectItemAdapter mAdapter;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, QRcodeShowActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        //获取LOGO Bitmap
        createChineseQRCodeWithLogo();

        //保存到相册
        setRightTitleText("保存", v -> {
            // qrBitmap stays null until the background task has delivered an image, and until then
            // nothing is saved. The file name starts with the project name label.
            if (qrBitmap == null) {
                ToastUtils.showToast("保存失败");
                return;
            }
            // The current project name label becomes the start of the saved file name.
            saveBitmap(mContext, qrBitmap, binding.tvProjectName.getText().toString());
        });

    }


    private String getProjectCode() {
        //获取项目名称～
        String projectId = "123";
        binding.tvProjectName.setText(StringUtil.getSafeTxt("124"));

        //生成code
        return QRCODE_RULE_PROJECT + projectId;
    }


    /**
     * 生成带 LOGO 的中文二维码
     */
    private void createChineseQRCodeWithLogo() {
        // Called on the UI thread before the task starts, because getProjectCode writes to a view.
        String code = getProjectCode();
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Drawable drawable = null;
                try {
                    PackageManager packageManager = mContext.getPackageManager();
                    // The app's own launcher icon is used as the logo.
                    drawable = packageManager.getApplicationIcon(mContext.getPackageName());

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String content = "" + new Random().nextFloat();
                //获取 LOGO 的 Bitmap 并设置宽高
                bitmap = zoomDrawable(drawable, 400, 400);
                // 生成带 LOGO 的二维码图片，logo不能为空
                return QRCodeEncoder.syncEncodeQRCode(code, BGAQRCodeUtil.dp2px(mContext, 300), Color.parseColor("#000000"), bitmap);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null image leaves qrBitmap null, so the save button only shows its failure
                // toast.
                if (bitmap != null) {
                    binding.ivQrcode.setImageBitmap(bitmap);
                    qrBitmap = bitmap;
                } else {
                    Toast.makeText(mContext, "生成带logo的中文二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * 缩放 Drawable，并转换为 Bitmap
     *
     * @param logo   要转换的 Drawable
     * @param width  缩放的目标宽度
     * @param height 缩放的目标高度
     * @return 生成后的 Bitmap
     */
    private Bitmap zoomDrawable(Drawable logo, int width, int height) {
        // The scale factors map the intrinsic size onto the target size. For example, a 192 by 192
        // icon scaled to 400 gives 400/192, about 2.08, on each axis, so the whole source copied
        // through the matrix comes out at about 400 by 400 with filtering.
        int w = logo.getIntrinsicWidth();
        int h = logo.getIntrinsicHeight();
        Bitmap oldbmp = drawableToBitmap(logo);
        Matrix matrix = new Matrix();
        float sx = ((float) width / w);
        float sy = ((float) height / h);
        matrix.postScale(sx, sy);
        return Bitmap.createBitmap(oldbmp, 0, 0, w, h, matrix, true);
    }

    /**
     * @param drawable drawable对象
     * @return bitmap对象
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();
        // Non-opaque drawables get ARGB_8888 to keep transparency, and opaque ones use RGB_565,
        // which takes half the memory per pixel.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;// 取 drawable 的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);     // 建立对应 bitmap
        Canvas canvas = new Canvas(bitmap);         // 建立对应 bitmap 的画布
        // Without bounds, the drawable would not know the area to draw into; setting them to the
        // intrinsic size fills the whole bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);      // 把 drawable 内容画到画布中
        return bitmap;
    }

    /**
     * 保存二维码图片到本地
     */
    public static void saveBitmap(Context context, Bitmap image, String name) {
        // The timestamp keeps repeated saves distinct; for example, name "P" at 1000 ms gives
        // "P_1000.png".
        String filename = String.format("%s_%s.png", name, System.currentTimeMillis());
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File sdCardFile = new File(dir.getPath() + "/" + filename);
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(sdCardFile);
            image.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            Log.e("写入成功！位置目录", dir.getPath() + "/" + filename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast( e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast( e.getMessage());
        }

        try {
            // insertImage copies the written file into the system image store with the file name
            // as its title. Its FileNotFoundException produces the failure toast.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), sdCardFile.getAbsolutePath(), filename, null);
            ToastUtils.showToast( "保存成功，请您到 相册/图库 中查看");
        } catch (FileNotFoundException e) {
            ToastUtils.showToast( "保存失败");
            e.printStackTrace();
        }
        // The scan broadcast asks the media scanner to index the file path written above.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(sdCardFile.getPath()))));
    }


    /********************************************************/

    @Override
    protected int getContentViewId() {
        return R.layout.activity_me_qrcode;
    }

    @Override
    protected void setListener() {

    }


    @Override
    protected int getTitleText() {
        return R.string.title_project_qrcode;
    }

    @Override
    public void onClick(View view) {

    }

}
