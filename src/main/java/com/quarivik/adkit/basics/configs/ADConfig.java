package com.quarivik.adkit.basics.configs;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad slot: whether ads are on, and the networks in the order to try them.
 */
public class ADConfig {
    private final boolean hasAD;
    /**
     * Kept as passed, not copied. It must not be null, since getSortList and find both iterate it.
     */
    private final List<ADOnlineConfig> platforms;

    public ADConfig(boolean hasAD, List<ADOnlineConfig> platforms) {
        this.hasAD = hasAD;
        this.platforms = platforms;
    }

    public boolean hasAD() {
        return hasAD;
    }

    /**
     * A new mutable list on each call, so callers may remove entries without changing the config.
     */
    public List<String> getSortList() {
        List<String> sorts = new ArrayList<>();
        for (ADOnlineConfig config : platforms) {
            sorts.add(config.platform);
        }
        return sorts;
    }

    public String getAppKey(String platform) {
        ADOnlineConfig config = find(platform);
        // Null when the slot lists no such platform.
        return config == null ? null : config.appKey;
    }

    public String getSubKey(String platform) {
        ADOnlineConfig config = find(platform);
        return config == null ? null : config.subKey;
    }

    private ADOnlineConfig find(String platform) {
        for (ADOnlineConfig config : platforms) {
            // Each entry's platform must be non-null. If a platform is listed twice, the first
            // entry wins.
            if (config.platform.equals(platform)) {
                return config;
            }
        }
        return null;
    }
}
