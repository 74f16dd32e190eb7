// Stand-in for Material's ViewUtils.RelativePadding (called members only).
package com.google.android.material.internal;

public class RelativePadding {
    /** start, end, bottom */
    public int start, end, bottom;
}
