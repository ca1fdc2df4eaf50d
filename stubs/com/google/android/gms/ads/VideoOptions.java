// Stand-in for Google Mobile Ads (not served): video settings of a native ad.
package com.google.android.gms.ads;

public final class VideoOptions {
    private final boolean startMuted;

    VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public static final class Builder {
        boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
