// Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members this app calls.
// With no ad service here, every load ends in onError, posted to the main thread after loadAd returns.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdLoadConfig {
    public final AdListener listener;

    public AdLoadConfig(AdListener listener) {
        this.listener = listener;
    }

    public void fail(final Ad ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ad, new AdError("No ad service is reachable"));
            }
        });
    }

    public static class Builder {
        public AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoadConfig build() {
            return new AdLoadConfig(listener);
        }
    }
}
