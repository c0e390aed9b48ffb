/*
 * Holds the data of the upcoming matches reply: a list of match rows with public string fields and
 * plain getters.
 */
package com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA;

import java.util.ArrayList;

/**
 * The upcoming matches.
 */
public class GetUpcomingMatchesPojo {
    public ArrayList<AllMatch> allMatch;

    public ArrayList<AllMatch> getAllMatch() {
        return allMatch;
    }

    /**
     * MatchResultModel.AllMatch extends this row, so result rows share these fields and getters.
     */
    public static class AllMatch {
        public String title;
        public String result;
        public String venue;
        public String matchtime;
        public String teamA;
        public String teamB;
        public String teamAImage;
        public String teamBImage;
        /**
         * This is not set per team: MatchResultAdapter puts the same logo base address on every
         * result row.
         */
        public String imageUrl;

        public String getTitle() { return title; }
        public String getResult() { return result; }
        public String getVenue() { return venue; }
        public String getMatchtime() { return matchtime; }
        public String getTeamA() { return teamA; }
        public String getTeamB() { return teamB; }
        public String getTeamAImage() { return teamAImage; }
        public String getTeamBImage() { return teamBImage; }
        public String getImageUrl() { return imageUrl; }
    }
}
