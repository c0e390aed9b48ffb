/*
 * Click handler that opens the web view activity on the ATP Tour site, launched from the supplied
 * main activity.
 */
package app.quaranor;

import android.content.Intent;
import android.view.View;

import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_MainActivity_YY;
import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_Web_View_YY;

public class AtpTourListener implements View.OnClickListener {
    public final Yoganidra_MainActivity_YY activity;

    public AtpTourListener(Yoganidra_MainActivity_YY activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
              Intent intent = new Intent(activity, Yoganidra_Web_View_YY.class);
              // The fixed address goes in a string extra under the key url.
              intent.putExtra("url", "https://www.atptour.com/");
        // Starting from an activity context means no new-task flag is needed.
        activity.startActivity(intent);
    }
}
