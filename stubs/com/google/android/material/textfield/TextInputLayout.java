// Stand-in for Material's TextInputLayout (called members only).
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** The edit text. */
    public final EditText editText;

    public TextInputLayout(Context context) {
        super(context);
        // Material has no edit text until one is added.
        editText = new EditText(context);
        addView(editText);
    }
}
