package com.quarivik.adkit.polymers.polymer.wrapper;

import android.util.SparseArray;

import com.quarivik.adkit.basics.configs.ADConfig;
import com.quarivik.adkit.basics.configs.ADOnlineConfig;

import java.util.Collections;

/**
 * Holds each ad slot's config, set by the app: slot 3 is reward video, slot 4 full-screen video.
 */
public class BaseConfig {
    private static final SparseArray<ADConfig> sConfigs = new SparseArray<>();

    public static void setConfig(int type, ADConfig config) {
        sConfigs.put(type, config);
    }

    /**
     * A slot never set reads as a config with no networks.
     */
    public static ADConfig getConfig(int type) {
        // The default is built on each call and never stored, so a later setConfig still takes
        // effect.
        return sConfigs.get(type, new ADConfig(false, Collections.<ADOnlineConfig>emptyList()));
    }
}
