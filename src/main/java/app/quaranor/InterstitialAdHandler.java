/*
 * Listens to a Facebook Audience Network interstitial on behalf of the web screen. Once the ad
 * loads, it is shown at once, the shared AdConfig.openCount is reset to zero and the screen's
 * progress overlay is hidden. If the ad reports an error, an AdMob interstitial is requested
 * instead and handled the same way, and if that also fails, only the overlay is hidden. The stored
 * ad must be the one this listener is attached to, since onAdLoaded shows that stored instance
 * rather than the ad argument.
 */
package app.quaranor;

import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_Web_View_YY;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.ads.AdConfig;

public class InterstitialAdHandler implements InterstitialAdListener {
    private final Yoganidra_Web_View_YY webView;
    private final InterstitialAd interstitialAd;

    public InterstitialAdHandler(Yoganidra_Web_View_YY webView, InterstitialAd interstitialAd) {
        this.webView=webView;
        this.interstitialAd=interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
        // The counter is reset only when an ad is actually shown, never on the failure path below.
        AdConfig.openCount=0;
        webView.hideProgressOverlay();
    }

    // Falls back to an AdMob interstitial when the Facebook one fails.
    @Override
    public void onError(Ad ad, AdError adError) {
        // The application context is used so the fallback ad does not hold on to the activity
        // itself.
        final com.google.android.gms.ads.InterstitialAd adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(webView.getApplicationContext());
        adMobInterstitial.setAdUnitId(AdConfig.interstitialAdUnitId);
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(interstitialRequest);
        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Without this, the overlay would stay up after both networks fail.
                webView.hideProgressOverlay();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                adMobInterstitial.show();
                AdConfig.openCount=0;
                webView.hideProgressOverlay();
            }
        });
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
