/* Stand-in of the GDT ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.qq.e.ads.cfg;

public enum BrowserType {
    Inner
}
