package app.ui;

import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.motion.Api33BackCallbackDelegate;
import com.google.android.material.motion.MaterialBackOrchestrator;
import androidx.drawerlayout.widget.DrawerListener;

/**
 * Drawer listener that notifies the NavigationView's callback when the drawer is opened or closed.
 */
public final class DrawerStateListener implements DrawerListener {

	public final NavigationView navigationView;

	public DrawerStateListener(NavigationView navigationView) {

		this.navigationView = navigationView;
	}

	@Override
	public final void b(float slideOffset) {
	}

	@Override
	public final void a(View drawerView) {
		// Only events for this NavigationView are handled; other drawer views are ignored.
		if (drawerView == navigationView) {
			MaterialBackOrchestrator handleCallback = navigationView.w;

			// The callback is deferred to DeferredAction kind 0, which skips it when no callback
			// is set.
			drawerView.post(new DeferredAction(handleCallback, 0));
		}
	}

	@Override
	public final void c(View drawerView) {
		if (drawerView == navigationView) {
			MaterialBackOrchestrator handleCallback = navigationView.w;
			Api33BackCallbackDelegate callback = (Api33BackCallbackDelegate) handleCallback.c;

			if (callback != null) {
				callback.c((View) handleCallback.e);
			}

			// Resets r to zero only when s is set and r is non-zero, then reapplies the current
			// width and height.
			if (navigationView.s && navigationView.r != 0) {
				navigationView.r = 0;
				navigationView.g(navigationView.getWidth(), navigationView.getHeight());
			}
		}
	}
}
