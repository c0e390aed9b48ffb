// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: only the members this app calls.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
