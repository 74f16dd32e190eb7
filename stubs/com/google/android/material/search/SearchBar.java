// Stand-in for Material's SearchBar (called members only).
package com.google.android.material.search;

import com.google.android.material.appbar.AppBarLayout;

public class SearchBar {
    public static class ScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {
    }
}
