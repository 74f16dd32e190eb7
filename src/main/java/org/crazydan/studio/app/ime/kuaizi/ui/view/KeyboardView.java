package org.crazydan.studio.app.ime.kuaizi.ui.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.widget.FrameLayout;

/** The keyboard's key view: its item animator animates keys coming and going. */
public class KeyboardView extends FrameLayout {
    public final LayoutTransition defaultItemAnimator = new LayoutTransition();

    public KeyboardView(Context context) {
        super(context);
        setItemAnimator(defaultItemAnimator);
    }

    public void setItemAnimator(LayoutTransition animator) {
        setLayoutTransition(animator);
    }
}
