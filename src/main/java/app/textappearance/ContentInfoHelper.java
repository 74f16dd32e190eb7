/*
 * Static wrappers that forward single calls to the platform WindowInsets, ContentInfo.Builder and
 * View-free builder setters, so callers reach these APIs through one class. Each method takes its
 * target object first and passes the other arguments through unchanged; the setters return
 * nothing, so the caller keeps the builder and calls build itself.
 */
package app.textappearance;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/**
 * Helper to access the ContentInfo and RoundedCorner APIs.
 *
 */
public abstract class ContentInfoHelper {

    /**
     * Returns whatever the insets report for the top-left position; the platform gives null when
     * there is no rounded corner there.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData data, int source) {
        return new ContentInfo.Builder(data, source);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
