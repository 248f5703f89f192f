// Stand-in for the ad service's AdListener (not served here): only the close event is told.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
