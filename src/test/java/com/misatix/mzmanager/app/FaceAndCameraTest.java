/*
 * Robolectric tests for face recognition. The clock-in screen locates the nearest project and
 * passes its face group to the camera, and the camera sends a captured frame for matching. Further
 * tests cover the screens that show one or several matched workers, and changing a worker's head
 * photo. Frames come from shoot, which turns one RGB colour into YUV values for the base class's
 * preview helper, and capture also checks that the confirm popup shows that colour. Image checks
 * read Glide's finished request on a view through shown, so a photo counts only once its load is
 * complete. Every test starts logged in as gov1, with a host activity from the base class to start
 * screens from.
 */
package com.misatix.mzmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.misatix.mzmanager.AppTestBase;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.ContractChangeHeadActivity;
import com.misatix.mzmanager.app.contract.ContractDetailActivity;
import com.misatix.mzmanager.app.contract.ContractListActivity;
import com.misatix.mzmanager.app.facematch.FaceCameraActivity;
import com.misatix.mzmanager.app.facematch.FaceMatchActivity;
import com.misatix.mzmanager.app.facematch.FaceMatchPeopleInfoActivity;
import com.misatix.mzmanager.app.facematch.FaceMatchPeoplePhotoActivity;
import com.misatix.mzmanager.app.facematch.model.EnterInfoBean;
import com.misatix.mzmanager.app.project.ProjectBean;
import com.misatix.mzmanager.app.project.ProjectListActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Face recognition, capture and match, worker info, several faces, change head photo (stubs/server/data.json). */
@RunWith(RobolectricTestRunner.class)
public class FaceAndCameraTest extends AppTestBase {
    /**
     * Activity from which each test starts screens and reads the intents they queue.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        logIn("gov1");
        host = host();
    }

    @Test
    public void faceMatchLocatesNearestProjectAndOpensCameraWithItsFaceGroup() throws Exception {
        FaceMatchActivity.start(host);
        FaceMatchActivity a = next(host, FaceMatchActivity.class);
        TextView clock = a.findViewById(R.id.tv_attend_time), info = a.findViewById(R.id.tv_location_info);
        // The clock shows HH:mm:ss; after a real second plus a second of looper time the text must
        // differ, so it keeps updating while shown.
        String time = clock.getText().toString();
        assertTrue(time.matches("\\d\\d:\\d\\d:\\d\\d"));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(time, clock.getText().toString());

        // locate takes longitude then latitude, as the coordinate text checked below shows; this
        // fix lies near the first project, which is chosen without asking.
        locate(a, 118.807918, 32.138045);
        waitFor(() -> "河西南部鱼嘴片区安置房一期工程".equals(info.getText().toString()));
        assertTrue(a.findViewById(R.id.iv_attend_time_in).isEnabled());
        // Clock-in opens the camera with that project's face group.
        assertEquals("fg_1001", clockIn(a));
    }

    @Test
    public void faceMatchWithoutFixRetriesAndTakesPickedProject() {
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // With location off the screen reports the failure, offers a refresh and keeps clock-in
        // disabled.
        shadowOf(lm).setLocationEnabled(false);
        FaceMatchActivity.start(host);
        FaceMatchActivity a = next(host, FaceMatchActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        TextView info = a.findViewById(R.id.tv_location_info), option = a.findViewById(R.id.tv_option);
        assertTrue(info.getText().toString().startsWith("定位失败"));
        assertEquals("点击刷新", option.getText().toString());
        assertFalse(a.findViewById(R.id.iv_attend_time_in).isEnabled());

        shadowOf(lm).setLocationEnabled(true);
        // Refreshing shows the locating text at once; a fix far from every project shows its
        // coordinates to six decimals, warns that none is near, and enables clock-in so a project
        // can be picked.
        option.performClick();
        assertEquals("正在定位...", info.getText().toString());
        locate(a, 116.397, 39.908);
        assertEquals("经度:116.397000, 纬度:39.908000", info.getText().toString());
        waitFor(() -> "附近暂无工程,请点击重新搜索工程按钮手动选择!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.findViewById(R.id.iv_attend_time_in).isEnabled());

        a.findViewById(R.id.tv_location_again_loc).performClick();
        // Peeked, not taken, so the intent stays queued for next and can be handed back as the
        // request in receiveResult.
        Intent pick = shadowOf(a).peekNextStartedActivity();
        ProjectListActivity list = next(a, ProjectListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getChildCount() > 2);
        row(rv, 2).performClick();
        // Delivers the picker's result as the framework would when the picker finishes; row 2 is
        // the third project, whose face group is fg_1003.
        shadowOf(a).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("秦淮区老旧小区改造项目（二标段）", info.getText().toString());
        assertEquals("fg_1003", clockIn(a));

        // A picked project with no face recognition parameters leaves a toast instead of a face
        // group.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("projectBean",
                new Gson().fromJson("{\"id\":99,\"projectName\":\"无人脸工程\"}", ProjectBean.class)));
        assertEquals("该工程未找到人脸识别参数,请联系后台管理人员!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faceMatchClosesWhenPermissionRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        FaceMatchActivity.start(host);
        FaceMatchActivity a = next(host, FaceMatchActivity.class);
        // The screen asks for the camera permission on start; answering every requested permission
        // with denied closes it with a toast.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        assertTrue(a.isFinishing());
        assertEquals("请开启相关权限后再试!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void capturedFaceOfRegisteredWorkerOpensHisInfo() throws Exception {
        FaceCameraActivity.start(host, "fg_1001");
        FaceCameraActivity c = next(host, FaceCameraActivity.class);
        // This colour's frame matches the registered worker whose record uses photo 2; the match
        // opens his info screen with name, project and trade, and then his photo loads.
        shoot(c, 0x82DCDC);
        waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        FaceMatchPeopleInfoActivity info = next(c, FaceMatchPeopleInfoActivity.class);
        waitFor(() -> texts(info.findViewById(android.R.id.content)).equals("姓名|李强|所属项目|河西南部鱼嘴片区安置房一期工程|工种|电工|"));
        waitFor(() -> showsPhoto(info.findViewById(R.id.iv_photo), 2));
    }

    @Test
    public void captureMatchingNobodyOrWithoutFaceGroupOpensNothing() throws Exception {
        FaceCameraActivity.start(host, "fg_1001");
        FaceCameraActivity c = next(host, FaceCameraActivity.class);
        // A white frame, Y 235 and both chroma values 128 by the formulas in shoot, matches
        // nobody: a toast and no new screen.
        shoot(c, 0xFFFFFF);
        waitFor(() -> "抱歉，未查询到工人信息!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(c).peekNextStartedActivity());

        // Without a face group the camera shows a toast and closes at once.
        FaceCameraActivity.start(host, null);
        FaceCameraActivity none = next(host, FaceCameraActivity.class);
        assertEquals("未获取到人脸识别参数,请联系后台管理人员!", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
        shoot(none, 0x82DCDC); // a frame after the close builds no match request
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(none).peekNextStartedActivity());
    }

    @Test
    public void unknownIdNumberShowsNotFound() {
        // An id number the server does not know shows the not-found toast.
        FaceMatchPeopleInfoActivity.start(host, person("110101199001011234", "无名", null));
        next(host, FaceMatchPeopleInfoActivity.class);
        waitFor(() -> "未找到该人员".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void severalFacesShowTheirCardsAndOpenTheTappedPerson() {
        String[] ids = {"411324199503093698", "320106198106123530", "342201198311113154"}, names = {"张伟", "李强", "王磊"};
        int[] cards = {R.id.view_face_one, R.id.view_face_two, R.id.view_face_three};
        // Runs the photo screen with one, two and three people, checks that their names appear in
        // order, then taps the last person's card.
        for (int n = 1; n <= 3; n++) {
            List<EnterInfoBean> people = new ArrayList<>();
            for (int i = 0; i < n; i++) people.add(person(ids[i], names[i], serverUrl + "files/photo/" + (i + 1) + ".png"));
            FaceMatchPeoplePhotoActivity.start(host, people);
            FaceMatchPeoplePhotoActivity p = next(host, FaceMatchPeoplePhotoActivity.class);
            assertEquals(String.join("|", Arrays.copyOf(names, n)) + "|", texts(p.findViewById(android.R.id.content)));
            // With two people the second card is view_face_three, so n 2 and 3 both use index 2
            // and n 1 uses the first card.
            View last = p.findViewById(cards[n == 2 ? 2 : n - 1]);
            // Copied into an effectively final local so the lambda can read it.
            int worker = n;
            waitFor(() -> showsPhoto(last.findViewById(R.id.iv_photo), worker));
            last.performClick();
            // The tapped card starts the info screen with that person's bean under idCardEntity.
            EnterInfoBean opened = (EnterInfoBean) shadowOf(p).getNextStartedActivity().getSerializableExtra("idCardEntity");
            assertEquals(ids[n - 1], opened.getIdCardNumber());
        }
    }

    @Test
    public void changedHeadPhotoIsConfirmedUploadedAndShown() throws Exception {
        ContractListActivity.start(host);
        // Built from the queued intent with a controller so the same list can be paused and
        // resumed after the photo change.
        ActivityController<ContractListActivity> list = Robolectric.buildActivity(ContractListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView rv = list.get().findViewById(R.id.recycler_view);
        waitFor(() -> rv.getChildCount() > 1);
        row(rv, 1).performClick();
        ContractDetailActivity detail = next(list.get(), ContractDetailActivity.class);
        ImageView photo = detail.findViewById(R.id.iv_cotract_detail_photo);
        // The worker opened from row 1 shows photo 2 before the change.
        waitFor(() -> showsPhoto(photo, 2));
        detail.findViewById(R.id.tv_cotract_detail_change_photo).performClick();
        ContractChangeHeadActivity head = next(detail, ContractChangeHeadActivity.class);

        // The first capture is cancelled: the popup closes, none is left showing, and nothing is
        // uploaded, as the u1 check below relies on.
        Dialog popup = capture(head, 0xDC2828);
        popup.findViewById(R.id.tv_cancel).performClick();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // The second capture is confirmed and uploaded, and the head screen closes with a success
        // toast.
        capture(head, 0xDC2828).findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "上传成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(head.isFinishing());
        // The server's first upload (u1): cancelling sent nothing.
        waitFor(() -> String.valueOf(shown(photo)).endsWith("/files/photo/u1.jpg"));
        // back on the list, the worker's row opens him with the new photo
        list.pause().resume();
        row(rv, 1).performClick();
        ImageView again = next(list.get(), ContractDetailActivity.class).findViewById(R.id.iv_cotract_detail_photo);
        waitFor(() -> String.valueOf(shown(again)).endsWith("/files/photo/u1.jpg"));
    }

    @Test
    public void headPhotoAnswerWithoutPhotoFails() throws Exception {
        // A second server on a free local port answers every request with an empty JSON object, 2
        // bytes as declared, so the upload reply holds no photo.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", ex -> {
            // Reads the request body fully before answering.
            ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("{}".getBytes());
            ex.close();
        });
        other.start();
        // The mzmanager.server property points the app's requests at this server.
        System.setProperty("mzmanager.server", "http://127.0.0.1:" + other.getAddress().getPort() + "/");
        try {
            ContractChangeHeadActivity.start(host, "102");
            ContractChangeHeadActivity head = next(host, ContractChangeHeadActivity.class);
            capture(head, 0xDC2828).findViewById(R.id.tv_confirm).performClick();
            // A reply without a photo fails the upload, and the head screen stays open for another
            // try.
            waitFor(() -> "头像上传失败!".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(head.isFinishing());
        } finally {
            other.stop(0);
        }
    }

    /** Takes a photo and returns the confirm popup showing it. */
    private Dialog capture(Activity a, int rgb) throws Exception {
        shoot(a, rgb);
        // After the shutter tap the latest dialog is the confirm popup; its face image is polled
        // until the load finishes with a Bitmap.
        Dialog popup = ShadowDialog.getLatestDialog();
        ImageView face = popup.findViewById(R.id.img_face);
        waitFor(() -> shown(face) instanceof Bitmap);
        Bitmap photo = (Bitmap) shown(face);
        // Checks the centre pixel per channel: s 0, 8 and 16 pick blue, green and red, and each
        // must be within 7 of rgb, which allows for rounding through YUV and back.
        int c = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
        for (int s = 0; s < 24; s += 8) assertTrue(Math.abs((c >> s & 255) - (rgb >> s & 255)) < 8);
        return popup;
    }

    private static String clockIn(Activity a) {
        // Taps clock-in, checks that the camera opens, and returns its faceGrop extra.
        a.findViewById(R.id.iv_attend_time_in).performClick();
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(FaceCameraActivity.class.getName(), camera.getComponent().getClassName());
        return camera.getStringExtra("faceGrop");
    }

    /** Taps the shutter and shows the camera a preview frame of one colour. */
    private static void shoot(Activity a, int rgb) throws Exception {
        View view = a.findViewById(R.id.camera_take_view);
        view.performClick();
        // Splits rgb into 8-bit channels; for example 0x82DCDC gives r 130, g 220, b 220.
        int r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
        // Studio-range BT.601 values, luma first, then V (Cr), then U (Cb); 0x82DCDC gives about Y
        // 182, V 88, U 141.
        preview(view, "mCamera", 16 + 0.257 * r + 0.504 * g + 0.098 * b, 128 + 0.439 * r - 0.368 * g - 0.071 * b,
                128 - 0.148 * r - 0.291 * g + 0.439 * b, null);
    }

    private static EnterInfoBean person(String idCardNumber, String name, String photo) {
        // Builds the bean through Gson so its fields are set as parsing would set them; a null
        // photo is stored as JsonNull and leaves the field null.
        JsonObject json = new JsonObject();
        json.addProperty("idCardNumber", idCardNumber);
        json.addProperty("name", name);
        json.addProperty("photo", photo);
        return new Gson().fromJson(json, EnterInfoBean.class);
    }

    /** What the view shows: the model (URL or bitmap) of its finished image load, else null. */
    private static Object shown(ImageView view) {
        // Glide keeps the view's request under this tag; the model is read only once isComplete is
        // true, so a pending load counts as nothing shown.
        Request load = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return load == null || !load.isComplete() ? null : field(load, "model");
    }

    private boolean showsPhoto(ImageView view, int worker) {
        // Worker 2, for example, must show serverUrl followed by files/photo/2.png.
        return (serverUrl + "files/photo/" + worker + ".png").equals(shown(view));
    }
}
