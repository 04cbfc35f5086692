// Stand-in for the ad SDK, which no registry here serves: a placeholder app install ad with a
// plain icon, a store, no price, no rating and no video.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.VideoController;

public class NativeAppInstallAd extends NativeAd {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    public Image getIcon() {
        return new Image(new ColorDrawable(Color.BLUE));
    }

    public CharSequence getPrice() {
        return null;
    }

    public CharSequence getStore() {
        return "Store";
    }

    public Double getStarRating() {
        return null;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
