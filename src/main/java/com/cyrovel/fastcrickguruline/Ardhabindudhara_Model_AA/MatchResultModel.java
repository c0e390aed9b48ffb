package com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA.GetUpcomingMatchesPojo;

import java.util.ArrayList;

/**
 * A page of match results.
 */
public class MatchResultModel {
    public ArrayList<AllMatch> allMatch;

    public ArrayList<AllMatch> getAllMatch() {
        return allMatch;
    }

    // A result row: an upcoming match's fields, with its result and the id of its scorecard
    public static class AllMatch extends GetUpcomingMatchesPojo.AllMatch {
        public String matchId;
    }
}
