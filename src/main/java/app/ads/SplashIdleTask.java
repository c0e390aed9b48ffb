/*
 * A Runnable that does nothing when run.
 */
package app.ads;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_CrckBzzLine_AA.Ardhabindudhara_SplashScreen_AA;

/**
 * Does nothing when run.
 */

public class SplashIdleTask implements Runnable {
    /**
     * The timer argument is not kept.
     */
    public SplashIdleTask(Ardhabindudhara_SplashScreen_AA.SplashTimer task) {
    }

    public void run() {
    }

}
