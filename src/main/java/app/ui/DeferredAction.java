/*
 * Holds many unrelated deferred jobs as one Runnable that can be posted to a handler or a view,
 * with kind choosing the job and target the object it works on. The jobs restart back-callback
 * listening, clear the favorites table, step side-sheet settling, refresh text-field icons and
 * layout, page an exercise guide, begin or end an operation, dismiss a popup, send process pause
 * and stop events, load emoji font metadata and recreate an activity. Each case casts target to
 * its own type, so kind and target must be paired at construction.
 */
package app.ui;

import app.suggest.DataStore;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.Api33BackCallbackDelegate;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.StateSettlingTracker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.RadialViewGroup;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.ReportFullyDrawnExecutorImpl;
import androidx.core.app.ActivityRecreator;
import androidx.core.app.LifecycleCheckCallbacks;
import androidx.core.app.RecreatorRunnable;
import androidx.core.graphics.TypefaceCompatApi29Impl;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontInfo;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.MetadataRepoLoaderCallback;
import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import db.DbUtils;

import gesture2.CompositionData;
import gesture2.InputEventType;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

import keyboard.InputEventListener;
import keyboard.Keyboard;

import org.crazydan.studio.app.ime.kuaizi.ui.guide.ExerciseGuide;
import org.crazydan.studio.app.ime.kuaizi.ui.guide.exercise.ExerciseListView;
import org.crazydan.studio.app.ime.kuaizi.ui.view.KeyboardView;

import panels.PanelController;

import sources.InputSource;

import tasks.Operation;

public final class DeferredAction implements Runnable {
	public final int kind;
	public final Object target;

	public DeferredAction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				MaterialBackOrchestrator navItem = (MaterialBackOrchestrator) target;
				Api33BackCallbackDelegate c = navItem.backCallbackDelegate;

				// Nothing starts listening when the orchestrator has no back-callback delegate.
				if (c != null) {
					View view = navItem.view;
					c.startListeningForBackCallbacks(navItem.backHandler, view, true);
				}

				break;
			}

			case 1: {
				DataStore store = (DataStore) target;
				SQLiteDatabase db = (SQLiteDatabase) store.database;

				String[] clear = {
						"delete from meta_favorite"
				};

				// Deletes every row of meta_favorite through a one-statement array.
				DbUtils.execSql(db, clear);

				break;
			}

			case 2: {
				StateSettlingTracker tracker = (StateSettlingTracker) target;
				// The posted flag is cleared first, so the tracker no longer counts this run as
				// pending when continueSettlingToState is called again below.
				tracker.isContinueSettlingRunnablePosted = false;
				SideSheetBehavior bar = tracker.behavior;

				ViewDragHelper dragHelper = bar.viewDragHelper;

				// While the drag helper is still settling, another step is scheduled. Once it
				// stops, the target state is applied only if the sheet's state is still 2.
				if (dragHelper != null && dragHelper.continueSettling()) {
					tracker.continueSettlingToState(tracker.targetState);
				} else if (bar.state == 2) {
					bar.setStateInternal(tracker.targetState);
				}
				break;
			}

			case 3: {
				ClearTextEndIconDelegate content = (ClearTextEndIconDelegate) target;
				content.animateIcon(true);

				break;
			}

			case 4: {
				DropdownMenuEndIconDelegate header = (DropdownMenuEndIconDelegate) target;

				boolean showing = header.autoCompleteTextView.isPopupShowing();

				// The checked icon and dropdownPopupDirty both follow whether the popup is showing
				// at the moment this runs.
				header.setEndIconChecked(showing);
				header.dropdownPopupDirty = showing;

				break;
			}

			case 5: {
				TextInputLayout layout = (TextInputLayout) target;
				layout.editText.requestLayout();

				break;
			}

			case 6: {
				ExerciseGuide guide = (ExerciseGuide) target;
				ExerciseListView list = guide.exerciseListView;

				int pos = list.getActivePagePosition();

				// Advances one page unless the current page is the last. With 4 pages, position 2
				// moves to 3 and position 3 stays.
				if (pos < list.getAdapter().pages.size() - 1) {
					list.scrollToPage(pos + 1);
				}

				break;
			}

			case 7: {
				Operation operation = (Operation) target;
				operation.begin();

				break;
			}

			case 8: {
				Operation c = (Operation) target;
				c.end();
				break;
			}

			case 9: {
				PopupWindow popupWindow = (PopupWindow) target;
				popupWindow.dismiss();

				break;
			}

			case 10: {
				PanelController behavior = (PanelController) target;
				behavior.update(false);

				break;
			}

			case 11: {
				KeyboardView view = (KeyboardView) target;
				view.setItemAnimator(view.defaultItemAnimator);

				break;
			}

			case 12: {
				ComponentActivity menuHost = (ComponentActivity) target;
				menuHost.invalidateOptionsMenu();

				break;
			}

			case 13: {
				ReportFullyDrawnExecutorImpl c = (ReportFullyDrawnExecutorImpl) target;
				Runnable runnable = c.currentRunnable;

				if (runnable != null) {
					runnable.run();
					// The runnable runs once and is then cleared, so running this action again
					// does nothing until a new runnable is set.
					c.currentRunnable = null;
				}

				break;
			}

			case 14: {
				ComponentDialog t = (ComponentDialog) target;
				ComponentDialog.onBackPressedFallback(t);
				break;
			}

			case 15: {
				FontRequestMetadataLoader loader = (FontRequestMetadataLoader) target;

				// Returns without loading if loader.callback is already null, checked under the same lock
				// used when delivering the result.
				synchronized (loader.lock) {
					if (loader.callback == null) {
						return;
					}
				}

				// error is assigned only on the failure path, because success leaves through the
				// break below before the failure block.
				Throwable error;
				try {
					FontInfo result = loader.retrieveFontInfo();
					int resultCode = result.resultCode;

					if (resultCode == 2) {
						synchronized (loader.lock) {
						}
					}
					// Only result code 0 continues. Any other code, 2 included, ends in this
					// exception and from there in onFailed.
					if (resultCode != 0) {
						throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
					}

					MetadataRepo metadata;
					try {
						// Every beginSection is closed on every path. The inner catch ends the
						// inner section before rethrowing, and the outer catch ends the outer
						// section, including when the failure comes before the inner section
						// begins.
						Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
						FontInfo[] fonts = {result};
						// The typeface and the mapped font file both come from the single
						// FontInfo, and a null for either fails the load.
						Typeface typeface = TypefaceCompatApi29Impl.IMPL.createFromFontInfo(loader.context, fonts, 0);

						MappedByteBuffer buf = TypefaceCompatUtil.mmap(loader.context, result.uri);

						if (buf == null || typeface == null) {
							throw new RuntimeException("Unable to open file.");
						}

						try {
							Trace.beginSection("EmojiCompat.MetadataRepo.create");
							metadata = new MetadataRepo(typeface, MetadataListReader.read(buf));
						} catch (Throwable t) {
							Trace.endSection();
							throw t;
						}
						Trace.endSection();
					} catch (Throwable t) {
						Trace.endSection();
						throw t;
					}
					Trace.endSection();

					// Metadata is delivered only if loader.callback is still set when the lock is taken
					// again.
					synchronized (loader.lock) {
						MetadataRepoLoaderCallback c = loader.callback;

						if (c != null) {
							c.onLoaded(metadata);
						}
					}

					// loader.cleanUp() runs after success here and after failure below, so it runs
					// exactly once per load that passes the early check.
					loader.cleanUp();

					break;
				} catch (Throwable t) {
					// Any failure after the early check, including a non-zero result code or a
					// missing buffer or typeface, is reported through onFailed below.
					error = t;
				}

				// The failure is reported under the lock, and only if a callback is still set.
				synchronized (loader.lock) {
					MetadataRepoLoaderCallback emojiCompat = loader.callback;

					if (emojiCompat != null) {
						emojiCompat.onFailed(error);
					}
				}

				loader.cleanUp();

				break;
			}

			case 16: {
				ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
				LifecycleRegistry reg = owner.registry;

				// ON_PAUSE is sent only when resumedCounter is zero, and pauseSent is set just before it.
				// ON_STOP additionally needs startedCounter at zero and pauseSent set.
				if (owner.resumedCounter == 0) {
					owner.pauseSent = true;
					reg.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
				}

				if (owner.startedCounter == 0 && owner.pauseSent) {
					reg.handleLifecycleEvent(LifecycleEvent.ON_STOP);
					owner.stopSent = true;
				}

				break;
			}

			case 17: {
				RadialViewGroup picker = (RadialViewGroup) target;
				picker.updateLayoutParams();

				break;
			}

			case 18: {
				InputSource source = (InputSource) target;
				source.busy = false;
				break;
			}

			case 19: {
				CarouselLayoutManager manager = (CarouselLayoutManager) target;
				manager.refreshKeylineState();

				break;
			}

			case 20: {
				InputEventType t = InputEventType.InputFavorite_Clear_All_Done;
				InputEventListener keyboard = (Keyboard) target;

				// The event carries a CompositionData whose two fields are both null.
				keyboard.onEvent(t, new CompositionData(null, null));

				break;
			}

			default: {
				Activity a = (Activity) target;
				// A finishing activity is left alone, and nothing is recreated.
				if (a.isFinishing()) {
					return;
				}
				// From API 28 the activity is simply recreated. Older versions try a relaunch
				// through members held in ActivityRecreator, and any missing piece falls back to recreate().
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) a.recreate();
				else {
					boolean isOreoOrOreoMr1 = Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
					Method relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod;
					// Without the needed hidden methods the activity is recreated the usual way
					if ((isOreoOrOreoMr1 && relaunchMethod == null)
							|| (ActivityRecreator.performStopActivity2ParamsMethod == null && ActivityRecreator.performStopActivity3ParamsMethod == null)) {
						a.recreate();
						break;
					}
					try {
						// The activity's token and main-thread object are read through reflection,
						// and a null for either falls back to recreate().
						Object token = ActivityRecreator.tokenField.get(a);
						if (token == null) {
							a.recreate();
							break;
						}

						Object activityThread = ActivityRecreator.mainThreadField.get(a);
						if (activityThread == null) {
							a.recreate();
							break;
						}

						Application app = a.getApplication();
						LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks(a);
						// The callbacks are registered before the relaunch. The same RecreatorRunnable post
						// with app and callbacks follows on both the success and the failure path.
						app.registerActivityLifecycleCallbacks(callbacks);

						Handler handler = ActivityRecreator.mainHandler;
						// This first post uses kind 4 with the token, and it is queued before the
						// relaunch is attempted.
						handler.post(new RecreatorRunnable(callbacks, 4, token));

						try {
							// Only Oreo and Oreo MR1 call the stored relaunch method with these
							// fixed arguments. Other versions below API 28 call recreate() inside
							// the same pair of posts.
							if (isOreoOrOreoMr1) {
								relaunchMethod.invoke(activityThread
										, token, null, null, 0
										, false, null, null
										, false, false
								);
							} else a.recreate();
						} catch (Throwable throwable) {
							handler.post(new RecreatorRunnable(app, 5, callbacks));
							throw throwable;
						}
						handler.post(new RecreatorRunnable(app, 5, callbacks));
					} catch (Throwable exception) {
						// Any failure on the reflective path, including one rethrown after the
						// cleanup post, ends in a plain recreate().
						a.recreate();
					}
				}
				break;
			}
		}
	}
}
