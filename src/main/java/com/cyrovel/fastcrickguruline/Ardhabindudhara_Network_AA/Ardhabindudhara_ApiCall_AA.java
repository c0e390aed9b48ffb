package com.cyrovel.fastcrickguruline.Ardhabindudhara_Network_AA;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA.GetAllPlayersPojo;
import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA.GetUpcomingMatchesPojo;
import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.MatchResultModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The match API.
 */
public interface Ardhabindudhara_ApiCall_AA {

    // Results rows from "start" to "end" (1-based, inclusive)
    @GET("matchResults")
    Call<MatchResultModel> getAllMatchesResult(@QueryMap Map<String, String> params);

    @GET("upcomingMatches")
    Call<GetUpcomingMatchesPojo> getUpcomingMatches();

    // The players of one team in one match
    @GET("players")
    Call<GetAllPlayersPojo> getAllPlayers(@Query("matchId") String matchId, @Query("team") String team);
}
