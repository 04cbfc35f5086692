// Stand-in for the ad SDK, which no registry here serves: the stand-in loader never fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
