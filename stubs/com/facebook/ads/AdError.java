// Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members this app calls.
package com.facebook.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
