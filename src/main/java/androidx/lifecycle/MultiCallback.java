/*
 * Lets one object answer many framework callbacks: menu presenter and builder events, hover in
 * cascading menus, action bar drawer-toggle queries, window insets for app bars, navigation views
 * and coordinator layouts, an accessibility dismiss command, profile-installer results, and Kotlin
 * descriptor visiting, copying, supertype walking and request resolving. Each constructor fixes
 * kind and target, and the callbacks that use target read it as the one type they need, so an
 * instance should only receive the callbacks that match what it was built with. After
 * construction, only onApplyWindowInsets reads kind. The descriptor visitor turns functions and
 * properties into reflection views over a DeclarationContainer target, while onItemHoverEnter and
 * onItemHoverExit share the popup's handler and use the hovered menu as the message token.
 */
package androidx.lifecycle;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggleDelegate;
import androidx.appcompat.app.ToolbarMenuListener;
import androidx.appcompat.view.menu.CascadingMenuHoverRunnable;
import androidx.appcompat.view.menu.CascadingMenuInfo;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuBuilderCallback;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenterCallback;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemClickListener;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarItemClickListener;
import androidx.appcompat.widget.ToolbarItemListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompatImpl;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.profileinstaller.DiagnosticsCallback;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.OnDismissListener;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;

import descriptors.TypeParameterSymbol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import reflection.PropertyView0;
import reflection.PropertyView1;
import reflection.PropertyView2;

import kotlin.jvm.internal.Intrinsics;

import core.ViewSupport;

import widget.StateCallback;

/**
 * One class serves many callback interfaces. target holds a different type depending on which method
 * the caller uses, and the casts throw ClassCastException if target does not match.
 */
public class MultiCallback implements graph.NeighborSource, descriptors.CopyBuilder, ActionBarDrawerToggleDelegate,
        descriptors.DescriptorVisitor, binaryclass.AnnotationVisitor, MenuItemHoverListener, MenuPresenterCallback,
        MenuBuilderCallback, StateCallback, providers.FunctionSource, OnApplyWindowInsetsListener,
        AccessibilityViewCommand, DiagnosticsCallback, chain.Resolver {
    /** Kind tag set by the constructor; onApplyWindowInsets dispatches on it. */
    public final int kind;
    /** The wrapped object the callbacks forward to. */
    public Object target;

    /**
     * General constructor. target may be any object here; its type is only checked when a callback
     * casts it.
     */
    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Tag 18. target is an executor with one core thread, and extra idle threads end at once because
     * the keep-alive is 0.
     */
    public MultiCallback(int i) {
        this.kind = 18;
        // The work queue is unbounded, so submitted tasks wait in it rather than being rejected.
        this.target = new ThreadPoolExecutor(1, i, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    }

    @Override
    public void T(int name, float value) {
    }

    @Override
    public Object resolve(chain.Request request) {
        // Forwards the request to target when one is set; a null target gives null instead of
        // throwing.
        chain.Resolver resolver = (chain.Resolver) this.target;
        return resolver != null ? resolver.resolve(request) : null;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuModel) {
        // The menu-mode change goes on to the view's own menuBuilderCallback when it has one, and
        // is otherwise dropped.
        ActionMenuView actionMenuView = (ActionMenuView) this.target;
        MenuBuilderCallback w1 = actionMenuView.menuBuilderCallback;
        if (w1 != null) {
            w1.onMenuModeChange(menuModel);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem item) {
        // Routes a selection through the view's click listener to its Toolbar. The first fragment
        // menu provider whose manager handles the item wins. Otherwise the toolbar's own listener
        // forwards the item to the action bar's window callback as feature 0. With no click
        // listener on the view, the item counts as unhandled.
        ActionMenuView actionMenuView = (ActionMenuView) this.target;
        MenuItemClickListener listener = actionMenuView.onMenuItemClickListener;
        if (listener != null) {
            Toolbar toolbar = ((ToolbarItemListener) listener).toolbar;
            // menuProviders is a CopyOnWriteArrayList, so the loop walks a snapshot and a provider
            // added or removed meanwhile does not disturb it.
            Iterator iterator = ((CopyOnWriteArrayList) toolbar.menuHostHelper.menuProviders).iterator();
            boolean handledByProvider = false;
            while (iterator.hasNext()) {
                // Stops at the first provider that reports the item handled, so later providers
                // are not asked.
                if (((FragmentMenuProvider) iterator.next()).fragmentManager.dispatchOptionsItemSelected()) {
                    handledByProvider = true;
                    break;
                }
            }
            if (handledByProvider) {
                return true;
            }
            ToolbarItemClickListener clickListener = toolbar.onMenuItemClickListener;
            return clickListener != null
                    && ((ToolbarMenuListener) clickListener).actionBar.windowCallback.onMenuItemSelected(0, item);
        }
        return false;
    }

    @Override
    public Context getActionBarThemedContext() {
        // Falls back to the activity itself as the context when it has no action bar.
        Activity activity = (Activity) this.target;
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public void setActionBarDescription(int i) {
        // Does nothing when the activity has no action bar; the other action bar methods here use
        // the same guard.
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public boolean isNavigationVisible() {
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        // True only when the action bar exists and its display options include the home-as-up bit.
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Reads the homeAsUpIndicator attribute, resolved through the action bar style, from the
        // context that getActionBarThemedContext returns.
        TypedArray obtainStyledAttributes = getActionBarThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        // The drawable is taken before recycle, because a TypedArray must not be read once it is
        // recycled.
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public void setActionBarUpIndicator(Drawable drawable, int i) {
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Tag 16 handles an AppBarLayout and tag 22 a CoordinatorLayout. Every other tag falls to
        // the default branch, which is written before case 22 and expects a NavigationView.
        switch (this.kind) {
            case 16:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                // getClass() here only forces a NullPointerException when target is null, before
                // any field is touched.
                appBarLayout.getClass();
                // Insets are kept only while the layout fits system windows; otherwise null is
                // stored, so switching back to fitting later counts as a change.
                WindowInsetsCompat appliedInsets = appBarLayout.getFitsSystemWindows() ? windowInsets : null;
                if (!Objects.equals(appBarLayout.lastInsets, appliedInsets)) {
                    appBarLayout.lastInsets = appliedInsets;
                    // The layout draws only when a status bar foreground exists and getTopInset()
                    // is positive. For example, a foreground with a 24 px top inset sets
                    // willNotDraw to false.
                    boolean hasTopInsetScrim = appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0;
                    appBarLayout.setWillNotDraw(!hasTopInsetScrim);
                    appBarLayout.requestLayout();
                    // Both paths return the insets unconsumed, so children still receive them.
                    return windowInsets;
                }
                return windowInsets;
            default:
                // The target must be a NavigationView as well as a ScrimInsetsFrameLayout, or the
                // cast that fetches the presenter throws.
                ScrimInsetsFrameLayout insetFrame = (ScrimInsetsFrameLayout) this.target;
                // insetRect is created on first use and then reused, so it always holds the latest
                // system window insets.
                if (insetFrame.insetRect == null) {
                    insetFrame.insetRect = new Rect();
                }
                insetFrame.insetRect.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
                NavigationMenuPresenter holder = ((NavigationView) insetFrame).presenter;
                holder.getClass();
                int top = windowInsets.getSystemWindowInsetTop();
                // Top padding is recomputed only when the top inset changes. Example:
                // defaultTopPadding 0 and a 24 px top inset give 24. The menu view then gets 24 px
                // on top only if the header has no children and behindStatusBar is set; otherwise
                // it gets 0.
                if (holder.defaultTopPadding != top) {
                    holder.defaultTopPadding = top;
                    int paddingTop = (holder.headerLayout.getChildCount() <= 0 && holder.behindStatusBar) ? holder.defaultTopPadding : 0;
                    View view2 = holder.menuView;
                    view2.setPadding(0, paddingTop, 0, view2.getPaddingBottom());
                }
                // Unlike the top, the bottom padding follows the bottom inset on every call.
                View view3 = holder.menuView;
                view3.setPadding(0, view3.getPaddingTop(), 0, windowInsets.getSystemWindowInsetBottom());
                // The header receives the full, unconsumed insets.
                ViewSupport.dispatchInsets(holder.headerLayout, windowInsets);
                WindowInsetsCompatImpl impl = windowInsets.impl;
                // The frame skips drawing when there are no system insets or no foreground to draw
                // in them.
                insetFrame.setWillNotDraw(impl.systemInsets().equals(androidx.core.graphics.Insets.NONE) || insetFrame.insetForeground == null);
                insetFrame.postInvalidateOnAnimation();
                // Returns consumed insets, so views after this one see none.
                return impl.consumed();
            case 22:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Work happens only when the insets differ from the stored ones; equal insets
                // return at once and nothing is laid out again.
                if (!Objects.equals(coordinatorLayout.lastInsets, windowInsets)) {
                    coordinatorLayout.lastInsets = windowInsets;
                    // A positive top inset turns on the status bar background. Even with no top
                    // inset, the view keeps drawing if it has a background.
                    boolean hasTopInset = windowInsets.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.drawStatusBarBackground = hasTopInset;
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    WindowInsetsCompatImpl insetsImpl = windowInsets.impl;
                    if (!insetsImpl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            View childAt = coordinatorLayout.getChildAt(index);
                            if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                // The insets are returned unchanged in both cases.
                return windowInsets;
        }
    }

    @Override
    public binaryclass.ArgumentVisitor visitAnnotation(kotlin.reflect.jvm.internal.impl.name.ClassId classId, sources.SourceInfo source) {
        // Sets the flag when java.lang.annotation.Repeatable is seen. Null is returned either way, so
        // arguments are never visited.
        if (classId.equals(
                kotlin.reflect.jvm.internal.impl.SpecialJvmAnnotations.INSTANCE.getJAVA_LANG_ANNOTATION_REPEATABLE())) {
            ((kotlin.jvm.internal.Ref.BooleanRef) this.target).element = true;
            return null;
        }
        return null;
    }

    /**
     * Each CopyBuilder method here only checks its argument and returns this, so a chain of calls
     * records nothing and build() returns target as it already is.
     */
    @Override
    public descriptors.CopyBuilder setVisibility(descriptors.Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    @Override
    public descriptors.CopyBuilder B(List prototype) {
        return this;
    }

    @Override
    public Iterable getNeighbors(Object descriptor) {
        // descriptor must be a ClassSymbol, or the cast throws.
        descriptors.ClassifierSymbol classifierSymbol = (descriptors.ClassSymbol) descriptor;
        resolution.ClassResolver resolver = (resolution.ClassResolver) this.target;
        Intrinsics.checkNotNullParameter(resolver, "this$0");
        // The neighbors are the resolved classes of the direct supertypes, in their order. A
        // supertype is skipped when it has no classifier, when its classifier's original is not a
        // ClassSymbol, or when the resolver returns null for it.
        Iterable supertypes = classifierSymbol.typeConstructor().supertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        ArrayList result = new ArrayList();
        Iterator iterator = supertypes.iterator();
        while (iterator.hasNext()) {
            types.TypeRef supertype = (types.TypeRef) iterator.next();
            descriptors.ClassifierSymbol classifier = supertype.constructor().classifier();
            descriptors.ClassSymbol classSymbol = null;
            // The check and the resolver both use the classifier's original, not the classifier
            // found on the supertype.
            descriptors.ClassifierSymbol original = classifier != null ? classifier.original() : null;
            if (original instanceof descriptors.ClassSymbol) {
                classSymbol = (descriptors.ClassSymbol) original;
            }
            resolved.ResolvedClass resolvedClass = classSymbol != null ? resolver.resolve(classSymbol) : null;
            if (resolvedClass != null) {
                result.add(resolvedClass);
            }
        }
        return result;
    }

    @Override
    public descriptors.CopyBuilder setOwner(descriptors.DeclarationSymbol owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return this;
    }

    @Override
    public Object visitConstructorDescriptor(descriptors.ConstructorSymbol constructorDescriptor, Object data) {
        // Constructors, getters and setters are all built as function views through
        // visitFunctionDescriptor.
        return visitFunctionDescriptor(constructorDescriptor, data);
    }

    @Override
    public void G(int stateRes) {
    }

    @Override
    public void H(int urlsRes) {
    }

    /**
     * Package views give null, as do package fragments, classes, variables, type parameters,
     * receivers, value parameters and modules below. Only functions, constructors, getters,
     * setters and properties produce views.
     */
    @Override
    public Object visitPackageViewDescriptor(descriptors.PackageViewSymbol descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitFunctionDescriptor(descriptors.FunctionSymbol descriptor, Object data) {
        // data must be a Unit or null, or the cast throws.
        kotlin.Unit data2 = (kotlin.Unit) data;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The view is built over the container stored in target, which the tag-7 constructor
        // supplies.
        return new reflection.FunctionView((reflection.DeclarationContainer) this.target, descriptor);
    }

    @Override
    public descriptors.CopyBuilder setModality(int modality) {
        core.EnumChecks.checkParameter("modality", modality);
        return this;
    }

    @Override
    public void onItemHoverExit(MenuBuilder menuModel, MenuItemImpl entry) {
        CascadingMenuPopup popup = (CascadingMenuPopup) this.target;
        // Cancels hover tasks posted with this menu as the token by onItemHoverEnter.
        popup.handler.removeCallbacksAndMessages(menuModel);
    }

    @Override
    public Object visitPackageFragmentDescriptor(descriptors.PackageFragmentSymbol descriptor, Object data) {
        return null;
    }

    @Override
    public descriptors.CopyBuilder setName(kotlin.reflect.jvm.internal.impl.name.Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this;
    }

    @Override
    public Object visitClassDescriptor(descriptors.ClassSymbol descriptor, Object data) {
        return null;
    }

    @Override
    public descriptors.CopyBuilder Q() {
        return this;
    }

    @Override
    public descriptors.CopyBuilder R() {
        return this;
    }

    @Override
    public descriptors.CopyBuilder S() {
        return this;
    }

    @Override
    public Object visitVariableDescriptor(variables.VariableSymbol variable, Object data) {
        return null;
    }

    @Override
    public Object visitTypeParameterDescriptor(TypeParameterSymbol typeParameterDescriptor, Object data) {
        return null;
    }

    @Override
    public Object visitPropertyGetterDescriptor(accessors.GetterSymbol descriptor, Object data) {
        return visitFunctionDescriptor(descriptor, data);
    }

    @Override
    public descriptors.CopyBuilder Y() {
        return this;
    }

    @Override
    public descriptors.CopyBuilder Z() {
        return this;
    }

    @Override
    public descriptors.FunctionSymbol build() {
        // target must hold a StubFunction here, or the cast throws ClassCastException.
        return (stubs.StubFunction) this.target;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuModel) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
        // The presenter's own root menu is not treated as a submenu opening: false is returned and
        // the callback is not called.
        if (menuModel == presenter.menu) {
            return false;
        }
        // Any other menu must be a SubMenuBuilder. Its item id is stored before the callback runs,
        // so the id is set even if the callback declines.
        presenter.openSubMenuId = ((SubMenuBuilder) menuModel).entry.itemId;
        MenuPresenterCallback callback = presenter.callback;
        return callback != null && callback.onOpenSubMenu(menuModel);
    }

    @Override
    public void onCloseMenu(MenuBuilder menuModel, boolean z) {
        // Closing a submenu first closes the whole chain through its parent's root menu, passing
        // false, and only then tells the presenter's callback.
        if (menuModel instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuModel).parentMenu.rootMenu().close(false);
        }
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
        MenuPresenterCallback callback = presenter.callback;
        if (callback != null) {
            callback.onCloseMenu(menuModel, z);
        }
    }

    @Override
    public descriptors.CopyBuilder setKind(int kind) {
        core.EnumChecks.checkParameter("kind", kind);
        return this;
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menuModel, MenuItemImpl entry) {
        CascadingMenuInfo nextMenu;
        CascadingMenuPopup popup = (CascadingMenuPopup) this.target;
        // Cancels every pending hover task, from any menu, before looking up this one.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.shownMenus;
        // Linear search for the shown entry whose menu is this one. Example: with shownMenus [A,
        // B, C], a hover in B gives i = 1 and nextMenu C.
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            CascadingMenuInfo itemState = (CascadingMenuInfo) arrayList.get(i);
            if (menuModel == itemState.menu) {
                break;
            }
            i++;
        }
        // A menu that is not among those shown gets no hover task.
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        if (i2 < arrayList.size()) {
            nextMenu = (CascadingMenuInfo) arrayList.get(i2);
        } else {
            nextMenu = null;
        }
        CascadingMenuHoverRunnable hoverTask = new CascadingMenuHoverRunnable(this, nextMenu, entry, menuModel);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // Runs 200 ms later. The menu is the token so onItemHoverExit can cancel it, and nextMenu is null when
        // the menu is the last one shown.
        popup.handler.postAtTime(hoverTask, menuModel, uptimeMillis);
    }

    @Override
    public Object visitReceiverParameterDescriptor(accessors.ReceiverSymbol descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitPropertySetterDescriptor(accessors.SetterSymbol descriptor, Object data) {
        return visitFunctionDescriptor(descriptor, data);
    }

    @Override
    public descriptors.CopyBuilder j() {
        return this;
    }

    @Override
    public descriptors.CopyBuilder k(accessors.ReceiverSymbol descriptor) {
        return this;
    }

    @Override
    public Object visitModuleDeclaration(Object value, descriptors.ModuleSymbol module) {
        return null;
    }

    @Override
    public descriptors.CopyBuilder setReturnType(types.TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this;
    }

    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        // Only views the behavior allows to be dismissed are moved; otherwise false tells the
        // caller the command was not performed.
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int i = swipeDismissBehavior.swipeDirection;
            // swipeDirection of 0 with RTL, or 1 with LTR, slides the view left by its width. Any other case
            // slides it right.
            boolean endToStart = (i == 0 && isRtl) || (i == 1 && !isRtl);
            // Example: width 300, LTR layout and swipeDirection 1 give an offset of -300, so the
            // view ends one width to the left.
            view.offsetLeftAndRight(endToStart ? -view.getWidth() : view.getWidth());
            // The view is left fully transparent after the move.
            view.setAlpha(0.0f);
            OnDismissListener listener = swipeDismissBehavior.listener;
            if (listener != null) {
                listener.onDismiss(view);
                // Success is reported whether or not a listener is set.
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public Object visitPropertyDescriptor(descriptors.PropertySymbol descriptor, Object data) {
        kotlin.Unit data2 = (kotlin.Unit) data;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // number of receivers the property takes (0, 1 or 2)
        int i = (descriptor.dispatchReceiver() != null ? 1 : 0) + (descriptor.extensionReceiver() != null ? 1 : 0);
        boolean mutable = descriptor.isMutable();
        reflection.DeclarationContainer container = (reflection.DeclarationContainer) this.target;
        // Mutability and the receiver count together choose the view class. For example, a mutable
        // property with a dispatch receiver and no extension receiver has count 1 and gives a
        // MutablePropertyView1.
        if (mutable) {
            if (i == 0) {
                return new reflection.MutablePropertyView0(container, descriptor);
            }
            if (i == 1) {
                return new reflection.MutablePropertyView1(container, descriptor);
            }
            if (i == 2) {
                return new reflection.MutablePropertyView2(container, descriptor);
            }
        } else {
            if (i == 0) {
                return new PropertyView0(container, descriptor);
            }
            if (i == 1) {
                return new PropertyView1(container, descriptor);
            }
            if (i == 2) {
                return new PropertyView2(container, descriptor);
            }
        }
        throw new base.ReflectionError("Unsupported property: " + descriptor, 2);
    }

    @Override
    public Object visitValueParameterDescriptor(accessors.ValueParameterSymbol descriptor, Object data) {
        return null;
    }

    @Override
    public descriptors.CopyBuilder t() {
        return this;
    }

    @Override
    public descriptors.CopyBuilder setAdditionalAnnotations(annotations.AnnotationSet additionalAnnotations) {
        Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    @Override
    public void onDiagnosticReceived() {
        // Logs at debug level only; result codes arrive separately through onResultReceived.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public MultiCallback(int i, byte marker) {
        this.kind = i;
        // The byte only separates this overload. Tag 23 leaves target null, and other tags get an empty
        // HashSet.
        switch (i) {
            case 23:
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Tag 7: the container becomes the owner of every function and property view the visitor
     * methods build.
     */
    public MultiCallback(reflection.DeclarationContainer container) {
        this.kind = 7;
        // A null container fails here, at construction, rather than at the first visit.
        Intrinsics.checkNotNullParameter(container, "container");
        this.target = container;
    }

    @Override
    public void onResultReceived(int i, Serializable obj) {
        String str;
        // Maps the result code to a name for the log. Codes without a case, such as 0 or 9, log an
        // empty message.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with obj as the Throwable, so for those codes obj
        // must be a Throwable or null. Other codes log at debug level, and every code, named or
        // not, then becomes the receiver's result code.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }
}
