// Stand-in for Material's DropdownMenuEndIconDelegate (called members only).
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    /** The end icon, the dropdown's text view, and whether the popup state changed since. */
    public View endIconView;
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownPopupDirty;

    public DropdownMenuEndIconDelegate(View endIcon, AutoCompleteTextView textView) {
        endIconView = endIcon;
        autoCompleteTextView = textView;
    }

    /** The end icon shows the dropdown as open (activated) or closed. */
    public void setEndIconChecked(boolean checked) {
        endIconView.setActivated(checked);
    }
}
