// Stand-in for Google Mobile Ads (not served): video settings of a native ad, which no ad server reads here.
package com.google.android.gms.ads;

public final class VideoOptions {
    VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
