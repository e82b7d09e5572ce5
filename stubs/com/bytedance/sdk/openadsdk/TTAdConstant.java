/* Stand-in of the Pangle ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int IMAGE_MODE_VIDEO = 5;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int VERTICAL = 1;
}
