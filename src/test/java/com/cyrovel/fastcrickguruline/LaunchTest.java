/*
 * Robolectric tests of the launch path: from splash to home when online, the offline dialog that
 * closes the splash, and the home screen's pager with its button to the web scores screen. Each
 * test starts an ApiServer and points AdConfig.baseUrl at it. The splash delay runs on a real
 * Timer thread rather than the main looper, so the tests wait for the splash to finish with
 * Await.until instead of advancing the looper.
 */
package com.cyrovel.fastcrickguruline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Activities_AA.Ardhabindudhara_MultiHomeActivity_AA;
import com.cyrovel.fastcrickguruline.Ardhabindudhara_CrckBzzLine_AA.Ardhabindudhara_SplashScreen_AA;
import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_MainActivity_YY;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import apiserver.ApiServer;
import app.ads.AdConfig;
import app.fragment.MatchLoader;
import app.fragment.MatchResultFragment;
import testing.Await;

// The start: the README's start command runs startsHomeScreenWhenOnline.
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Started for every test, even those that load nothing, and shared only through the static
        // AdConfig.baseUrl.
        server = new ApiServer(0);
        AdConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startsHomeScreenWhenOnline() throws Exception {
        Ardhabindudhara_SplashScreen_AA splash = Robolectric.setupActivity(Ardhabindudhara_SplashScreen_AA.class);
        // Waiting for isFinishing covers the two-second Timer delay and the post to the UI thread.
        Await.until(() -> splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Ardhabindudhara_MultiHomeActivity_AA.class.getName(), next.getComponent().getClassName());

        // The home activity is built from the captured intent, so whatever the splash put in it
        // reaches the home screen.
        Ardhabindudhara_MultiHomeActivity_AA home = Robolectric.buildActivity(Ardhabindudhara_MultiHomeActivity_AA.class, next).setup().get();
        MatchLoader upcoming = (MatchLoader) home.adapter.getItem(0);
        MatchResultFragment results = (MatchResultFragment) home.adapter.getItem(1);
        // Both pages load in the background, so the summary below is printed only after both
        // adapters exist.
        Await.until(() -> upcoming.adapter != null && results.adapter != null);
        System.out.println("Reached the home screen: " + home.adapter.getPageTitle(0) + " (" + upcoming.adapter.getItemCount()
                + " matches), " + home.adapter.getPageTitle(1) + " (" + results.adapter.getItemCount() + " matches)");
    }

    @Test
    public void offlineShowsDialogWhoseButtonClosesSplash() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash takes its offline branch and shows the dialog instead
        // of scheduling a timer.
        shadowOf(cm).setActiveNetworkInfo(null);
        Ardhabindudhara_SplashScreen_AA splash = Robolectric.setupActivity(Ardhabindudhara_SplashScreen_AA.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet connection", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(splash::isFinishing);
        // timer is still null, so nothing was scheduled that could open home after the dialog
        // closed the splash.
        assertEquals(null, splash.timer);
    }

    @Test
    public void homeButtonOpensWebSportScoreAndPagerShowsBothPages() {
        Ardhabindudhara_MultiHomeActivity_AA home = Robolectric.setupActivity(Ardhabindudhara_MultiHomeActivity_AA.class);
        // The header button's intent is read with getNextStartedActivity, which also removes it
        // from the queue of started activities.
        home.findViewById(R.id.btnWebSportScore).performClick();
        assertEquals(Yoganidra_MainActivity_YY.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(home.adapter, home.viewPager.getAdapter());
        assertEquals(2, home.adapter.getCount());
        assertEquals("Upcoming", home.adapter.getPageTitle(0));
        assertEquals("Results", home.adapter.getPageTitle(1));
        // setup attaches both fragments, so getItem returns fragments that are really in the
        // activity.
        assertTrue(home.adapter.getItem(0).isAdded() && home.adapter.getItem(1).isAdded());
    }
}
