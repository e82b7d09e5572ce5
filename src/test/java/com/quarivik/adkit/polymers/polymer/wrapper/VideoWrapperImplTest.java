package com.quarivik.adkit.polymers.polymer.wrapper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.quarivik.adkit.basics.configs.ADConfig;
import com.quarivik.adkit.basics.configs.ADOnlineConfig;
import com.quarivik.adkit.basics.models.ArkVideoCallbacks;
import com.quarivik.adkit.polymers.polymer.utils.VideoAdsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoWrapperImplTest {
    /**
     * Events of one full Pangle reward play, in order.
     */
    private static final List<String> PANGLE_REWARD = Arrays.asList("show", "complete", "reward true 3 金币", "close");
    /**
     * Kuaishou reports no show event and a reward amount of 0.
     */
    private static final List<String> KUAISHOU_REWARD = Arrays.asList("complete", "reward true 0 ok", "close");

    private Activity activity;
    /**
     * takeEvents empties this list, so each step checks only its own events.
     */
    private final List<String> events = new ArrayList<>();
    private final ArkVideoCallbacks callbacks = new ArkVideoCallbacks() {
        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onNoAd() {
            events.add("no ad");
        }

        @Override
        public void onAdClose() {
            events.add("close");
        }

        @Override
        public void onVideoComplete() {
            events.add("complete");
        }

        @Override
        public void onSkippedVideo() {
            events.add("skipped");
        }

        @Override
        public void onLoadAdsError(String error) {
            events.add("error");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            events.add("reward " + rewardVerify + " " + rewardAmount + " " + rewardName);
        }

        @Override
        public void onUnlockDialogClose() {
            events.add("unlock dialog close");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The switch is static, so a test that turns it off must turn it back on.
        VideoAdsUtils.setShowReward(true);
    }

    /**
     * BaseConfig is static, so slot configs also carry over between tests.
     */
    private static void setSlot(int type, boolean hasAD, ADOnlineConfig... platforms) {
        BaseConfig.setConfig(type, new ADConfig(hasAD, Arrays.asList(platforms)));
    }

    private List<String> takeEvents() {
        List<String> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }

    @Test
    public void rewardFallsBackToTheNextNetwork() {
        // gdt with an empty position fails, so the wrapper falls back to ttad.
        setSlot(3, true, new ADOnlineConfig("gdt", "app", ""), new ADOnlineConfig("ttad", "app", "code"));
        new VideoWrapperImpl().loadReward(activity, callbacks);
        assertEquals(PANGLE_REWARD, takeEvents());

        // ksad succeeds here, so ttad is never tried.
        setSlot(3, true, new ADOnlineConfig("ksad", "app", "5"), new ADOnlineConfig("ttad", "app", "code"));
        new VideoWrapperImpl().loadReward(activity, callbacks);
        assertEquals(KUAISHOU_REWARD, takeEvents());
    }

    @Test
    public void rewardSwitchOffOnlyClosesButDirectPlays() {
        setSlot(3, true, new ADOnlineConfig("ttad", "app", "code"));
        VideoAdsUtils.setShowReward(false);
        // With the switch off, loadReward only reports close and no network plays.
        new VideoWrapperImpl().loadReward(activity, callbacks);
        assertEquals(Arrays.asList("close"), takeEvents());
        // loadRewardDirect ignores the switch.
        new VideoWrapperImpl().loadRewardDirect(activity, callbacks);
        assertEquals(PANGLE_REWARD, takeEvents());
    }

    private void clickUnlockDialog(int button) {
        new VideoWrapperImpl().loadRewardWithPop(activity, callbacks);
        // Runs posted work so the dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Runs work posted by the click before events are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unlockDialogPlaysOnlyOnConfirm() {
        setSlot(3, true, new ADOnlineConfig("ttad", "app", "code"));
        clickUnlockDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(PANGLE_REWARD, takeEvents());
        clickUnlockDialog(DialogInterface.BUTTON_NEGATIVE);
        // Cancel plays nothing and calls only onUnlockDialogClose.
        assertEquals(Arrays.asList("unlock dialog close"), takeEvents());
    }

    @Test
    public void fullScreenFallsBackAndReportsWhatEndsIt() {
        setSlot(4, true, new ADOnlineConfig("ksad", "app", "0"), new ADOnlineConfig("gdt", "app", "pos"));
        new VideoWrapperImpl().loadFull(activity, callbacks);
        // This full-screen play reports only show and close, with no complete.
        assertEquals(Arrays.asList("show", "close"), takeEvents());

        // When the only network fails, the slot ends in one onLoadAdsError.
        setSlot(4, true, new ADOnlineConfig("gdt", "app", ""));
        new VideoWrapperImpl().loadFull(activity, callbacks);
        assertEquals(Arrays.asList("error"), takeEvents());

        setSlot(4, false, new ADOnlineConfig("gdt", "app", "pos"));
        new VideoWrapperImpl().loadFull(activity, callbacks);
        // hasAD false ends in onNoAd alone.
        assertEquals(Arrays.asList("no ad"), takeEvents());

        setSlot(4, true, new ADOnlineConfig("none", "app", "pos"));
        new VideoWrapperImpl().loadFull(activity, callbacks);
        // A platform without a video adapter also ends in onLoadAdsError.
        assertEquals(Arrays.asList("error"), takeEvents());
    }
}
