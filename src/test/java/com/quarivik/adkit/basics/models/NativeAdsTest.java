package com.quarivik.adkit.basics.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.export.i.KsFeedAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.quarivik.adkit.basics.configs.ADOnlineConfig;
import com.quarivik.adkit.basics.utils.TToast;
import com.quarivik.adkit.polymers.gdt.ADBannerModelOfGdt;
import com.quarivik.adkit.polymers.gdt.ADNativeModelOfGdt;
import com.quarivik.adkit.polymers.gdt.ADNativeUpModelOfGdt;
import com.quarivik.adkit.polymers.gdt.ExpressMetaDataOfGdt;
import com.quarivik.adkit.polymers.ksad.ADMetaDataOfKS;
import com.quarivik.adkit.polymers.ksad.ADNativeModelOfKS;
import com.quarivik.adkit.polymers.ttad.ADMetaDataOfTT;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Asks for two ads. platform and subKey go into the config the model reads.
     */
    private <T extends ADNativeModel> T loaded(T model, String platform, String subKey) {
        model.init(activity, new ADOnlineConfig(platform, "app", subKey));
        model.loadData(activity, 2);
        return model;
    }

    @Test
    public void gdtModelHandsOutItsAdsThenRefills() {
        ADNativeModelOfGdt model = loaded(new ADNativeModelOfGdt(), "gdt", "pos");
        Object first = model.getData(activity);
        Object second = model.getData(activity);
        assertNotNull(first);
        assertNotNull(second);
        assertNotSame(first, second);
        // The first load gave exactly two ads, so the queue is now empty.
        assertNull(model.getData(activity));
        // Even after pending main-thread work runs, calls made in quick succession start no
        // refill.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("a burst of calls starts no refill", model.getData(activity));

        // Advancing two seconds passes the one-second gap, so the next empty getData may start a
        // refill.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The refill is posted, so this call still finds the queue empty.
        assertNull(model.getData(activity));
        shadowOf(Looper.getMainLooper()).idle();
        // Once the posted load has run, ads are available again.
        assertNotNull(model.getData(activity));
    }

    @Test
    public void gdtBannerAndUpModelsFillTheirOwnQueues() {
        assertNotNull(loaded(new ADBannerModelOfGdt(), "gdt", "pos").getData(activity));
        assertNotNull(loaded(new ADNativeUpModelOfGdt(), "gdt", "pos").getData(activity));
    }

    @Test
    public void gdtEmptyPositionGivesNoAds() {
        // An empty position id gives null rather than throwing.
        assertNull(loaded(new ADNativeModelOfGdt(), "gdt", "").getData(activity));
    }

    @Test
    public void ksModelLoadsThreeAdsOneAtATime() {
        ADNativeModelOfKS model = loaded(new ADNativeModelOfKS(), "ksad", "7");
        Set<Object> ads = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            ads.add(model.getData(activity));
        }
        // Nulls are dropped, so any empty call or repeated ad leaves fewer than three.
        ads.remove(null);
        assertEquals(3, ads.size());
    }

    @Test
    public void gdtCloseReachesTheAppsCallback() {
        // Both the native and the up model must forward close. The banner model is not checked
        // here.
        for (ADNativeModel model : new ADNativeModel[]{new ADNativeModelOfGdt(), new ADNativeUpModelOfGdt()}) {
            loaded(model, "gdt", "pos");
            final View[] closed = new View[1];
            model.setAdCloseCallback(new ADNativeModel.AdCloseCallback() {
                @Override
                public void onGdtClose(View view) {
                    closed[0] = view;
                }
            });
            ViewGroup ad = (ViewGroup) model.getData(activity);
            // Clicking child 1 must reach onGdtClose with the ad view itself.
            ad.getChildAt(1).performClick();
            assertSame(ad, closed[0]);
        }
    }

    @Test
    public void gdtAdStillRendersAfterItsModelIsCleared() {
        for (ADNativeModel model : new ADNativeModel[]{new ADNativeModelOfGdt(), new ADBannerModelOfGdt(), new ADNativeUpModelOfGdt()}) {
            NativeExpressADView ad = (NativeExpressADView) loaded(model, "gdt", "pos").getData(activity);
            // Clearing the queues must not affect an ad already handed out.
            model.onCleared();
            FrameLayout container = new FrameLayout(activity);
            new ExpressMetaDataOfGdt(ad).render(activity, container);
            assertSame(ad, container.getChildAt(0));
        }
    }

    @Test
    public void metaDataRenderIntoContainers() {
        NativeExpressADView gdtAd = (NativeExpressADView) loaded(new ADNativeModelOfGdt(), "gdt", "pos").getData(activity);
        FrameLayout hidden = new FrameLayout(activity);
        hidden.setVisibility(View.GONE);
        // Rendering also makes a GONE container visible.
        new ExpressMetaDataOfGdt(gdtAd).render(activity, hidden);
        assertSame(gdtAd, hidden.getChildAt(0));
        assertEquals(View.VISIBLE, hidden.getVisibility());

        ADMetaDataOfKS ksAd = new ADMetaDataOfKS((KsFeedAd) loaded(new ADNativeModelOfKS(), "ksad", "7").getData(activity));
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        View old = new View(activity);
        second.addView(old);
        ksAd.render(activity, first);
        // A KS ad already rendered leaves a second container as it was: first keeps its view, and
        // second keeps only old.
        ksAd.render(activity, second);
        assertEquals(1, first.getChildCount());
        assertSame(old, second.getChildAt(0));
        assertEquals(1, second.getChildCount());

        // Built directly through the stub's public constructor, with interaction type 0.
        TTNativeExpressAd ttAd = new TTNativeExpressAd(activity, TTAdConstant.IMAGE_MODE_VIDEO, 0);
        FrameLayout ttContainer = new FrameLayout(activity);
        new ADMetaDataOfTT(ttAd).render(activity, ttContainer);
        assertSame(ttAd.getExpressAdView(), ttContainer.getChildAt(0));
        // ADMetaDataOfTT confirms render success with this toast.
        assertEquals("渲染成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastReplacesTheMessageOnTheSharedToast() {
        TToast.show(activity, "first");
        Toast shared = ShadowToast.getLatestToast();
        // A null context works once the shared toast exists, because only its text changes.
        TToast.show(null, "second");
        assertSame(shared, ShadowToast.getLatestToast());
        assertEquals("second", ShadowToast.getTextOfLatestToast());
    }
}
