package app.ui.adapter;

import android.content.Context;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA.GetUpcomingMatchesPojo;
import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.MatchResultModel;

import java.util.ArrayList;

/**
 * Adapter for the list of results: the rows of MatchListAdapter, with the team logos under imageBaseUrl.
 */
public class MatchResultAdapter extends MatchListAdapter {

    public MatchResultAdapter(Context context, ArrayList<MatchResultModel.AllMatch> matches, String imageBaseUrl) {
        super(context, new ArrayList<GetUpcomingMatchesPojo.AllMatch>(matches), false);
        for (MatchResultModel.AllMatch match : matches) {
            match.imageUrl = imageBaseUrl;
        }
    }
}
