package org.crazydan.studio.app.ime.kuaizi.ui.guide;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

/**
 * The guide's keyboard sandbox; hashedKeys maps an image source "key-hash:H" to the key it shows.
 */
public class KeyboardSandboxView extends View {
    /**
     * Raw map: its keys and values are unchecked, so readers cast what they get.
     */
    public final HashMap hashedKeys = new HashMap();

    public KeyboardSandboxView(Context context) {
        super(context);
    }
}
