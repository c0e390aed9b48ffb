package com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cyrovel.fastcrickguruline.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import app.ads.AdConfig;
import app.quaranor.InterstitialAdHandler;
import app.quaranor.NetworkChecker;
import app.quaranor.ProgressUpdater;
import app.quaranor.WebViewBannerAdListener;

/**
 * Displays a web page in a WebView.
 */
public class Yoganidra_Web_View_YY extends AppCompatActivity {

    // WebView and ProgressBar elements.
    public WebView webView;
    public ProgressBar progressBar;

    // String representing the URL to load in the WebView.
    public String url = "";

    // Banner ad containers
    public AdView bannerAdView;
    public RelativeLayout overlayContainer;
    public RelativeLayout adContainer;

    // Google Mobile Ads AdView
    public com.google.android.gms.ads.AdView googleAdView;

    // Progress overlay
    public RelativeLayout progressOverlay;

    @Override
    public void onBackPressed(){
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yoganidra_main2);

        progressOverlay = findViewById(R.id.progress_overlay);
        adContainer = findViewById(R.id.adView);

// Initialize  a new Facebook ad instance the desired height
        bannerAdView = new AdView(getApplicationContext(), AdConfig.bannerPlacementId, AdSize.BANNER_HEIGHT_50);

// Add the ad view to your activity layout
        adContainer.addView(bannerAdView);

// Set an AdListener on the AdView
        WebViewBannerAdListener adListener = new WebViewBannerAdListener(this);

// Request an ad
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
        // Same shared AdConfig counter and rule as the main screen, so each search result opened
        // here counts as an open.
        if (AdConfig.openCount > AdConfig.interstitialInterval) {
            InterstitialAd interstitialAd = new InterstitialAd(getApplicationContext(), AdConfig.interstitialPlacementId);
            InterstitialAdHandler listener = new InterstitialAdHandler(this, interstitialAd);
            // Load a new interstitial ad
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());

            // Show the progress overlay
            progressOverlay.setVisibility(View.VISIBLE);



        }
        AdConfig.openCount++;


        // Retrieve the URL from the intent and set it to the WebView.
        url = getIntent().getStringExtra("url");





        //WebView
        webView = findViewById(R.id.webViewAndroid);
        progressBar = findViewById(R.id.pBar3);
        progressBar.setProgress(0);
        // Progress starts at 0, and ProgressUpdater runs on its own thread with this activity.
        new Thread(new ProgressUpdater(this,0)).start();
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Cached copies are used even when expired; the network is used only on a cache miss.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSaveFormData(true);




        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setEnableSmoothTransition(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptEnabled(true);
        // This client is replaced by the one set after loadUrl. Loading is asynchronous, so page
        // events go to that later client.
        webView.setWebViewClient(new WebViewClient());
        // url comes from the "url" extra, which the main screen fills with a Google search URL.
        webView.loadUrl(url);




        // Set a WebViewClient to handle page loading events.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for every finished page, including links followed later. The bar is only
                // hidden here and is never shown again.
                progressBar.setVisibility(View.GONE);
            }
        });
        // The application context keeps this activity out of the static field. The offline dialog
        // only warns, and the page load above has already started.
        NetworkChecker.context = getApplicationContext();
        if(!NetworkChecker.instance.isOnline()){
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_AlertDialogWebScore));
            builder.setTitle("No internet connection");
            builder.setMessage("Check your  internet connection or try again");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        }




    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Back walks the WebView history first. Only when there is no earlier page
                    // does the key reach the activity and close it.
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    break;
            }

        }
        return super.onKeyDown(keyCode, event);

    }


    // Hide the progress overlay
    public void hideProgressOverlay() {
        // INVISIBLE keeps the overlay's space in the layout.
        progressOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        // Destroy the  Google Mobile Ads AdView if it exists
        if (googleAdView != null) {
            googleAdView.destroy();
        }
        // Destroy the  Facebook ad if it exists
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }

        super.onDestroy();
    }

    // Pause the  Google Mobile Ads AdView if it exists
    @Override
    public void onPause() {
        if (googleAdView != null) {
            googleAdView.pause();
        }
        super.onPause();
    }

    // Resume the  Google Mobile Ads AdView if it exists
    @Override
    public void onResume() {
        super.onResume();
        if (googleAdView != null) {
            googleAdView.resume();
        }

    }

}
