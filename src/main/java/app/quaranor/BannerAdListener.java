/*
 * Acts as a fallback for a Facebook banner ad. When that ad reports an error, it builds a Google
 * Mobile Ads banner and places it in the activity's ad container. It writes into the activity's
 * public overlayContainer and googleAdView fields, so the activity must expose them. Clicks, loads
 * and impressions of the Facebook ad are left empty.
 */
package app.quaranor;

import app.ads.AdConfig;
import com.cyrovel.fastcrickguruline.R;
import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_MainActivity_YY;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdListener implements AdListener {

    public final Yoganidra_MainActivity_YY activity;

    public BannerAdListener(Yoganidra_MainActivity_YY activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClicked(Ad ad) { }


    @Override
    public void onError(Ad ad, AdError error) {
        activity.overlayContainer = activity.findViewById(R.id.adView);

        activity.googleAdView = new AdView(this.activity.getApplicationContext());
        activity.googleAdView.setAdUnitId(AdConfig.bannerAdUnitId);
        // SMART_BANNER lets the banner size itself to the screen width.
        activity.googleAdView.setAdSize(AdSize.SMART_BANNER);
        activity.overlayContainer.addView(activity.googleAdView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        // Every event of the Google banner is handled as a no-op, so a failure of this second ad
        // is neither retried nor reported.
        activity.googleAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdLoaded() {

            }
        });

        // Loading starts only after the view is in the container and its listener is set, so no
        // event comes before a handler exists.
        activity.googleAdView.loadAd(adRequest);
    }


    @Override
    public void onAdLoaded(Ad ad) {}


    @Override
    public void onLoggingImpression(Ad ad) { }
}
