/*
 * Shows a batting scorecard in a RecyclerView, one row per player, with name, runs, balls, fours,
 * sixes, a computed strike rate, dismissal text and photo. onCreateViewHolder inflates the row
 * layout, and the holder caches its views. onBindViewHolder then fills them from the list entry at
 * that position, with photos loaded from imageBaseUrl plus each player's file name. A not-out
 * player gets a trailing asterisk and a highlight colour on all figures. Exceptions during binding
 * are swallowed, so a failing row keeps its earlier content.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA.GetAllPlayersPojo;
import com.cyrovel.fastcrickguruline.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Adapter for the list of players.
 */

public class PlayerListAdapter extends RecyclerView.Adapter<PlayerListAdapter.PlayerViewHolder> {

    public ArrayList<GetAllPlayersPojo.Playerslist> playerList;
    public Context context;
    public String imageBaseUrl;

    public PlayerListAdapter(Context context, ArrayList<GetAllPlayersPojo.Playerslist> playerList, String imageBaseUrl) {
        this.playerList = playerList;
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getItemCount() {
        // The player list given to the constructor must be non-null, because its size is read here
        // unchecked.
        return playerList.size();
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder playerViewHolder, int i) {
        try {
            GetAllPlayersPojo.Playerslist results = playerList.get(i);
            // Both branches set every colour, because a recycled row would otherwise keep the
            // not-out highlight from an earlier player.
            if (results.getIsnotout() == 1) {
                playerViewHolder.playerNameView.setText(results.getPlayerName()+"*");
                playerViewHolder.playerNameView.setTextColor(context.getResources().getColor(R.color.random));
                playerViewHolder.scoreView.setTextColor(context.getResources().getColor(R.color.random));
                playerViewHolder.ballsView.setTextColor(context.getResources().getColor(R.color.random));
                playerViewHolder.foursView.setTextColor(context.getResources().getColor(R.color.random));
                playerViewHolder.sixView.setTextColor(context.getResources().getColor(R.color.random));
            } else {
                playerViewHolder.playerNameView.setText(results.getPlayerName());
                playerViewHolder.playerNameView.setTextColor(context.getResources().getColor(R.color.colorWhite));
                playerViewHolder.scoreView.setTextColor(context.getResources().getColor(R.color.colorWhite));
                playerViewHolder.ballsView.setTextColor(context.getResources().getColor(R.color.colorWhite));
                playerViewHolder.foursView.setTextColor(context.getResources().getColor(R.color.colorWhite));
                playerViewHolder.sixView.setTextColor(context.getResources().getColor(R.color.colorWhite));
            }
            // Dismissal text made only of whitespace counts as empty, so the view is hidden with
            // GONE rather than showing a blank line.
            if (results.getOutby() != null && results.getOutby().trim().length() > 0) {
                playerViewHolder.outByView.setText(results.getOutby() + "");
                playerViewHolder.outByView.setVisibility(View.VISIBLE);
            } else {
                playerViewHolder.outByView.setVisibility(View.GONE);
            }
            // Appending "" turns each figure into text, so setText receives a string rather than a
            // number.
            playerViewHolder.scoreView.setText(results.getRuns() + "");
            playerViewHolder.ballsView.setText(results.getBalls() + "");
            playerViewHolder.foursView.setText(results.getFour() + "");
            playerViewHolder.sixView.setText(results.getSix() + "");
            // Strike rate is runs divided by balls times 100, formatted to at most one decimal.
            // For example, 45 runs off 30 balls gives "150", and 37 off 24 gives 154.17, shown as
            // "154.2". With zero runs the fixed text "0.00" is shown and no division is done.
            if (results.getRuns() != 0)
                playerViewHolder.strikeRateView.setText((new DecimalFormat("#.#")).format((double) results.getRuns() / (double) results.getBalls() * 100) + "");
            else
                playerViewHolder.strikeRateView.setText("0.00");
            // TextUtils.isEmpty treats null and "" the same way. With no file name, clear cancels
            // any pending load, so a recycled row drops the previous player's photo instead of
            // showing it.
            if (!TextUtils.isEmpty(results.getPlayerImage())) {
                Glide.with(context).load(imageBaseUrl + results.getPlayerImage())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).dontAnimate().error(R.mipmap.ic_launcher)).into(playerViewHolder.playerImageView);
            } else {
                Glide.with(context).clear(playerViewHolder.playerImageView);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated against the parent but not attached, so it gets the parent's layout
        // params while RecyclerView adds it itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.ardhabindudhara_adapter_player_item, viewGroup, false);
        return new PlayerViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated row, so each bind sets them directly.
     */
    public static class PlayerViewHolder extends RecyclerView.ViewHolder {
        public TextView playerNameView;
        public TextView scoreView;
        public TextView ballsView;
        public TextView foursView;
        public TextView sixView;
        public TextView strikeRateView;
        public TextView outByView;
        public ImageView playerImageView;

        public PlayerViewHolder(View view) {
            super(view);
            playerNameView = view.findViewById(R.id.txtPlayerName);
            scoreView = view.findViewById(R.id.txtPlayerScore);
            ballsView = view.findViewById(R.id.txtPlayerBalls);
            foursView = view.findViewById(R.id.txtPlayerFours);
            sixView = view.findViewById(R.id.txtPlayerSix);
            strikeRateView = view.findViewById(R.id.txtPlayerSR);
            outByView = view.findViewById(R.id.outBy);
            playerImageView = view.findViewById(R.id.img_player);
        }
    }
}
