// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: only the members this app calls.
// With no ad service here, every request fails: the listener's onAdFailedToLoad runs on the main thread after loadAd returns.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
