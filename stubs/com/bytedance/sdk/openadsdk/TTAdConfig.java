/* Stand-in of the Pangle ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.bytedance.sdk.openadsdk;

/** The stand-in sends no request, so the app id changes nothing. */
public class TTAdConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
