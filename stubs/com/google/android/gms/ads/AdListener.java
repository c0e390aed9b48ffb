// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: only the members this app calls.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
