/*
 * Tests the QR screens under Robolectric legacy graphics, so bitmaps can be read pixel by pixel
 * and record what was drawn on them. Scanner tests open the scanner from the home page's scan
 * entry and feed its camera synthetic NV21 frames: a grey field, with a ZXing-encoded code painted
 * in when text is given. They then wait for the screen to react. Project-by-QR tests open the
 * detail for a project id after login and read the rows the server filled in; the wage and deposit
 * screens open from two of those rows. The code-display tests decode the shown bitmap with ZXing,
 * find the app icon in its centre, and follow the save button into the app's pictures directory
 * and the media store.
 */
package com.misatix.mzmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.misatix.mzmanager.AppTestBase;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.app.qrcode.QRcodeScanActivity;
import com.misatix.mzmanager.app.qrcode.QRcodeShowActivity;
import com.misatix.mzmanager.app.qrcode.QrDepositDetailActivity;
import com.misatix.mzmanager.app.qrcode.QrProjectDetailActivity;
import com.misatix.mzmanager.app.qrcode.QrWageDetailActivity;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** QR code jobs: scan (project, login and other codes, dark scene), project by QR, wage and deposit detail, project QR code. */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest extends AppTestBase {

    /** Opens the scanner from the home page's scan entry, logged in. */
    private QRcodeScanActivity scanner() throws Exception {
        // Logs in, launches home with an empty intent, and presses the scan entry; the scanner is
        // the activity home starts next.
        logIn("gov1");
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_main_scan).performClick();
        return next(main, QRcodeScanActivity.class);
    }

    /** Shows the scanner's camera an NV21 preview frame: grey of the given luma, with the QR code of text (if any). */
    private static void show(QRcodeScanActivity scanner, String text, int luma) throws Exception {
        // The frame is 128 by 128 with a uniform luma; with no text, the callback is null and the
        // frame stays plain grey.
        preview(scanner.findViewById(R.id.zxingview), "camera", luma, 128, 128, text == null ? null : (nv21, size) -> {
            // The code takes the square side less 40 (128 - 40 = 88), leaving a 20-pixel margin on
            // each side.
            int side = Math.min(size.width, size.height) - 40;
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            for (int y = 0; y < side; y++) {
                // NV21 starts with the width*height luma plane, so row y+20, column x+20 sits at
                // (y+20)*width + x + 20; module (0,0) lands at byte 2580. Dark modules are 0 and
                // light ones 255.
                for (int x = 0; x < side; x++) nv21[(y + 20) * size.width + x + 20] = (byte) (m.get(x, y) ? 0 : 255);
            }
        });
    }

    private static String decode(int[] argb, int w, int h) throws Exception {
        // The ARGB pixels become luminance, the hybrid binarizer turns them black and white, and
        // the reader tries every format; ZXing throws when it finds no code.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, argb)))).getText();
    }

    /** Opens the project by QR as the scanner does, once the server has answered. */
    private QrProjectDetailActivity project(String id) throws Exception {
        logIn("gov1");
        Activity host = host();
        QrProjectDetailActivity.start(host, id);
        QrProjectDetailActivity a = next(host, QrProjectDetailActivity.class);
        // A non-empty project name shows the server has answered.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_project_name)).length() > 0);
        return a;
    }

    @Test
    public void scanningAProjectCodeOpensTheProjectAndClosesTheScanner() throws Exception {
        QRcodeScanActivity scanner = scanner();
        // Luma 255 makes a white field, so the code has full contrast.
        show(scanner, "dlproject://3", 255);
        waitFor(scanner::isFinishing);
        QrProjectDetailActivity project = next(scanner, QrProjectDetailActivity.class);
        waitFor(() -> texts(project.findViewById(R.id.tv_project_name)).equals("秦淮区老旧小区改造项目（二标段）|"));
    }

    @Test
    public void aLoginCodeBindsOnceThenTheServersMessageShowsInTheHintDialog() throws Exception {
        QRcodeScanActivity scanner = scanner();
        // The first scan of the login code succeeds, closes the scanner and shows the success
        // toast.
        show(scanner, "dllogin://web-2c7d", 255);
        waitFor(scanner::isFinishing);
        assertEquals("登录成功～", ShadowToast.getTextOfLatestToast());

        QRcodeScanActivity again = scanner();
        show(again, "dllogin://web-2c7d", 255);
        // the loading dialog shows while the server answers: wait for the hint dialog
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("二维码已失效，请刷新后重试|知道了|", texts(dialog));
        // The scanner stays open while the hint dialog shows, and closes only when its button is
        // pressed.
        assertFalse(again.isFinishing());
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void anyOtherCodeIsRefusedAndScanningGoesOn() throws Exception {
        QRcodeScanActivity scanner = scanner();
        // A code outside the recognised schemes only brings a toast; the next frame with a project
        // code still opens the project.
        show(scanner, "https://example.org/p/3", 255);
        waitFor(() -> "请扫描符合规范的二维码!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scanner.isFinishing());
        show(scanner, "dlproject://3", 255);
        waitFor(scanner::isFinishing);
        next(scanner, QrProjectDetailActivity.class);
    }

    @Test
    public void aDarkFrameAddsTheDarkHintAndABrightOneRemovesIt() throws Exception {
        QRcodeScanActivity scanner = scanner();
        QRCodeView view = scanner.findViewById(R.id.zxingview);
        String tip = view.getScanBoxView().getTipText();
        // Luma 10 is a dark frame, which appends the dark-scene hint on a new line; luma 200
        // restores the original tip.
        show(scanner, null, 10);
        waitFor(() -> view.getScanBoxView().getTipText().equals(tip + "\n环境过暗，请打开闪光灯"));
        show(scanner, null, 200);
        waitFor(() -> view.getScanBoxView().getTipText().equals(tip));
    }

    @Test
    public void projectByQrShowsTheServersRows() throws Exception {
        QrProjectDetailActivity a = project("1");
        // The whole window's texts appear in layout order, each followed by "|".
        assertEquals("河西南部鱼嘴片区安置房一期工程|发包方|河西新城建设开发有限公司|项目部|江苏明宇建设有限公司|在场人数|5|"
                + "工资专户|已备案|保证金|已缴存|劳资专管员|李长林|劳资专管员电话|17726502014|项目负责人|杨海涛|项目信息|",
                texts(a.getWindow().getDecorView()));
    }

    /** Wage row: only 2 opens the detail, 0 is red; deposit row: only 6 opens it, 4 is red; none shows "-". */
    @Test
    public void onlyFiledWageAccountsAndPaidDepositsOpenTheirDetailAndWarningsAreRed() throws Exception {
        // "y" means yes and an empty string means no; each case checks the wage row and then the
        // deposit row.
        String[][] cases = { // project, wage label, opens, red, deposit label, opens, red
                {"1", "已备案", "y", "", "已缴存", "y", ""}, {"4", "备案中", "", "", "未缴存", "", ""},
                {"14", "未备案", "", "y", "逾期未缴", "", "y"}, {"12", "-", "", "", "-", "", ""}};
        for (String[] c : cases) {
            QrProjectDetailActivity a = project(c[0]);
            int red = a.getColor(R.color.red);
            for (int i = 0; i < 2; i++) {
                // Row i reads columns shifted by 3*i: the deposit row (i = 1) uses c[4], c[5] and
                // c[6].
                int id = i == 0 ? R.id.it_acc_state : R.id.it_deposit_amount_state;
                ItemWithTitleView row = a.findViewById(id);
                String at = "project " + c[0] + " row " + i;
                assertEquals(at, c[1 + 3 * i], item(a, id));
                // The text is red exactly when the red column is set.
                assertEquals(at, c[3 + 3 * i].isEmpty(), row.getEtContentView().getCurrentTextColor() != red);
                // The right arrow shows only on rows that open a detail.
                assertEquals(at, c[2 + 3 * i].isEmpty() ? View.GONE : View.VISIBLE,
                        row.findViewById(R.id.iv_item_right).getVisibility());
                row.performClick();
                // getNextStartedActivity takes the intent off the queue, so the next row's check
                // cannot see this row's start.
                Intent started = shadowOf(a).getNextStartedActivity();
                assertEquals(at, c[2 + 3 * i].isEmpty(), started == null);
            }
        }
    }

    @Test
    public void wageDetailShowsTheFiledAccount() throws Exception {
        QrProjectDetailActivity a = project("1");
        a.findViewById(R.id.it_acc_state).performClick();
        QrWageDetailActivity wage = next(a, QrWageDetailActivity.class);
        assertEquals("账户状态|已备案|专户账号|320502486296630282|专户名称|江苏明宇建设有限公司农民工工资专用账户|开户银行|中国工商银行|"
                + "开户网点|南京鼓楼支行|申请人|陈福生|申请人电话|17768493407|工资专户详情|", texts(wage.getWindow().getDecorView()));
    }

    @Test
    public void depositDetailShowsThePaidDepositOrClosesWithoutOne() throws Exception {
        QrProjectDetailActivity a = project("1");
        a.findViewById(R.id.it_deposit_amount_state).performClick();
        QrDepositDetailActivity deposit = next(a, QrDepositDetailActivity.class);
        assertEquals("保证金类型|现金|合同金额(元)|180000000.00|缴纳比例|1.00%|缴纳金额(元)|1800000.00|专户账号|100108843765786367|"
                + "专户名称|南京市建筑业农民工工资保证金专户|开户银行|中国银行|开户网点|南京新街口支行|保证金详情|",
                texts(deposit.getWindow().getDecorView()));

        // Started with null, the deposit screen finishes at once and shows a no-data toast.
        QrDepositDetailActivity.start(a, null);
        assertTrue(next(a, QrDepositDetailActivity.class).isFinishing());
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    /** Gallery insert of a picture file as on the device: Robolectric's ImageDecoder (legacy graphics) can't open files on SDK 35. */
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryShadow {
        /**
         * The path overload decodes the file with BitmapFactory and hands the bitmap to the bitmap
         * overload, which is not shadowed here.
         */
        @Implementation
        protected static String insertImage(ContentResolver cr, String path, String name, String description) {
            return MediaStore.Images.Media.insertImage(cr, BitmapFactory.decodeFile(path), name, description);
        }
    }

    @Test
    @Config(shadows = GalleryShadow.class)
    public void projectQrCodeShowsTheCodeWithTheAppIconAndSavesItToTheGallery() throws Exception {
        // The device's package manager serves the manifest's icon (Robolectric's serves only icons set on it).
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), app.getDrawable(app.getApplicationInfo().icon));
        Activity host = host();
        QRcodeShowActivity.start(host);
        QRcodeShowActivity a = next(host, QRcodeShowActivity.class);
        ImageView iv = a.findViewById(R.id.iv_qrcode);
        waitFor(() -> iv.getDrawable() != null);
        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        // The icon is one fifth of the width and centred: w 500 gives a height of 100 at (200,
        // 200).
        int w = b.getWidth(), h = b.getHeight(), l = (w - w / 5) / 2;
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        assertEquals("dlproject://123", decode(px, w, h));
        String drawn = shadowOf(b).getDescription(); // legacy graphics: what was drawn on the code, and where
        // (?s) lets .* cross lines in the multi-line draw description.
        assertTrue(drawn, drawn.matches("(?s).*mipmap/ic_launcher[^\n]* at \\(" + l + "," + l + "\\) with height=" + w / 5 + ".*"));

        File dir = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The directory starts empty, so the only file there afterwards is the one the save button
        // wrote.
        assertEquals(0, dir.list().length);
        clickText(a.getWindow().getDecorView(), "保存");
        assertEquals("保存成功，请您到 相册/图库 中查看", ShadowToast.getTextOfLatestToast());
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        // The saved name is 124_, then digits, then .png.
        assertTrue(saved[0].getName().matches("124_\\d+\\.png"));
        BufferedImage png = ImageIO.read(saved[0]);
        // The PNG is read back with ImageIO and must decode to the same text at the same size.
        assertEquals("dlproject://123", decode(png.getRGB(0, 0, w, h, null, 0, w), w, h));
        // The first insert goes to the external images URI, with the saved file's name as its
        // display name.
        ShadowContentResolver.InsertStatement gallery = shadowOf(a.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getUri());
        assertEquals(saved[0].getName(), gallery.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    /** 保存 before the code is drawn saves nothing and says so. */
    @Test
    public void savingBeforeTheCodeIsDrawnSavesNothing() {
        // The executor drops every task, so queued AsyncTasks never run and no code is drawn.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Activity host = host();
        QRcodeShowActivity.start(host);
        QRcodeShowActivity a = next(host, QRcodeShowActivity.class);
        clickText(a.getWindow().getDecorView(), "保存");
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // The failed save leaves the pictures directory empty.
        assertEquals(0, a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);
    }
}
