package com.quarivik.adkit.basics.configs;

/**
 * One ad network's keys for a slot.
 */
public class ADOnlineConfig {
    /**
     * Matched with equals, so case and spelling must match exactly.
     */
    public String platform;
    public String appKey;
    public String subKey;

    public ADOnlineConfig(String platform, String appKey, String subKey) {
        this.platform = platform;
        this.appKey = appKey;
        this.subKey = subKey;
    }
}
