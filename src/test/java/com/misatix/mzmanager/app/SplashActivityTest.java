/*
 * Robolectric tests that start the splash activity, move the main looper's clock past its timer
 * and check which activity it then started. The launch helper holds that sequence for the two
 * plain cases. The permission case repeats it by hand because it must answer the permission
 * request between starting the activity and idling the looper.
 */
package com.misatix.mzmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.misatix.mzmanager.AppTestBase;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** Launch: with its permissions granted, the splash opens login or main after its one-second timer. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    private String launch() {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        // 1100 ms gives 100 ms of slack over the one-second delay. With less, nothing has started
        // yet, so getNextStartedActivity returns null and the chained getComponent throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensLoginWhenNobodyIsLoggedIn() {
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void refusedPermissionsShowAToastAndStartupGoesOn() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Every requested permission is marked denied, not only CAMERA, so the result array
        // matches the request in length.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("检测到你尚未开启某些权限"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void opensMainWhenAUserIsStored() throws Exception {
        // Must come before launch so that a user is already stored when the splash decides where
        // to go.
        logIn("gov1");
        assertEquals(MainActivity.class.getName(), launch());
    }
}
