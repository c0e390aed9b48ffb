/*
 * Handles the Facebook banner on the web screen, and nothing happens while that banner succeeds.
 * On error, it looks up the layout's adView container, writes it and a new AdMob AdView into the
 * web screen's public fields, adds the view to the container and loads a banner into it.
 */
package app.quaranor;

import com.cyrovel.fastcrickguruline.R;
import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_Web_View_YY;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ads.AdConfig;

public class WebViewBannerAdListener implements AdListener {
    private final Yoganidra_Web_View_YY webView;

    public WebViewBannerAdListener(Yoganidra_Web_View_YY webView) {
        this.webView=webView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    // Falls back to an AdMob banner when the Facebook banner fails.
    @Override
    public void onError(Ad ad, AdError adError) {
        // The container is looked up only on failure, so overlayContainer stays unset until a
        // Facebook banner error occurs.
        webView.overlayContainer = webView.findViewById(R.id.adView);
        webView.googleAdView = new AdView(webView.getApplicationContext());
        webView.googleAdView.setAdUnitId(AdConfig.bannerAdUnitId);
        // SMART_BANNER lets the SDK pick a full-width height that suits the screen's size and
        // orientation.
        webView.googleAdView.setAdSize(AdSize.SMART_BANNER);
        webView.overlayContainer.addView(webView.googleAdView);

        // Make sure to add your device as the test device
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        // Every callback is empty, so a failed AdMob banner leaves an empty view in the container.
        webView.googleAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }

        });

        // Loading starts only after the listener is set and the view is attached to the container.
        webView.googleAdView.loadAd(adRequest);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
