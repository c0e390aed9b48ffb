// Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members this app calls.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public AdLoadConfig.Builder buildLoadAdConfig() {
        return new AdLoadConfig.Builder();
    }

    public void loadAd(AdLoadConfig config) {
        config.fail(this);
    }

    // No ad is ever loaded, so there is nothing to show.
    public boolean show() {
        return false;
    }
}
