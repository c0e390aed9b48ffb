/*
 * Shows a match's scorecard as two pages, one per team, titled with the team names from the
 * launching intent. Each page's fragment gets an empty PlayerListAdapter before the pager is set
 * up. Two asynchronous requests then fetch each team's players for the match id and add them to
 * that team's adapter. The replies may arrive in either order, and each one fills only its own
 * list.
 */
package com.cyrovel.fastcrickguruline.Ardhabindudhara_Activities_AA;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA.GetAllPlayersPojo;
import com.cyrovel.fastcrickguruline.Ardhabindudhara_Network_AA.Ardhabindudhara_ApiCall_AA;
import com.cyrovel.fastcrickguruline.R;

import java.util.ArrayList;

import app.ads.AdConfig;
import app.fragment.TeamOneFragment;
import app.fragment.TeamTwoFragment;
import app.ui.adapter.PlayerListAdapter;
import app.ui.adapter.TabPagerAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A match's scorecard: one page of batters for each team.
 */
public class Ardhabindudhara_ScoreCardActivity_AA extends AppCompatActivity {
    public ViewPager viewPager;
    public TabPagerAdapter adapter;
    public TeamOneFragment teamOneFragment;
    public TeamTwoFragment teamTwoFragment;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ardhabindudhara_pager);
        // These extras are the ones MatchClickHandler puts in; any that is missing comes back as
        // null.
        String matchId = getIntent().getStringExtra("matchId");
        String teamA = getIntent().getStringExtra("teamA");
        String teamB = getIntent().getStringExtra("teamB");
        teamOneFragment = new TeamOneFragment();
        // The adapters are set before the requests start, so each callback has a list to fill even
        // before the pages' views exist.
        teamOneFragment.adapter = new PlayerListAdapter(this, new ArrayList<GetAllPlayersPojo.Playerslist>(), AdConfig.imageBaseUrl);
        teamTwoFragment = new TeamTwoFragment();
        teamTwoFragment.adapter = new PlayerListAdapter(this, new ArrayList<GetAllPlayersPojo.Playerslist>(), AdConfig.imageBaseUrl);
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(teamOneFragment);
        adapter.pageTitles.add(teamA);
        adapter.fragments.add(teamTwoFragment);
        adapter.pageTitles.add(teamB);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // One API service, built through the first team's fragment, serves both requests.
        Ardhabindudhara_ApiCall_AA api = teamOneFragment.createApiService(AdConfig.baseUrl);
        loadPlayers(api, matchId, teamA, teamOneFragment.adapter);
        loadPlayers(api, matchId, teamB, teamTwoFragment.adapter);
    }

    // Fills a team's list with its batters from the API.
    public void loadPlayers(Ardhabindudhara_ApiCall_AA api, String matchId, String team, final PlayerListAdapter playerAdapter) {
        api.getAllPlayers(matchId, team).enqueue(new Callback<GetAllPlayersPojo>() {
            @Override
            public void onResponse(Call<GetAllPlayersPojo> call, Response<GetAllPlayersPojo> response) {
                if (response.body() != null) {
                    // Players are appended rather than replacing the list, and a reply whose
                    // playerslist is null makes addAll throw.
                    playerAdapter.playerList.addAll(response.body().getPlayerslist());
                    // Retrofit on Android delivers callbacks on the main thread, so the adapter
                    // can be notified here directly.
                    playerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<GetAllPlayersPojo> call, Throwable t) {
                Log.e("onFailure ", "" + t.getMessage());
            }
        });
    }
}
