/* Stand-in of the GDT ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.qq.e.comm.util;

public class AdError {
    /** The answer for a position id that has no ad. */
    public static final int NO_AD = 404;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** The no-ad error for an empty position id, or null when the id can have ads. */
    public static AdError forPosId(String posId) {
        return posId == null || posId.isEmpty() ? new AdError(NO_AD, "no ad for position " + posId) : null;
    }
}
