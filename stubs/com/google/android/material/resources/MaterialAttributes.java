// Stand-in for Material's MaterialAttributes (called members only).
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributes {
    private MaterialAttributes() {
    }

    /** The theme's value for the attribute, or null when the theme has none. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /**
     * The theme's value for the attribute. Attr ids written as numbers don't resolve here, so an
     * unresolved one falls back to an empty value (data 0) instead of throwing.
     */
    public static TypedValue resolveTypedValueOrThrow(int attr, Context context, String owner) {
        TypedValue value = resolve(context, attr);
        return value != null ? value : new TypedValue();
    }
}
