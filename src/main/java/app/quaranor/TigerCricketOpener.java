/*
 * Works like the Flashscore opener but targets a different cricket site over plain HTTP, again
 * passed in the "url" extra.
 */
package app.quaranor;

import android.content.Intent;
import android.view.View;

import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_MainActivity_YY;
import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_Web_View_YY;

public class TigerCricketOpener implements View.OnClickListener {

    private final Yoganidra_MainActivity_YY activity;

    public TigerCricketOpener(Yoganidra_MainActivity_YY mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The view argument is unused, so one instance can serve several buttons.
        Intent intent = new Intent(activity, Yoganidra_Web_View_YY.class);
        intent.putExtra("url", "http://www.tigercricket.com.bd/");
        activity.startActivity(intent);
    }
}
