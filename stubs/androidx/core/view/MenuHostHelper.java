// Stand-in for androidx core's MenuHostHelper (called members only).
package androidx.core.view;

import androidx.fragment.app.FragmentMenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    /** The menu providers, asked in order. */
    public final CopyOnWriteArrayList<FragmentMenuProvider> menuProviders = new CopyOnWriteArrayList<>();
}
