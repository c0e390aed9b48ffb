package app.ads;

/**
 * Ad placements, the interstitial counter and the API addresses.
 */
public class AdConfig {
    // Facebook Audience Network placements (test ads)
    public static String bannerPlacementId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String interstitialPlacementId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    // AdMob fallback units (Google's public test ids)
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";

    // An interstitial shows once the screens have been opened more often than this
    public static int interstitialInterval = 3;
    public static int openCount = 0;

    // The match API on this machine, and the team logos
    public static String baseUrl = "http://localhost:8080/";
    public static String imageBaseUrl = "http://localhost:8080/images/";
}
