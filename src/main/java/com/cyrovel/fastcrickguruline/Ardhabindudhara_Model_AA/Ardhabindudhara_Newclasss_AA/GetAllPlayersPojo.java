/*
 * Holds the data of the players reply: a list of rows whose public fields are read through plain
 * getters.
 */
package com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA;

import java.util.ArrayList;

/**
 * The batters of one team in one match.
 */
public class GetAllPlayersPojo {
    /**
     * The list is null until it is set, and getPlayerslist returns it as it is, with no copy.
     */
    public ArrayList<Playerslist> playerslist;

    public ArrayList<Playerslist> getPlayerslist() {
        return playerslist;
    }

    public static class Playerslist {
        public String playerName;
        public String playerImage;
        public String outby;
        /**
         * runs is an Integer and can be null, unlike the int counts, which default to 0.
         */
        public Integer runs;
        public int balls;
        public int four;
        public int six;
        public int isnotout;

        public String getPlayerName() { return playerName; }
        public String getPlayerImage() { return playerImage; }
        public String getOutby() { return outby; }
        public Integer getRuns() { return runs; }
        public int getBalls() { return balls; }
        public int getFour() { return four; }
        public int getSix() { return six; }
        public int getIsnotout() { return isnotout; }
    }
}
