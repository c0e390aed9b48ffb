/*
 * Robolectric tests of the web scores screens: the main screen with its site buttons, search, menu
 * and banner, and the page screen, which shows one address in a WebView. They also cover the
 * offline dialog on both screens, the second banner added when the first fails, and the
 * interstitial counter kept in the static AdConfig.openCount. Every creation of either screen adds
 * to that counter, so @Before resets it. Pages are opened with an intent that carries a url extra.
 */
package com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Activities_AA.Ardhabindudhara_MultiHomeActivity_AA;
import com.cyrovel.fastcrickguruline.R;
import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.ads.AdConfig;
import app.quaranor.InterstitialAdHandler;
import app.quaranor.InterstitialAdLoader;
import app.quaranor.ProgressUpdater;
import testing.Await;

@RunWith(RobolectricTestRunner.class)
public class WebSportScoreTest {
    // The site of each button, in the order Button, Button1 ... Button62, Button64 ... Button67
    static final String[] SITES = {"https://www.livescore.com/", "https://www.flashscore.in/", "https://www.sofascore.com/",
            "https://www.cricbuzz.com", "https://www.iplt20.com/", "https://www.espncricinfo.com", "https://www.tennis24.com",
            "https://www.basketball24.com", "https://www.sportskeeda.com/", "https://www.bbc.com/sport/", "https://fih.live/",
            " https://www.golflive24.com", "https://www.allfootballapp.com", "https://www.livescore.com/",
            "https://www.flashscore.in/football/", "https://www.soccer24.com/", "https://onefootball.com/en/home",
            "https://www.goal.com/en-in", "https://www.fifa.com/", "https://www.sofascore.com/", "https://www.cricbuzz.com",
            "https://www.espncricinfo.com", "https://www.flashscore.in/cricket/", "https://www.iplt20.com/",
            "https://www.icc-cricket.com/", "https://www.bbc.com/sport/cricket", "https://www.tensports.com.pk/",
            "http://www.tigercricket.com.bd/", "https://www.icehockey24.com/", "https://www.sportskeeda.com/hockey",
            "https://www.livescore.in/hockey/", "https://fih.live/", "https://www.sofascore.com/ice-hockey", "https://www.tennis24.com/",
            "https://www.tennisworldusa.org", "https://www.atptour.com/", "http://www.tennislive.net/", "https://www.flashscore.in/tennis/",
            "https://www.livescore.in/tennis/", "https://www.basketball24.com/", "https://www.espn.in/nba/",
            "https://www.msn.com/en-us/Sports/basketball_nba", "https://www.foxsports.com/nba", "https://www.sofascore.com/basketball",
            "https://www.livescore.in/basketball/", "https://www.mlb.com/", "https://www.baseball24.com/",
            "https://www.msn.com/en-us/Sports/baseball_mlb", "https://www.espn.in/mlb/", "https://www.cbssports.com/mlb/scoreboard/",
            "https://www.flashscore.in/baseball/", "https://www.volleyball24.com/", "https://www.mykhel.com/topic/volleyball",
            "https://www.sofascore.com/volleyball", "https://www.livescore.in/volleyball/", "https://www.flashscore.in/volleyball/",
            "https://www.ittf.com/", "https://www.ultimatetabletennis.in/", "https://www.sofascore.com/tennis",
            "https://www.flashscore.in/tennis/", "https://www.espn.in/rugby/", "https://www.rugbyworldcup.com/2021",
            "https://www.rugbypass.com/", "https://www.flashscore.in/rugby-union/", "https://www.livescore.in/rugby-union/",
            "https://www.golflive24.com/", "https://www.espn.in/golf/"};

    @Before
    public void resetCount() {
        // openCount is static and each screen creation raises it, so it starts at 0 to keep the
        // interstitial test's counts exact.
        AdConfig.openCount = 0;
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what both screens treat as offline. Nothing here turns it back
        // on, so the rest of the calling test stays offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static Yoganidra_Web_View_YY openPage(String url) {
        // The page reads its address from the url extra, and setup runs it up to the resumed
        // state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Yoganidra_Web_View_YY.class).putExtra("url", url);
        return Robolectric.buildActivity(Yoganidra_Web_View_YY.class, intent).setup().get();
    }

    @Test
    public void mainScreenOpensWithUpArrowSearchButtonsAndBanner() {
        Yoganidra_MainActivity_YY activity = Robolectric.setupActivity(Yoganidra_MainActivity_YY.class);
        int options = activity.getSupportActionBar().getDisplayOptions();
        assertTrue((options & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(activity.findViewById(R.id.simpleSearchView).isShown());
        // The id lookup for Button63 yields no view, which is why the loop below skips 63.
        assertNull(activity.findViewById(activity.getResources().getIdentifier("Button63", "id", activity.getPackageName())));
        // adContainer is the layout's adView, the container that holds both banners.
        assertEquals(activity.findViewById(R.id.adView), activity.adContainer);
    }

    @Test
    public void eachSiteButtonOpensItsPage() {
        Yoganidra_MainActivity_YY activity = Robolectric.setupActivity(Yoganidra_MainActivity_YY.class);
        int site = 0;
        // Visits Button, Button1 to Button62 and Button64 to Button67. site moves on only for
        // buttons that were clicked, so it stays in step with SITES, and each assert carries the
        // button name for a failure message.
        for (int i = 0; i <= 67; i++) {
            if (i == 63) continue;
            String name = i == 0 ? "Button" : "Button" + i;
            activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName())).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(name, Yoganidra_Web_View_YY.class.getName(), intent.getComponent().getClassName());
            assertEquals(name, SITES[site++], intent.getStringExtra("url"));
        }
    }

    @Test
    public void searchOpensGoogleWithTheEncodedQuery() {
        Yoganidra_MainActivity_YY activity = Robolectric.setupActivity(Yoganidra_MainActivity_YY.class);
        // Passing true submits the query, which opens the page. Spaces become %20 and & becomes
        // %26, so the query is percent-encoded rather than using + for spaces.
        activity.searchView.setQuery("ipl score & table", true);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Yoganidra_Web_View_YY.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.google.co.id/search?q=ipl%20score%20%26%20table", intent.getStringExtra("url"));
    }

    @Test
    public void menuRatesTheAppOrSaysPlayIsMissingAndUpGoesHome() {
        Yoganidra_MainActivity_YY activity = Robolectric.setupActivity(Yoganidra_MainActivity_YY.class);
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("Rate", menu.findItem(R.id.Rate).getTitle().toString());
        // Rate starts an ACTION_VIEW intent whose data is a market URI naming this app's package.
        activity.onOptionsItemSelected(menu.findItem(R.id.Rate));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.cyrovel.fastcrickguruline", rate.getDataString());

        // checkActivities(true) makes startActivity fail when nothing can handle the intent, so
        // the second Rate shows the toast instead of starting anything.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.Rate));
        assertEquals("Sorry, Google Play is required to rate this app", ShadowToast.getTextOfLatestToast());

        // Up returns true, starts home with NEW_TASK and CLEAR_TASK so home begins a fresh task,
        // and finishes this screen.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Ardhabindudhara_MultiHomeActivity_AA.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webViewLoadsTheUrlShowsProgressAndGoesBack() throws Exception {
        Yoganidra_Web_View_YY activity = openPage("https://www.cricbuzz.com");
        WebView webView = activity.findViewById(R.id.webViewAndroid);
        assertEquals("https://www.cricbuzz.com", webView.getUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Progress is set by a ProgressUpdater off the main thread, so the test waits until it
        // reaches 20 while the bar is still visible.
        Await.until(() -> activity.progressBar.getProgress() >= 20);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        // the progress steps stop once the bar is full
        Await.until(() -> activity.progressBar.getProgress() == 100);
        // After the bar reaches 100, the updater gets 300 ms to stop. After that, no live thread
        // has a ProgressUpdater frame on its stack.
        Thread.sleep(300);
        assertFalse(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> Arrays.stream(t.getStackTrace())
                .anyMatch(f -> f.getClassName().equals(ProgressUpdater.class.getName()))));
        // onPageFinished is called by hand because Robolectric's WebView loads nothing, and this
        // call hides the bar.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // Two history entries give the view a page to go back to, so the first back key calls
        // goBack once and the activity stays open.
        shadowOf(webView).pushEntryToHistory("https://www.cricbuzz.com");
        shadowOf(webView).pushEntryToHistory("https://www.cricbuzz.com/live");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no earlier page left, a full press and release of back through dispatchKeyEvent
        // finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineBothScreensSayNoInternetConnection() {
        Robolectric.setupActivity(Yoganidra_MainActivity_YY.class);
        openPage("https://www.fifa.com/");
        // While online, neither screen shows a dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        goOffline();
        Robolectric.setupActivity(Yoganidra_MainActivity_YY.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet connection", shadowOf(dialog).getTitle().toString());
        dialog.dismiss();
        openPage("https://www.fifa.com/");
        // The page shows a dialog of its own, a different object from the one dismissed on the
        // main screen, with the same title.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertEquals("No internet connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void failedBannersFallBackToAdMobInTheSameContainer() {
        Yoganidra_MainActivity_YY main = Robolectric.setupActivity(Yoganidra_MainActivity_YY.class);
        // The container ends with two children: googleAdView sits at index 1, after the first
        // banner, on both the main screen and the page.
        assertEquals(2, main.adContainer.getChildCount());
        assertEquals(main.googleAdView, main.adContainer.getChildAt(1));
        Yoganidra_Web_View_YY page = openPage("https://www.fifa.com/");
        assertEquals(2, page.adContainer.getChildCount());
        assertEquals(page.googleAdView, page.adContainer.getChildAt(1));
    }

    @Test
    public void interstitialShowsOverlayPastTheIntervalAndHidesItWhenBothAdsFail() {
        // With an interval of 3, creations 1 to 4 leave the overlay invisible, and openCount
        // matches the number of creations. Only create() runs, so the screens are never resumed.
        for (int opened = 1; opened <= AdConfig.interstitialInterval + 1; opened++) {
            Yoganidra_MainActivity_YY main = Robolectric.buildActivity(Yoganidra_MainActivity_YY.class).create().get();
            assertEquals(View.INVISIBLE, main.progressOverlay.getVisibility());
            assertEquals(opened, AdConfig.openCount);
        }
        // The fifth creation, at count 5, shows the overlay.
        Yoganidra_MainActivity_YY main = Robolectric.buildActivity(Yoganidra_MainActivity_YY.class).create().get();
        assertEquals(View.VISIBLE, main.progressOverlay.getVisibility());
        // Running the main looper lets both interstitial loads fail in the test environment, and
        // that hides the overlay again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, main.progressOverlay.getVisibility());

        // The page is built from a bare intent that carries only the url. As the sixth opening it
        // also shows the overlay, and the count reaches 3 + 3 = 6.
        Yoganidra_Web_View_YY page = Robolectric.buildActivity(Yoganidra_Web_View_YY.class,
                new Intent().putExtra("url", "https://www.fifa.com/")).create().get();
        assertEquals(View.VISIBLE, page.progressOverlay.getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, page.progressOverlay.getVisibility());
        assertEquals(AdConfig.interstitialInterval + 3, AdConfig.openCount);

        // once an interstitial shows, the count starts again
        new InterstitialAdLoader(main, new InterstitialAd(main, AdConfig.interstitialPlacementId)).onAdLoaded(null);
        // A loaded interstitial resets openCount to 0, both through InterstitialAdLoader on the
        // main screen and, from a count set to 5, through InterstitialAdHandler on the page.
        assertEquals(0, AdConfig.openCount);
        AdConfig.openCount = 5;
        new InterstitialAdHandler(page, new InterstitialAd(page, AdConfig.interstitialPlacementId)).onAdLoaded(null);
        assertEquals(0, AdConfig.openCount);
    }
}
