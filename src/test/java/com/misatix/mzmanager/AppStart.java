/*
 * Drives the app through its screens as a Robolectric test. It starts the stub server through
 * AppTestBase.serve and launches SplashActivity. Then, for up to 10 screens, it lets the main
 * looper settle, prints the visible texts, may save a screenshot, fills in and submits the login
 * form when a login property is given, and builds whatever activity was started next. The loop
 * ends early when nothing was started or the intent names no component, and the server is stopped
 * afterwards.
 */
package com.misatix.mzmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.misatix.mzmanager.app.SplashActivity;
import com.misatix.mzmanager.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (scripts/start.sh): the stand-in server, then the launcher activity in Robolectric, following each
 * activity the app starts; prints each screen's texts and, with native graphics, saves target/screen-N.png.
 * -Dmzmanager.login=user:password types that login on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port, while the mzmanager.port property fixes a
        // specific one.
        StubServer server = AppTestBase.serve(Integer.getInteger("mzmanager.port", 0));
        String login = System.getProperty("mzmanager.login");
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 1; activity != null && screen <= 10; screen++) {
            settle();
            System.out.println("== screen " + screen + ": " + activity.getClass().getSimpleName() + " " + AppTestBase.texts(activity.getWindow().getDecorView()));
            save(activity.getWindow().getDecorView(), screen);
            // The presence of the login button identifies the login screen. The text before the
            // first ':' goes into et_idcard, and the second ':'-separated part goes into et_pw.
            if (login != null && activity.findViewById(R.id.btn_logins) != null) {
                ((TextView) activity.findViewById(R.id.et_idcard)).setText(login.split(":")[0]);
                ((TextView) activity.findViewById(R.id.et_pw)).setText(login.split(":")[1]);
                activity.findViewById(R.id.btn_logins).performClick();
                settle();
            }
            // Looks for a start on the activity first and then on the application, since a screen
            // may be started through either context.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component, such as an implicit one, ends the run, and so does
            // having no intent at all.
            activity = next == null || next.getComponent() == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop();
    }

    private static void settle() throws InterruptedException {
        // Runs 30 rounds of 100 ms of looper time plus a 50 ms real sleep. That is 3 s of
        // simulated time and about 1.5 s of wall time, which gives background threads time to post
        // their results back.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void save(View root, int screen) {
        // Screenshots need Robolectric's native graphics mode; in any other mode nothing is saved.
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) return;
        // Writes into the target directory; any failure, including a missing directory, is printed
        // and the run continues.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen-" + screen + ".png"))) {
            // The size is clamped to at least 1, because createBitmap rejects a zero width or
            // height, which a root that was never laid out would have.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("no screenshot: " + e);
        }
    }
}
