/* Stand-in of the GDT ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.qq.e.ads.cfg;

/** The stand-in plays no video, so these options change nothing. */
public class VideoOption {

    public static class Builder {
        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
