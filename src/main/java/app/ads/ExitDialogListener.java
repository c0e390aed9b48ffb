/*
 * Finishes the splash activity when a dialog button is clicked, using the activity reference given
 * at construction.
 */
package app.ads;

import android.content.DialogInterface;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_CrckBzzLine_AA.Ardhabindudhara_SplashScreen_AA;

/**
 * Closes the splash screen when the dialog button is clicked.
 */
public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final Ardhabindudhara_SplashScreen_AA activity;

    public ExitDialogListener(Ardhabindudhara_SplashScreen_AA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored, so every button finishes the activity.
        this.activity.finish();
    }
}
