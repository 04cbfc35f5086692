// Stand-in for the ad SDK, which no registry here serves: the placeholder assets common to both
// kinds of native ad.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

public abstract class NativeAd {
    public CharSequence getHeadline() {
        return "Stand-in ad";
    }

    public CharSequence getBody() {
        return "A placeholder in place of a served ad.";
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public List<Image> getImages() {
        return Collections.emptyList();
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
