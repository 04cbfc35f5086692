// Stand-in for the ad SDK, which no registry here serves: a placeholder content ad with a plain
// logo.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class NativeContentAd extends NativeAd {
    public CharSequence getAdvertiser() {
        return "Advertiser";
    }

    public Image getLogo() {
        return new Image(new ColorDrawable(Color.MAGENTA));
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
