package com.quarivik.adkit.polymers.gdt;

import android.app.Activity;
import android.util.Log;

import com.quarivik.adkit.basics.handler.Action;
import com.quarivik.adkit.basics.handler.Run;
import com.quarivik.adkit.basics.models.ADNativeModel;
import com.quarivik.adkit.basics.utils.AnalysisUtils;
import com.quarivik.adkit.basics.utils.LogUtils;
import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 获取广告列表的ViewModel
 */
public class ADBannerModelOfGdt extends ADNativeModel {
    /**
     * Banner variant: successes go to handleBannerSuccess and bannerLinkedQueue, and analytics are
     * recorded with type 2.
     */
    private static final String TAG = "Logger";
    private NativeExpressAD nativeExpressAD;
    private WeakReference<Activity> contextRef;

    /**
     * 定制广告尺寸 --> 不要适配尺寸
     */
    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    //负责处理请求结果的回调
    private NativeExpressAD.NativeExpressADListener mListener =
            new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    // A null platform or list drops the result silently, so no success handler
                    // runs for this load.
                    if (mConfig.platform != null && list != null) {
                        handleBannerSuccess(mConfig.platform, list);
                    }
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    Log.i(TAG, "onRenderFail");
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    Log.i(TAG, "onRenderSuccess");
                    // 广告加载完成 -->提交完成事件
                    AnalysisUtils.record(contextRef == null ? null : contextRef.get(), 2, "gdt",
                            AnalysisUtils.ShowComplete);
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    Log.i(TAG, "onADExposure");
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    Log.i(TAG, "onADClicked");
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    Log.i(TAG, "onADClosed");
                    if (adCloseCallback != null) {
                        adCloseCallback.onGdtClose(nativeExpressADView);
                    }
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    Log.i(TAG, "onADLeftApplication");
                }

                @Override
                public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                    Log.i(TAG, "onADOpenOverlay");
                }

                @Override
                public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                    Log.i(TAG, "onADCloseOverlay");
                }

                @Override
                public void onNoAD(AdError adError) {
                    // The failure handler is skipped for a null error, but the log below still
                    // reads adError and would throw on null.
                    if (mConfig.platform != null && adError != null) {
                        handleFailure(mConfig.platform, adError.getErrorCode(), adError.getErrorMsg());
                    }
                    Log.i(
                            "AD_DEMO",
                            String.format("onADError, error code: %d, error msg: %s", adError.getErrorCode(),
                                    adError.getErrorMsg()));
                }
            };

    //加载广告
    @Override
    public void loadData(Activity context, int count) {
        try {
            // Only a weak reference is kept so a pending load does not keep the Activity alive
            // after it is destroyed.
            contextRef = new WeakReference(context);
            //不存在 -->先初始化
            if (nativeExpressAD == null) {
                LogUtils.i("gdt初始化广告");
                nativeExpressAD = new NativeExpressAD(contextRef.get(), getMyADSize(), mConfig.appKey, mConfig.subKey,
                        this.mListener);
            }
            // ++视频播放设置
            VideoOption setting = new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build();
            nativeExpressAD.setVideoOption(setting);
            // ++广告加载设置
            nativeExpressAD.setBrowserType(BrowserType.Inner);//使用联盟内置的Activity打开广点通的落地页
            nativeExpressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);//设置在4G网络点击下载类广告时，是否弹窗二次确认
            // count is how many ads one request asks for; refills from getData always ask for 3.
            nativeExpressAD.loadAD(count);
            LogUtils.i("gdt拉取广告中......");
        } catch (Exception e) {
            // 初始化失败 -->置空
            this.nativeExpressAD = null;
            LogUtils.e("gdt拉取广告时出错{" + e.getLocalizedMessage() + "}");
        }
    }

    //取出一条广告,队列取空时重新拉取
    @Override
    public Object getData(Activity context) {
        if (context == null) {
            LogUtils.e("gdt取出广告被终止,当前上下文已被销毁");
            return null;
        }
        // Takes the head ad, or null when the queue is empty; the caller must handle null.
        Object poll = bannerLinkedQueue.poll();
        //如果广告已全展示并且peek()为空，开始切换请求并获取
        if (!isFast() && bannerLinkedQueue.peek() == null) {
            // Posts the reload to the UI thread; the ad returned here does not wait for it.
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    loadData(context,3);
                }
            });
        }
        return poll;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // After clearing, the next loadData starts from a new ad object.
        nativeExpressAD = null;
        contextRef = null;
    }
}
