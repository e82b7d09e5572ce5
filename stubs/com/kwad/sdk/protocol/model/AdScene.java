/* Stand-in of the Kuaishou ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.kwad.sdk.protocol.model;

public class AdScene {
    public long posId;
    public int adNum = 1;

    public AdScene(long posId) {
        this.posId = posId;
    }
}
