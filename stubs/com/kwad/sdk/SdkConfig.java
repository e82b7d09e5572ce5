/* Stand-in of the Kuaishou ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.kwad.sdk;

/** The stand-in sends no request and shows no notification, so these settings change nothing. */
public class SdkConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig();
        }
    }
}
