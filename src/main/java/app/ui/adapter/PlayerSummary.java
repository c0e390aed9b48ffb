/*
 * A class carrying a layout annotation, built from a Context and one player list entry.
 */
package app.ui.adapter;

import android.content.Context;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA.GetAllPlayersPojo;
import com.cyrovel.fastcrickguruline.R;

import animation.binding.annotation.LayoutRes;

@LayoutRes(R.layout.ardhabindudhara_adsprogresslay)
public class PlayerSummary {
    /**
     * No field receives either argument.
     */
    public PlayerSummary(Context context, GetAllPlayersPojo.Playerslist allPlayersPojo) {
    }

}
