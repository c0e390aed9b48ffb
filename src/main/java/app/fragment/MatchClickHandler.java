/*
 * Turns a tap on a results row into opening the scorecard screen for that match, passing its id
 * and both team names as intent extras.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Activities_AA.Ardhabindudhara_ScoreCardActivity_AA;
import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.MatchResultModel;
import com.cyrovel.fastcrickguruline.Ardhabindudhara_Utility_AA.Ardhabindudhara_RecyclerTouchListener_AA;

/**
 * Opens the scorecard of the tapped result.
 */
public class MatchClickHandler implements Ardhabindudhara_RecyclerTouchListener_AA.ClickListener {
    public final MatchResultFragment fragment;

    public MatchClickHandler(MatchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position) {
        // position must index fragment.matches in the same order as the rows on screen, or the
        // wrong match opens.
        MatchResultModel.AllMatch match = fragment.matches.get(position);
        Intent intent = new Intent(fragment.getActivity(), Ardhabindudhara_ScoreCardActivity_AA.class);
        // The keys matchId, teamA and teamB must match the ones the scorecard activity reads in
        // onCreate.
        intent.putExtra("matchId", match.matchId);
        intent.putExtra("teamA", match.getTeamA());
        intent.putExtra("teamB", match.getTeamB());
        fragment.startActivity(intent);
    }
}
