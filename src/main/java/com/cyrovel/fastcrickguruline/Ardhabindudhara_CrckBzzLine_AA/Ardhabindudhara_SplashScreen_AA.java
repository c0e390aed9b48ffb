/*
 * Shows the splash layout, then asks NetworkChecker whether the device is online. If it is, a
 * SplashTimer goes on a new Timer and posts OpenHomeTask to the UI thread after 2000 ms. If it is
 * not, a dialog appears whose ok button is handled by ExitDialogListener, and no timer is made.
 */
package com.cyrovel.fastcrickguruline.Ardhabindudhara_CrckBzzLine_AA;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.cyrovel.fastcrickguruline.R;

import java.util.Timer;
import java.util.TimerTask;

import app.ads.ExitDialogListener;
import app.ads.OpenHomeTask;
import app.quaranor.NetworkChecker;

/**
 * The launcher: shows the splash, then opens the home screen; offline, says so and closes.
 */
public class Ardhabindudhara_SplashScreen_AA extends AppCompatActivity {
    /**
     * Stays null on the offline path, because only the online branch assigns it.
     */
    public Timer timer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ardhabindudhara_activity_splash);
        // The application context goes into this static field, so the field does not keep this
        // activity alive.
        NetworkChecker.context = getApplicationContext();
        if (NetworkChecker.instance.isOnline()) {
            timer = new Timer();
            timer.schedule(new SplashTimer(this), 2000);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_AlertDialogWebScore));
            builder.setTitle("No internet connection");
            builder.setMessage("Check your  internet connection or try again");
            // Not cancelable, so back or a tap outside cannot dismiss it, and ok is the only way
            // out.
            builder.setCancelable(false);
            builder.setPositiveButton("ok", new ExitDialogListener(this));
            builder.show();
        }
    }

    // Opens the home screen on the UI thread once the splash delay is over.
    public static class SplashTimer extends TimerTask {
        public final Ardhabindudhara_SplashScreen_AA activity;

        public SplashTimer(Ardhabindudhara_SplashScreen_AA activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // run executes on the Timer's own thread, so the screen change is posted to the UI
            // thread through the activity.
            activity.runOnUiThread(new OpenHomeTask(this));
        }
    }
}
