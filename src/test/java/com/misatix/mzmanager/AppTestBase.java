package com.misatix.mzmanager;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;
import com.misatix.mzmanager.server.StubServer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Runs each test against a fresh stand-in server on this machine, with the device's permissions granted. */
public abstract class AppTestBase {
    protected StubServer server;
    protected String serverUrl;

    /** Starts the stand-in server on the port (0: a free one), points the app at it and grants the device's permissions. */
    static StubServer serve(int port) throws IOException {
        StubServer server = StubServer.start(port);
        System.setProperty("mzmanager.server", "http://127.0.0.1:" + server.port() + "/");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return server;
    }

    @Before
    public void startServer() throws Exception {
        server = serve(0);
        serverUrl = System.getProperty("mzmanager.server");
        RxJavaPlugins.setComputationSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    @After
    public void stopServer() {
        RxJavaPlugins.reset();
        server.stop();
        System.clearProperty("mzmanager.server");
    }

    /** The server is down while the step runs, then comes back on its address with its first data; the user logs in again. */
    protected UserInfo whileServerIsDown(Runnable step, String username) throws Exception {
        server.stop();
        step.run();
        server = serve(server.port());
        return logIn(username);
    }

    /** Logs in at the server as the given user and stores the answer as the app does after its login screen. */
    protected UserInfo logIn(String username) throws Exception {
        String json = new OkHttpClient().newCall(new Request.Builder().url(serverUrl + "auth/v1/token/")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"username\":\"" + username + "\",\"password\":\"123456\"}")).build()).execute().body().string();
        UserInfo user = new Gson().fromJson(json, UserInfo.class);
        MyApplication.updateUser(user);
        return user;
    }

    /** Runs the main looper (and lets the io threads answer) until the condition holds, for 10 s at most. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the activity that the given one started last, as the device would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return launch(expected, intent);
    }

    /** A plain activity to start screens from, as their own start(...) does. */
    protected static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The row at the adapter position, scrolled into sight. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The content text of the ItemWithTitleView. */
    protected static String item(Activity a, int id) {
        return ((ItemWithTitleView) a.findViewById(id)).getEtContentView().getText().toString();
    }

    /** The title bar (the action bar's custom view) of a title screen. */
    protected static View titleBar(Activity a) {
        return ((AppCompatActivity) a).getSupportActionBar().getCustomView();
    }

    /** The first text view under the view showing exactly the text, else null. */
    protected static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    protected static void clickText(View view, String text) {
        TextView found = find(view, text);
        if (found == null) throw new AssertionError("no \"" + text + "\" in " + texts(view));
        found.performClick();
    }

    /** Clicks the button in the latest dialog and returns the texts the dialog showed. */
    protected static String clickInDialog(String button) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shown = texts(dialog);
        clickText(dialog, button);
        return shown;
    }

    /** The value of the named field, declared by the object's class or a superclass. */
    protected static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + o.getClass());
    }

    /** The device's location service reports a GPS fix at the longitude and latitude. */
    protected static void locate(Activity a, double lon, double lat) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lon);
        fix.setLatitude(lat);
        fix.setTime(System.currentTimeMillis());
        shadowOf(a.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected interface Paint {
        void on(byte[] nv21, Camera.Size size) throws Exception;
    }

    /** Shows the camera the view opened (its field) an NV21 preview frame of one Y, V, U colour, changed by paint (if any). */
    protected static void preview(View view, String cameraField, double y, double v, double u, Paint paint) throws Exception {
        Camera camera = (Camera) field(view, cameraField);
        Camera.Size size = camera.getParameters().getPreviewSize();
        int n = size.width * size.height;
        byte[] frame = new byte[n * 3 / 2];
        Arrays.fill(frame, 0, n, (byte) Math.round(y));
        for (int i = n; i < frame.length; i += 2) {
            frame[i] = (byte) Math.round(v);
            frame[i + 1] = (byte) Math.round(u);
        }
        if (paint != null) paint.on(frame, size);
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** The texts of the visible text views under the view, joined by '|'. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
