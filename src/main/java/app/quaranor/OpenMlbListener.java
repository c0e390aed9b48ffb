/*
 * Click handler that starts the web-view screen from the stored activity, passing a fixed page
 * address under the "url" extra.
 */
package app.quaranor;

import android.content.Intent;
import android.view.View;

import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_MainActivity_YY;
import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_Web_View_YY;

public class OpenMlbListener implements View.OnClickListener {

    public final Yoganidra_MainActivity_YY activity;

    public OpenMlbListener(Yoganidra_MainActivity_YY activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v is ignored, so every view sharing this listener opens the same page.
        Intent i = new Intent(activity, Yoganidra_Web_View_YY.class);
        i.putExtra("url", "https://www.mlb.com/");
        activity.startActivity(i);
    }
}
