/*
 * Shows upcoming matches in a RecyclerView. onCreateViewHolder inflates the row layout, and the
 * holder looks up its child views once. onBindViewHolder then copies the title, venue, time, team
 * names, team images and result into them. The list is kept by reference, so the caller must
 * notify the adapter after changing it. Any exception while binding is swallowed, and the row
 * keeps whatever it showed before.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA.GetUpcomingMatchesPojo;
import com.cyrovel.fastcrickguruline.R;

import java.util.ArrayList;

/**
 * Adapter for list of matches.
 */
public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.MatchViewHolder> {

    public ArrayList<GetUpcomingMatchesPojo.AllMatch> matches;
    public Context context;

    public MatchListAdapter(Context context, ArrayList<GetUpcomingMatchesPojo.AllMatch> matches, boolean isOldBinder) {
        this.matches = matches;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, because its size is read directly
        // with no check.
        return matches.size();
    }

    @Override
    public void onBindViewHolder(MatchViewHolder matchViewHolder, int i) {
        try {
            GetUpcomingMatchesPojo.AllMatch match = matches.get(i);
            matchViewHolder.titleView.setText(match.getTitle());
            matchViewHolder.venueView.setText(match.getVenue());
            matchViewHolder.matchTimeView.setText(match.getMatchtime());
            matchViewHolder.teamANameView.setText(match.getTeamA());
            matchViewHolder.teamBNameView.setText(match.getTeamB());
            // The image address is the match's image URL followed by the team file name, so "img/"
            // plus "a.png" loads "img/a.png". The launcher icon shows while loading and on error.
            // Without a file name, clear cancels any pending load, so a recycled row does not show
            // the previous match's logo.
            if (match.getTeamAImage() != null)
                Glide.with(context).load(match.getImageUrl() + match.getTeamAImage())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).dontAnimate().error(R.mipmap.ic_launcher)).into(matchViewHolder.teamAImageView);
            else
                Glide.with(context).clear(matchViewHolder.teamAImageView);
            if (match.getTeamBImage() != null)
                Glide.with(context).load(match.getImageUrl() + match.getTeamBImage())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).dontAnimate().error(R.mipmap.ic_launcher)).into(matchViewHolder.teamBImageView);
            else
                Glide.with(context).clear(matchViewHolder.teamBImageView);
            // The result shows only when the text is non-empty. Otherwise it is hidden with GONE,
            // which also resets recycled rows that showed a result.
            if (match.getResult() != null && match.getResult().length() > 0) {
                matchViewHolder.resultView.setText(match.getResult());
                matchViewHolder.resultView.setVisibility(View.VISIBLE);
            } else {
                matchViewHolder.resultView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the view, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.ardhabindudhara_adapter_upcoming_home, viewGroup, false);
        return new MatchViewHolder(view);
    }

    /**
     * Holds each row's views, found once when the row is inflated, so that rebinding does not
     * search the layout again.
     */
    public static class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView resultView;
        public TextView venueView;
        public TextView matchTimeView;
        public TextView teamANameView;
        public TextView teamBNameView;
        public ImageView teamAImageView;
        public ImageView teamBImageView;

        public MatchViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.txtTitle);
            resultView = view.findViewById(R.id.txtResult);
            venueView = view.findViewById(R.id.txtVenue);
            matchTimeView = view.findViewById(R.id.txtMatchTime);
            teamANameView = view.findViewById(R.id.txtLeftSideTeam);
            teamBNameView = view.findViewById(R.id.txtRightSideTeam);
            teamAImageView = view.findViewById(R.id.leftSideTeamImg);
            teamBImageView = view.findViewById(R.id.rightSideTeamImg);
        }
    }
}
