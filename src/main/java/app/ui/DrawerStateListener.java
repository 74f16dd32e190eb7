package app.ui;

import android.view.View;

import com.google.android.material.motion.Api33BackCallbackDelegate;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.navigation.NavigationView;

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
	public final void onDrawerSlide(float slideOffset) {
	}

	@Override
	public final void onDrawerOpened(View drawerView) {
		// Only events for this NavigationView are handled; other drawer views are ignored.
		if (drawerView == navigationView) {
			MaterialBackOrchestrator handleCallback = navigationView.backOrchestrator;

			// The callback is deferred to DeferredAction kind 0, which skips it when no callback
			// is set.
			drawerView.post(new DeferredAction(handleCallback, 0));
		}
	}

	@Override
	public final void onDrawerClosed(View drawerView) {
		if (drawerView == navigationView) {
			MaterialBackOrchestrator handleCallback = navigationView.backOrchestrator;
			Api33BackCallbackDelegate callback = handleCallback.backCallbackDelegate;

			if (callback != null) {
				callback.stopListeningForBackCallbacks(handleCallback.view);
			}

			// Resets drawerLayoutCornerSize to zero only when drawerLayoutCornerSizeBackAnimationEnabled
			// is set and drawerLayoutCornerSize is non-zero, then reapplies the current
			// width and height.
			if (navigationView.drawerLayoutCornerSizeBackAnimationEnabled && navigationView.drawerLayoutCornerSize != 0) {
				navigationView.drawerLayoutCornerSize = 0;
				navigationView.maybeUpdateCornerSizeForDrawerLayout(navigationView.getWidth(), navigationView.getHeight());
			}
		}
	}
}
