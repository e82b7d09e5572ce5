package com.quarivik.adkit.basics.models;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.quarivik.adkit.basics.configs.ADOnlineConfig;
import com.quarivik.adkit.basics.utils.LogUtils;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps one network's loaded native ads in queues and hands them out one at a time.
 */
public abstract class ADNativeModel {
    /**
     * Minimum gap in ms between two isFast calls that both return false.
     */
    private static final long FAST_INTERVAL = 1000;

    public interface AdCloseCallback {
        void onGdtClose(View view);
    }

    protected ADOnlineConfig mConfig;
    protected AdCloseCallback adCloseCallback;
    /**
     * Thread-safe queues, so SDK callbacks may add while getData takes. Each handle*Success method
     * fills only its own queue.
     */
    protected final ConcurrentLinkedQueue<Object> linkedQueue = new ConcurrentLinkedQueue<>();
    protected final ConcurrentLinkedQueue<Object> bannerLinkedQueue = new ConcurrentLinkedQueue<>();
    protected final ConcurrentLinkedQueue<Object> UplinkedQueue = new ConcurrentLinkedQueue<>();
    /**
     * Starts one interval in the past, so the first isFast returns false: now minus -1000 is at
     * least 1000.
     */
    private long lastTime = -FAST_INTERVAL;

    public void init(Context context, ADOnlineConfig onlineConfig) {
        mConfig = onlineConfig;
    }

    public abstract void loadData(Activity context, int count);

    public abstract Object getData(Activity context);

    public void setAdCloseCallback(AdCloseCallback adCloseCallback) {
        this.adCloseCallback = adCloseCallback;
    }

    /**
     * list must not be null, since size() and addAll throw on it.
     */
    protected void handleSuccess(String platform, List list) {
        LogUtils.i(platform + "拉取广告成功:" + list.size());
        linkedQueue.addAll(list);
    }

    protected void handleBannerSuccess(String platform, List list) {
        LogUtils.i(platform + "拉取banner广告成功:" + list.size());
        bannerLinkedQueue.addAll(list);
    }

    protected void handleUpSuccess(String platform, List list) {
        LogUtils.i(platform + "拉取广告成功:" + list.size());
        UplinkedQueue.addAll(list);
    }

    protected void handleFailure(String platform, int code, String msg) {
        LogUtils.e(platform + "拉取广告失败{" + code + ":" + msg + "}");
    }

    /**
     * True when called again within FAST_INTERVAL of the last call that returned false.
     */
    protected boolean isFast() {
        // elapsedRealtime ignores wall-clock changes, so changing the clock cannot block or free
        // calls.
        long now = SystemClock.elapsedRealtime();
        if (now - lastTime < FAST_INTERVAL) {
            return true;
        }
        // Only an allowed call moves the window. Calls at 0, 500 and 1200 ms give false, true,
        // false.
        lastTime = now;
        return false;
    }

    public void onCleared() {
        // lastTime is not reset, so a load right after clearing may still count as fast.
        linkedQueue.clear();
        bannerLinkedQueue.clear();
        UplinkedQueue.clear();
    }
}
