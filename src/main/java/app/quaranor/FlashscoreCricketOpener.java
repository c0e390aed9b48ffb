/*
 * Handles a click by opening the web view activity on a fixed cricket scores page, passing the
 * address in the "url" extra. The clicked view is ignored.
 */
package app.quaranor;

import android.content.Intent;
import android.view.View;

import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_MainActivity_YY;
import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_Web_View_YY;

public class FlashscoreCricketOpener implements View.OnClickListener {

    /**
     * Serves both as the Intent's context and as the component that starts the activity.
     */
    private final Yoganidra_MainActivity_YY activity;

    public FlashscoreCricketOpener(Yoganidra_MainActivity_YY mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Yoganidra_Web_View_YY.class);
        intent.putExtra("url", "https://www.flashscore.in/cricket/");
        activity.startActivity(intent);
    }
}
