// Stand-in for androidx's ActivityRecreator hidden members (called members only).
package androidx.core.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Unlike androidx, where these reflected members are private to ActivityRecreator, the stub makes
 * them public so its separate LifecycleCheckCallbacks and RecreatorRunnable classes can read them.
 */
public final class ActivityRecreator {
    /** Activity.mMainThread, Activity.mToken, ActivityThread's stop and relaunch methods (null if absent). */
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method performStopActivity3ParamsMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method performStopActivity2ParamsMethod = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method requestRelaunchActivityMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ActivityRecreator() {
    }

    private static Field field(String name) {
        try {
            return accessible(Activity.class.getDeclaredField(name));
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            return accessible(Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types));
        } catch (Throwable t) {
            return null;
        }
    }

    private static <T extends AccessibleObject> T accessible(T member) {
        member.setAccessible(true);
        return member;
    }
}
