package app.ui.adapter;

import android.content.Context;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA.GetAllPlayersPojo;
import com.cyrovel.fastcrickguruline.R;

@e.h.a.m.c_2(R.layout.mtrl_layout_snackbar_include)
@e.h.a.m.i.d_2
@e.h.a.m.i.f_2
public class PlayerDetail {
    public PlayerDetail(Context context, GetAllPlayersPojo.Playerslist players) {
    }

}
