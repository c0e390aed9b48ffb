/*
 * Shows an Audience Network interstitial as soon as it finishes loading, and falls back to an
 * AdMob interstitial when it reports an error. The callbacks fire only after the caller has set
 * this object as the ad's listener and started the load. On either network a successful load shows
 * the ad, resets AdConfig.openCount to zero and calls hideProgressOverlay on the activity. A
 * failed fallback only calls hideProgressOverlay.
 */
package app.quaranor;

import app.ads.AdConfig;
import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_MainActivity_YY;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAdLoader implements InterstitialAdListener {

    public final Yoganidra_MainActivity_YY activity;
    public final InterstitialAd interstitialAd;

    public InterstitialAdLoader(Yoganidra_MainActivity_YY activity, InterstitialAd ad) {
        this.activity = activity;
        this.interstitialAd = ad;
    }

    @Override public void onAdLoaded(Ad ad) {
        interstitialAd.show();
        AdConfig.openCount = 0;
        activity.hideProgressOverlay();
    }

    /**
     * Runs on any load error from the primary ad. It builds a new AdMob interstitial on the
     * application context, using the unit id held in AdConfig.
     */
    @Override public void onError(Ad ad, AdError error) {
        // Fallback to Google AdMob
        final com.google.android.gms.ads.InterstitialAd adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity.getApplicationContext());
        adMobInterstitial.setAdUnitId(AdConfig.interstitialAdUnitId);
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
        adMobInterstitial.setAdListener(new AdListener() {
            // Failure ends here with no further retry, but the overlay call still runs.
            @Override public void onAdFailedToLoad(int i) { activity.hideProgressOverlay(); }
            @Override public void onAdLoaded() { adMobInterstitial.show(); AdConfig.openCount = 0; activity.hideProgressOverlay(); }
            @Override public void onAdOpened() {}
            @Override public void onAdLeftApplication() {}
            @Override public void onAdClosed() {}
        });
    }

    @Override public void onInterstitialDisplayed(Ad ad) {}
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
    @Override public void onInterstitialDismissed(Ad ad) {}
}
