// Stand-in for Material's NavigationMenuPresenter (called members only).
package com.google.android.material.internal;

import android.view.View;
import android.view.ViewGroup;

public class NavigationMenuPresenter {
    public ViewGroup headerLayout;
    public View menuView;
    public int defaultTopPadding;
    public boolean behindStatusBar;
}
