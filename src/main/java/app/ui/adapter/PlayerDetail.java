/*
 * A class carrying a layout annotation and two marker annotations, built from a Context and one
 * player list entry.
 */
package app.ui.adapter;

import android.content.Context;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA.GetAllPlayersPojo;
import com.cyrovel.fastcrickguruline.R;

import animation.binding.annotation.LayoutRes;
import animation.binding.annotation.marker.TypeFlag;
import animation.binding.annotation.marker.TypeToggle;

@LayoutRes(R.layout.mtrl_layout_snackbar_include)
@TypeFlag
@TypeToggle
public class PlayerDetail {
    /**
     * Neither argument is stored, so an instance has no state.
     */
    public PlayerDetail(Context context, GetAllPlayersPojo.Playerslist players) {
    }

}
