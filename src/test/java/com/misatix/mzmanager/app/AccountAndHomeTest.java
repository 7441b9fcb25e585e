/*
 * Robolectric tests for the login, home and account screens, run against the test server held in
 * the base class's server field. Results are read from started intents, toasts, dialogs and view
 * text. Some tests edit the server's in-memory JSON through db() to change what the app receives.
 * Others stop the server, or swap the JVM security manager, to reach the failure and exit paths.
 * Tests of the main screen log in first, and helpers such as typeLogin, findImage and fill keep
 * the input steps short.
 */
package com.misatix.mzmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.misatix.mzmanager.AppTestBase;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.ContractListActivity;
import com.misatix.mzmanager.app.corp.CorpListActivity;
import com.misatix.mzmanager.app.emergency.EmergencyListActivity;
import com.misatix.mzmanager.app.facematch.FaceMatchActivity;
import com.misatix.mzmanager.app.inspecttask.InspectListActivity;
import com.misatix.mzmanager.app.law.LawListActivity;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.app.me.MeChangePwActivity;
import com.misatix.mzmanager.app.project.ProjectListActivity;
import com.misatix.mzmanager.app.qrcode.QRcodeScanActivity;
import com.misatix.mzmanager.app.todolist.TodoListActivity;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account and home jobs: log in, double back, update check, main with home and me, log out, change password. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndHomeTest extends AppTestBase {

    /**
     * Opens a fresh login screen and types the id and password without tapping the button; callers
     * tap btn_logins themselves or check whether it is enabled.
     */
    private LoginActivity typeLogin(String id, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((TextView) login.findViewById(R.id.et_idcard)).setText(id);
        ((TextView) login.findViewById(R.id.et_pw)).setText(password);
        return login;
    }

    /**
     * Reads the test server's private db object through the base class's field helper; tests edit
     * this JsonObject in place to change the rows the server returns on its next request.
     */
    private JsonObject db() {
        return (JsonObject) field(server, "db");
    }

    @Test
    public void loginButtonNeedsAnIdAndASixCharacterPassword() {
        // A five-character password keeps the button disabled even with an id present; six
        // characters enable it, and clearing the id disables it again, so both fields are checked
        // on every edit.
        View button = typeLogin("gov1", "12345").findViewById(R.id.btn_logins);
        assertFalse(button.isEnabled());
        ((TextView) ((Activity) button.getContext()).findViewById(R.id.et_pw)).setText("123456");
        assertTrue(button.isEnabled());
        ((TextView) ((Activity) button.getContext()).findViewById(R.id.et_idcard)).setText("");
        assertFalse(button.isEnabled());
    }

    @Test
    public void governmentUserReachesMainAndTheNameIsRemembered() {
        LoginActivity login = typeLogin("gov0", "123456");
        login.findViewById(R.id.btn_logins).performClick();
        // The login request finishes asynchronously, so the test polls until the screen has queued
        // its next activity before reading it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        // A fresh login screen comes up with the last successful id already filled in.
        LoginActivity again = launch(LoginActivity.class, new Intent());
        assertEquals("gov0", ((TextView) again.findViewById(R.id.et_idcard)).getText().toString());
    }

    @Test
    public void otherUserTypesAndWrongPasswordsAreRefused() {
        // corp2 has the right password but is not a government account, so a toast refuses it and
        // no user is stored.
        LoginActivity login = typeLogin("corp2", "123456");
        login.findViewById(R.id.btn_logins).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("不属于政府账号"));
        assertNull(MyApplication.getLoginUser());
        // A known id with a wrong password gets the wrong-credentials toast and starts no screen.
        LoginActivity wrong = typeLogin("gov1", "654321");
        wrong.findViewById(R.id.btn_logins).performClick();
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(wrong).peekNextStartedActivity());
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // The first back press only shows the press-again toast; the second, inside the two-second
        // window, ends the process.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // System.exit would stop the test JVM, so a temporary security manager turns checkExit
        // into a SecurityException carrying the status, and the previous manager is put back in
        // finally.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission check lets the test keep running and restore the
            // previous manager.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The exception unwinds out of onKeyDown, so the catch below can check that the
                // exit status is 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            login.onKeyDown(KeyEvent.KEYCODE_BACK, null);
            // Reached only if the second press did not call System.exit.
            fail("no exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // Before exiting, the screen started the launcher's home activity.
        assertTrue(shadowOf(login).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void updateCheckDownloadsThePackageAndFailsSilently() throws Exception {
        // Launching the login screen also runs an update check that downloads the package into the
        // app's files directory; the wait polls until the file holds the full expected text.
        LoginActivity login = launch(LoginActivity.class, new Intent());
        File apk = new File(login.getFilesDir(), "app_release.apk");
        waitFor(() -> readAll(apk).equals("MZMANAGER-APK 1.0.1 stand-in package\n"));
        apk.delete();
        // With the server stopped, a second launch must fail quietly: no file, no toast, no
        // dialog, and the screen stays open.
        server.stop();
        LoginActivity offline = launch(LoginActivity.class, new Intent());
        // The real sleep gives the failing background request time to end, and idling the main
        // looper then runs any callback it posted, so the checks below see its whole effect.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(apk.exists());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(offline.isFinishing());
    }

    /**
     * Returns the file's UTF-8 text, or an empty string on any failure such as a file not yet
     * written, so waitFor keeps polling instead of throwing.
     */
    private static String readAll(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void homeShowsTheBannerTheMenuAndTheToDoBadge() throws Exception {
        logIn("gov1");
        // Built with a controller rather than launch so the test can pause and resume the same
        // screen later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View banner = main.findViewById(R.id.banner_main_home);
        RecyclerView menu = main.findViewById(R.id.include_rcv);
        // The menu is read as one joined string in which the 3 before 待办事项 is the to-do badge, so
        // the wait ends only once both the banner and the count have loaded.
        waitFor(() -> banner.getVisibility() == View.VISIBLE && texts(menu).contains("3|待办事项|"));
        assertEquals("人脸识别|3|待办事项|项目查询|工人查询|企业查询|巡查记录|应急处理|政策法规|", texts(menu));
        ImageView page = findImage(banner);
        // Tapping a banner page opens its notice as an ACTION_VIEW intent for that page's server
        // URL.
        page.performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(serverUrl + "files/docs/notice-1.html", link.getDataString());
        // on a device with no app for the link, a tap opens nothing and the home page stays
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        // More than 99 open to-dos show as 99+ when the home page is shown again.
        for (int i = 100; i < 220; i++) {
            // Each pass copies the first to-do and gives it a new id; 120 copies, ids 100 to 219,
            // push the count past 99.
            JsonObject todo = db().getAsJsonArray("todos").get(0).getAsJsonObject().deepCopy();
            todo.addProperty("id", i);
            db().getAsJsonArray("todos").add(todo);
        }
        // Pausing and resuming the same screen makes it fetch the count again, which must now read
        // 99+.
        controller.pause().resume();
        waitFor(() -> texts(menu).contains("99+|待办事项|"));
    }

    /**
     * Depth-first search for the first ImageView with a click listener, which is the page that
     * opens a link; returns null when there is none.
     */
    private static ImageView findImage(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = findImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void bannerIsHiddenWithoutRowsAndServedFromCacheOffline() throws Exception {
        logIn("gov1");
        MainActivity main = launch(MainActivity.class, new Intent());
        // The first online load shows the banner; the launch inside the block runs with the server
        // down and must still show it, from the cache that load filled.
        waitFor(() -> main.findViewById(R.id.banner_main_home).getVisibility() == View.VISIBLE);
        whileServerIsDown(() -> {
            MainActivity offline = launch(MainActivity.class, new Intent());
            waitFor(() -> offline.findViewById(R.id.banner_main_home).getVisibility() == View.VISIBLE);
        }, "gov1");
        // Removes both banner rows, higher index first so index 0 still names the original first
        // row; with no rows the banner is hidden.
        db().getAsJsonArray("banners").remove(1);
        db().getAsJsonArray("banners").remove(0);
        MainActivity empty = launch(MainActivity.class, new Intent());
        waitFor(() -> empty.findViewById(R.id.banner_main_home).getVisibility() == View.GONE);
    }

    @Test
    public void menuEntriesAndScanOpenTheirScreens() throws Exception {
        logIn("gov1");
        MainActivity main = launch(MainActivity.class, new Intent());
        RecyclerView menu = main.findViewById(R.id.include_rcv);
        // Menu rows in display order map to these screens; the scan button is checked separately
        // below.
        Class<?>[] screens = {FaceMatchActivity.class, TodoListActivity.class, ProjectListActivity.class,
                ContractListActivity.class, CorpListActivity.class, InspectListActivity.class,
                EmergencyListActivity.class, LawListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Each click's intent is taken off the queue, so the next row's check reads its own
            // intent.
            row(menu, i).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.ll_main_scan).performClick();
        next(main, QRcodeScanActivity.class);
    }

    @Test
    public void expiredTokenClearsTheUserAndOpensLogin() throws Exception {
        logIn("gov1");
        // Replaces the stored user with one whose token the server does not accept; the next
        // request must clear the user and send the app to login.
        MyApplication.updateUser(new Gson().fromJson("{\"token\":\"expired\",\"user\":{\"name\":\"李卫东\",\"type\":1}}", UserInfo.class));
        launch(MainActivity.class, new Intent());
        waitFor(() -> MyApplication.getLoginUser() == null);
        // The login screen is started from the application, so it is read from the application's
        // shadow, not the activity's.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void meShowsTheNameAndLogsOut() throws Exception {
        logIn("gov1");
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.tv_tab_me).performClick();
        // The me tab fills in the user's name asynchronously, hence the wait.
        waitFor(() -> texts(main.findViewById(R.id.me_name)).contains("李卫东"));
        main.findViewById(R.id.tv_login_out).performClick();
        // Logging out asks for confirmation; 确定 clears the user, closes the main screen and opens
        // login.
        clickInDialog("确定");
        assertNull(MyApplication.getLoginUser());
        assertTrue(main.isFinishing());
        next(main, LoginActivity.class);
    }

    @Test
    public void changePasswordRefusesBadInputAndTheNewOneLogsIn() throws Exception {
        logIn("gov1");
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.me_change_pw).performClick();
        MeChangePwActivity change = next(main, MeChangePwActivity.class);
        // An empty form fails first on the missing old password, before any request.
        change.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        // Mismatched new passwords are refused locally, so the toast is already set without
        // waiting.
        fill(change, "000000", "abcdef", "abcdeg");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // Matching new passwords with a wrong old one reach the server, which refuses them.
        fill(change, "000000", "abcdef", "abcdef");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The right old password succeeds: the screen closes with a success toast, and the new
        // password then logs in.
        fill(change, "123456", "abcdef", "abcdef");
        waitFor(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        LoginActivity login = typeLogin("gov1", "abcdef");
        login.findViewById(R.id.btn_logins).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
    }

    /**
     * Fills the old, new and repeated password and taps commit, so each call is a separate submit.
     */
    private static void fill(Activity activity, String old, String pw, String repeat) {
        ((TextView) activity.findViewById(R.id.et_old_pw)).setText(old);
        ((TextView) activity.findViewById(R.id.et_new_pw)).setText(pw);
        ((TextView) activity.findViewById(R.id.et_repeat_pw)).setText(repeat);
        activity.findViewById(R.id.btn_commit).performClick();
    }
}
