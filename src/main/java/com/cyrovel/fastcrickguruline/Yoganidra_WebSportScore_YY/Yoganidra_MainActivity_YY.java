/*
 * Builds a sports-score launcher screen. Submitting the search box sends the typed query, as a
 * Google search URL, to Yoganidra_Web_View_YY, and each of several dozen buttons gets a click
 * listener constructed with this activity. On create it also places a BANNER_HEIGHT_50 Facebook
 * banner in the adView container. Once the shared AdConfig.openCount exceeds
 * AdConfig.interstitialInterval, it loads an interstitial and shows a progress overlay that
 * hideProgressOverlay hides again. The counter is static and Yoganidra_Web_View_YY increments it
 * too, so opening either screen moves both toward the interstitial.
 */
package com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Toast;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Activities_AA.Ardhabindudhara_MultiHomeActivity_AA;
import com.cyrovel.fastcrickguruline.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import app.ads.AdConfig;
import app.quaranor.BannerAdListener;
import app.quaranor.NetworkChecker;
import app.quaranor.InterstitialAdLoader;
import app.quaranor.LiveScoreListener;
import app.quaranor.OpenFlashscoreHomeListener;
import app.quaranor.OpenSofascoreHomeListener;
import app.quaranor.OpenCricbuzzListener;
import app.quaranor.IplT20Opener;
import app.quaranor.CricinfoListener;
import app.quaranor.Tennis24Listener;
import app.quaranor.Basketball24Listener;
import app.quaranor.SportsKeedaListener;
import app.quaranor.BbcSportListener;
import app.quaranor.OpenFihLiveListener;
import app.quaranor.OpenGolfLive24Listener;
import app.quaranor.OpenAllFootballAppListener;
import app.quaranor.OpenLivescoreListener;
import app.quaranor.OpenFlashscoreFootballListener;
import app.quaranor.OpenSoccer24Listener;
import app.quaranor.OpenOnefootballListener;
import app.quaranor.OpenGoalListener;
import app.quaranor.OpenFifaListener;
import app.quaranor.OpenSofascoreSiteListener;
import app.quaranor.CricbuzzOpener;
import app.quaranor.EspnCricinfoOpener;
import app.quaranor.FlashscoreCricketOpener;
import app.quaranor.IplT20SecondOpener;
import app.quaranor.IccCricketOpener;
import app.quaranor.BbcCricketOpener;
import app.quaranor.TensportsOpener;
import app.quaranor.TigerCricketOpener;
import app.quaranor.IceHockey24Listener;
import app.quaranor.SportsKeedaHockeyListener;
import app.quaranor.LiveScoreInHockeyListener;
import app.quaranor.FihLiveListener;
import app.quaranor.SofaScoreHockeyListener;
import app.quaranor.Tennis24HomeListener;
import app.quaranor.TennisWorldUsaListener;
import app.quaranor.AtpTourListener;
import app.quaranor.OpenTennisLiveListener;
import app.quaranor.OpenFlashscoreTennisListener;
import app.quaranor.OpenLivescoreTennisListener;
import app.quaranor.OpenBasketball24Listener;
import app.quaranor.OpenEspnNbaListener;
import app.quaranor.OpenMsnNbaListener;
import app.quaranor.OpenFoxSportsNbaListener;
import app.quaranor.OpenSofascoreBasketballListener;
import app.quaranor.OpenLivescoreBasketballListener;
import app.quaranor.OpenMlbListener;
import app.quaranor.BaseballSiteOpener;
import app.quaranor.MsnBaseballOpener;
import app.quaranor.EspnMlbOpener;
import app.quaranor.CbsMlbScoreboardOpener;
import app.quaranor.FlashscoreBaseballOpener;
import app.quaranor.Volleyball24Opener;
import app.quaranor.MykhelVolleyballOpener;
import app.quaranor.SofascoreVolleyballOpener;
import app.quaranor.LiveScoreVolleyballListener;
import app.quaranor.FlashScoreVolleyballListener;
import app.quaranor.IttfListener;
import app.quaranor.UltimateTableTennisListener;
import app.quaranor.SofaScoreTennisListener;
import app.quaranor.FlashScoreTennisListener;
import app.quaranor.EspnRugbyListener;
import app.quaranor.OpenRugbyWorldCupListener;
import app.quaranor.OpenRugbyPassListener;
import app.quaranor.OpenFlashscoreRugbyUnionListener;
import app.quaranor.OpenLivescoreRugbyUnionListener;
import app.quaranor.OpenGolfLive24HomeListener;
import app.quaranor.OpenEspnGolfListener;

/**
 * Main activity for the Yoganidra WebSportScore.
 */
public class Yoganidra_MainActivity_YY extends AppCompatActivity {

    // Search view for Google search
    public SearchView searchView;

    // Banner ad containers
    public AdView bannerAdView;
    public RelativeLayout overlayContainer;
    /**
     * Found under R.id.adView; the banner AdView is added into it at runtime rather than declared
     * in the layout.
     */
    public RelativeLayout adContainer;

    // Google Mobile Ads AdView
    public com.google.android.gms.ads.AdView googleAdView;

    // Progress overlay
    public RelativeLayout progressOverlay;

    /**
     * Delegates to the OnBackPressedDispatcher, so callbacks registered there run first; with
     * none, the dispatcher falls back to the default back handling.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // App bar configuration
        super.onCreate(bundle);
        // The content view must be set before any findViewById below, or every lookup would return
        // null.
        setContentView(R.layout.yoganidra_main);
        // getSupportActionBar() returns null when the theme provides no action bar, so this screen
        // relies on a theme that has one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Search view listener
        searchView = findViewById(R.id.simpleSearchView);
        searchView.setQueryHint("Google Search");
        // Only submission acts; text changes are ignored.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                Intent intent = new Intent(Yoganidra_MainActivity_YY.this, Yoganidra_Web_View_YY.class);
                // Uri.encode escapes the query so spaces and reserved characters stay inside one
                // parameter: "ipl score" becomes "ipl%20score". The web screen reads this extra
                // under the same "url" key.
                intent.putExtra("url", "https://www.google.co.id/search?q=" + Uri.encode(query));
                startActivity(intent);
                // Returning false lets the SearchView also run its own default submit handling
                // after this listener.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Do nothing
                return false;
            }
        });

        // Button listeners
        this.findViewById(R.id.Button).setOnClickListener(new LiveScoreListener(this));
        // Each id must exist in yoganidra_main, because a null view here would throw before the
        // ads and network check are set up; every listener receives this activity.
        this.findViewById(R.id.Button1).setOnClickListener(new OpenFlashscoreHomeListener(this));
        this.findViewById(R.id.Button2).setOnClickListener(new OpenSofascoreHomeListener(this));
        this.findViewById(R.id.Button3).setOnClickListener(new OpenCricbuzzListener(this));
        this.findViewById(R.id.Button4).setOnClickListener(new IplT20Opener(this));
        this.findViewById(R.id.Button5).setOnClickListener(new CricinfoListener(this));
        this.findViewById(R.id.Button6).setOnClickListener(new Tennis24Listener(this));
        this.findViewById(R.id.Button7).setOnClickListener(new Basketball24Listener(this));
        this.findViewById(R.id.Button8).setOnClickListener(new SportsKeedaListener(this));
        this.findViewById(R.id.Button9).setOnClickListener(new BbcSportListener(this));
        this.findViewById(R.id.Button10).setOnClickListener(new OpenFihLiveListener(this));
        this.findViewById(R.id.Button11).setOnClickListener(new OpenGolfLive24Listener(this));
        this.findViewById(R.id.Button12).setOnClickListener(new OpenAllFootballAppListener(this));
        this.findViewById(R.id.Button13).setOnClickListener(new OpenLivescoreListener(this));
        this.findViewById(R.id.Button14).setOnClickListener(new OpenFlashscoreFootballListener(this));
        this.findViewById(R.id.Button15).setOnClickListener(new OpenSoccer24Listener(this));
        this.findViewById(R.id.Button16).setOnClickListener(new OpenOnefootballListener(this));
        this.findViewById(R.id.Button17).setOnClickListener(new OpenGoalListener(this));
        this.findViewById(R.id.Button18).setOnClickListener(new OpenFifaListener(this));
        this.findViewById(R.id.Button19).setOnClickListener(new OpenSofascoreSiteListener(this));
        this.findViewById(R.id.Button20).setOnClickListener(new CricbuzzOpener(this));
        this.findViewById(R.id.Button21).setOnClickListener(new EspnCricinfoOpener(this));
        this.findViewById(R.id.Button22).setOnClickListener(new FlashscoreCricketOpener(this));
        this.findViewById(R.id.Button23).setOnClickListener(new IplT20SecondOpener(this));
        this.findViewById(R.id.Button24).setOnClickListener(new IccCricketOpener(this));
        this.findViewById(R.id.Button25).setOnClickListener(new BbcCricketOpener(this));
        this.findViewById(R.id.Button26).setOnClickListener(new TensportsOpener(this));
        this.findViewById(R.id.Button27).setOnClickListener(new TigerCricketOpener(this));
        this.findViewById(R.id.Button28).setOnClickListener(new IceHockey24Listener(this));
        this.findViewById(R.id.Button29).setOnClickListener(new SportsKeedaHockeyListener(this));
        this.findViewById(R.id.Button30).setOnClickListener(new LiveScoreInHockeyListener(this));
        this.findViewById(R.id.Button31).setOnClickListener(new FihLiveListener(this));
        this.findViewById(R.id.Button32).setOnClickListener(new SofaScoreHockeyListener(this));
        this.findViewById(R.id.Button33).setOnClickListener(new Tennis24HomeListener(this));
        this.findViewById(R.id.Button34).setOnClickListener(new TennisWorldUsaListener(this));
        this.findViewById(R.id.Button35).setOnClickListener(new AtpTourListener(this));
        this.findViewById(R.id.Button36).setOnClickListener(new OpenTennisLiveListener(this));
        this.findViewById(R.id.Button37).setOnClickListener(new OpenFlashscoreTennisListener(this));
        this.findViewById(R.id.Button38).setOnClickListener(new OpenLivescoreTennisListener(this));
        this.findViewById(R.id.Button39).setOnClickListener(new OpenBasketball24Listener(this));
        this.findViewById(R.id.Button40).setOnClickListener(new OpenEspnNbaListener(this));
        this.findViewById(R.id.Button41).setOnClickListener(new OpenMsnNbaListener(this));
        this.findViewById(R.id.Button42).setOnClickListener(new OpenFoxSportsNbaListener(this));
        this.findViewById(R.id.Button43).setOnClickListener(new OpenSofascoreBasketballListener(this));
        this.findViewById(R.id.Button44).setOnClickListener(new OpenLivescoreBasketballListener(this));
        this.findViewById(R.id.Button45).setOnClickListener(new OpenMlbListener(this));
        this.findViewById(R.id.Button46).setOnClickListener(new BaseballSiteOpener(this));
        this.findViewById(R.id.Button47).setOnClickListener(new MsnBaseballOpener(this));
        this.findViewById(R.id.Button48).setOnClickListener(new EspnMlbOpener(this));
        this.findViewById(R.id.Button49).setOnClickListener(new CbsMlbScoreboardOpener(this));
        this.findViewById(R.id.Button50).setOnClickListener(new FlashscoreBaseballOpener(this));
        this.findViewById(R.id.Button51).setOnClickListener(new Volleyball24Opener(this));
        this.findViewById(R.id.Button52).setOnClickListener(new MykhelVolleyballOpener(this));
        this.findViewById(R.id.Button53).setOnClickListener(new SofascoreVolleyballOpener(this));
        this.findViewById(R.id.Button54).setOnClickListener(new LiveScoreVolleyballListener(this));
        this.findViewById(R.id.Button55).setOnClickListener(new FlashScoreVolleyballListener(this));
        this.findViewById(R.id.Button56).setOnClickListener(new IttfListener(this));
        this.findViewById(R.id.Button57).setOnClickListener(new UltimateTableTennisListener(this));
        this.findViewById(R.id.Button58).setOnClickListener(new SofaScoreTennisListener(this));
        this.findViewById(R.id.Button59).setOnClickListener(new FlashScoreTennisListener(this));
        this.findViewById(R.id.Button60).setOnClickListener(new EspnRugbyListener(this));
        this.findViewById(R.id.Button61).setOnClickListener(new OpenRugbyWorldCupListener(this));
        this.findViewById(R.id.Button62).setOnClickListener(new OpenRugbyPassListener(this));
        this.findViewById(R.id.Button64).setOnClickListener(new OpenFlashscoreRugbyUnionListener(this));
        this.findViewById(R.id.Button65).setOnClickListener(new OpenLivescoreRugbyUnionListener(this));
        this.findViewById(R.id.Button66).setOnClickListener(new OpenGolfLive24HomeListener(this));
        this.findViewById(R.id.Button67).setOnClickListener(new OpenEspnGolfListener(this));

        // Looked up before the ad block because the interstitial branch below makes it visible.
        progressOverlay = findViewById(R.id.progress_overlay);

        adContainer = findViewById(R.id.adView);

// Initialize  a new Facebook ad instance the desired height
        bannerAdView = new AdView(getApplicationContext(), AdConfig.bannerPlacementId, AdSize.BANNER_HEIGHT_50);

// Add the ad view to your activity layout
        adContainer.addView(bannerAdView);

// Set an AdListener on the AdView
        BannerAdListener adListener = new BannerAdListener(this);

// Request an ad
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
        // openCount is static, shared with the web screen, and this file only ever increments it.
        // With interstitialInterval 2, openings that read 0, 1 or 2 skip this block, and every
        // opening that reads 3 or more loads an interstitial.
        if (AdConfig.openCount > AdConfig.interstitialInterval) {
            InterstitialAd interstitialAd = new InterstitialAd(getApplicationContext(), AdConfig.interstitialPlacementId);
            // The loader gets both this activity and the ad instance; the ad is not kept in a
            // field here, so only the load call and the listener reference it.
            InterstitialAdLoader listener = new InterstitialAdLoader(this, interstitialAd);
            // Load a new interstitial ad
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());

            // Show the progress overlay
            progressOverlay.setVisibility(View.VISIBLE);



        }
        // Incremented after the check, so the opening that pushes the count past the interval does
        // not load an interstitial itself. With interval 2, a read of 2 skips and leaves 3, and
        // the next opening loads.
        AdConfig.openCount++;



        // check network connection
        NetworkChecker.context = getApplicationContext();
        // The static context is set on the line above before the shared instance is queried. Using
        // the application context keeps the static field from holding this activity after it is
        // destroyed.
        if(!NetworkChecker.instance.isOnline()){
            // ContextThemeWrapper applies the Theme_AlertDialogWebScore style to the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_AlertDialogWebScore));
            builder.setTitle("No internet connection");
            builder.setMessage("Check your  internet connection or try again");
            // The handler is empty; pressing ok only dismisses the dialog, which AlertDialog does
            // by default for its buttons.
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            // The dialog only informs: setup has already finished above, and the buttons stay
            // wired whether or not the connection returns.
            builder.show();
        }
    }

    // Hide the progress overlay
    public void hideProgressOverlay() {
        // INVISIBLE keeps the overlay's space in the layout, unlike GONE. The method is public so
        // objects holding this activity can clear the overlay that the interstitial branch shows.
        progressOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu m) {
        // Returning true is required for the inflated menu to be displayed.
        getMenuInflater().inflate(R.menu.yoganidra_manu_item, m);
        return true;
    }

    @Override
    public void onDestroy() {
        // Destroy the  Google Mobile Ads AdView if it exists
        if (googleAdView != null) {
            // The ad view is released only when a value has been assigned to it.
            googleAdView.destroy();
        }
        // Destroy the  Facebook ad if it exists
        if (bannerAdView != null) {
            // Destroyed before super.onDestroy, so the ad SDK releases the banner while the
            // activity still exists.
            bannerAdView.destroy();
        }

        super.onDestroy();
    }

    // Handle the options menu item selections
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id =item.getItemId();
        if(id==R.id.Rate){
            // The market scheme opens this package's page in an installed store app; no web
            // fallback is tried.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName()));
            try {
                startActivity(intent);

            } catch (ActivityNotFoundException e) {
                // Reached when no installed app handles the market scheme; the toast uses the
                // application context.
                Toast.makeText(getApplicationContext(), "Sorry, Google Play is required to rate this app", Toast.LENGTH_SHORT).show();
                // Returns true so the failed attempt counts as handled. When the store does open,
                // control leaves the if and reaches the final super call, whose result is
                // returned.
                return true;

            }


        } else if (item.getItemId() == android.R.id.home)   {

            Intent i = new Intent(this, Ardhabindudhara_MultiHomeActivity_AA .class);
            // NEW_TASK with CLEAR_TASK removes every activity in the current task and starts the
            // multi-home screen as its new root, so back from there does not return here.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            // Closes this instance explicitly after the task-clearing start.
            finish();
            return true;
        }
        // Unmatched items, and a successful Rate launch, get the default handling.
        return super.onOptionsItemSelected(item);

    }

    // Pause the  Google Mobile Ads AdView if it exists
    @Override
    public void onPause() {
        if (googleAdView != null) {
            // The ad view is paused before the activity itself pauses.
            googleAdView.pause();
        }
        super.onPause();
    }

    // Resume the  Google Mobile Ads AdView if it exists
    @Override
    public void onResume() {
        // super.onResume runs before the ad resumes, the reverse of the order in onPause.
        super.onResume();
        if (googleAdView != null) {
            googleAdView.resume();
        }
    }

}
