package com.quarivik.adkit.polymers.polymer.adself.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KvToolTest {

    private static int index(String url) {
        // The index must end the url. Without "&index=", the substring starts at 6 and parsing
        // fails.
        return Integer.parseInt(url.substring(url.lastIndexOf("&index=") + "&index=".length()));
    }

    @Test
    public void requestUrlCarriesTheIndexOfEachType() {
        String first = KvTool.getRequestUrl(KvTool.Banner, "7", "com.app");
        String second = KvTool.getRequestUrl(KvTool.Banner, "7", "com.app");
        assertTrue(first, first.contains("?id=7&type=banner&platform=android&package_name=com.app&index="));
        // Each call for the same type raises that type's index by one.
        assertEquals(index(first) + 1, index(second));

        int pop = index(KvTool.getRequestUrl(KvTool.Pop, "7", "com.app"));
        // The Pop index must fall in 0 to 99.
        assertTrue(pop >= 0 && pop < 100);
        // A type with no counter gets index 0.
        assertEquals(0, index(KvTool.getRequestUrl("unknown", "7", "com.app")));
    }

    @Test
    public void packageNameIsTheRunningApps() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getPackageName(), KvTool.getPackageName(context));
    }
}
