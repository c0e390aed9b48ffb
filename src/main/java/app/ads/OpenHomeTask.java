/*
 * A Runnable that, when run, takes the activity held by the given splash timer, starts the
 * multi-home activity from it, and then finishes it.
 */
package app.ads;

import android.content.Intent;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Activities_AA.Ardhabindudhara_MultiHomeActivity_AA;
import com.cyrovel.fastcrickguruline.Ardhabindudhara_CrckBzzLine_AA.Ardhabindudhara_SplashScreen_AA;

/**
 * Opens the home screen and closes the splash screen.
 */
public class OpenHomeTask implements Runnable {

    public final Ardhabindudhara_SplashScreen_AA.SplashTimer splashTask;

    public OpenHomeTask(Ardhabindudhara_SplashScreen_AA.SplashTimer splashTask) {
        this.splashTask = splashTask;
    }

    @Override
    public void run() {
        splashTask.activity.startActivity(new Intent(splashTask.activity, Ardhabindudhara_MultiHomeActivity_AA.class));
        // Finishing after starting the next screen takes the splash off the back stack, so Back
        // cannot return to it.
        splashTask.activity.finish();
    }
}
