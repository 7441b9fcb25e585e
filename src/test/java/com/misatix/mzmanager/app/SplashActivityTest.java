package com.misatix.mzmanager.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.misatix.mzmanager.AppTestBase;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Launch: with its permissions granted, the splash opens login or main after its one-second timer. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    private String launch() {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensLoginWhenNobodyIsLoggedIn() {
        MyApplication.logOut();
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void opensMainWhenAUserIsStored() throws Exception {
        logIn("gov1");
        assertEquals(MainActivity.class.getName(), launch());
    }
}
