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

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;

import descriptors.TypeParameterSymbol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import reflection.PropertyView0;
import reflection.PropertyView1;
import reflection.PropertyView2;

import kotlin.jvm.internal.Intrinsics;

import core.ViewSupport;
import viewsupport.WindowInsetsImpl;
import androidx.core.view.WindowInsetsCompat;

import widget.MenuHoverListener;
import widget.StateCallback;
import widget.ToolbarItemClickListener;
import widget.ToolbarItemListener;

/**
 * One class serves many callback interfaces. c holds a different type depending on which method
 * the caller uses, and the casts throw ClassCastException if c does not match.
 */
public class C_2 implements graph.NeighborSource, descriptors.CopyBuilder, actionbar.DrawerToggleDelegate,
        descriptors.DescriptorVisitor, binaryclass.AnnotationVisitor, MenuHoverListener, menu.PresenterCallback,
        menu.MenuCallback, StateCallback, providers.FunctionSource, viewsupport.InsetsListener,
        accessibility.ViewCommand, profiles.DiagnosticsCallback, chain.Resolver {
    /** Kind tag set by the constructor; z() dispatches on it. */
    public final int b;
    /** The wrapped object the callbacks forward to. */
    public Object c;

    public C_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    /**
     * Tag 18. c is an executor with one core thread, and extra idle threads end at once because
     * the keep-alive is 0.
     */
    public C_2(int i) {
        this.b = 18;
        this.c = new ThreadPoolExecutor(1, i, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    }

    @Override
    public void T(int name, float value) {
    }

    @Override
    public Object w(chain.Request request) {
        chain.Resolver resolver = (chain.Resolver) this.c;
        // Returns null when there is no wrapped resolver.
        return resolver != null ? resolver.w(request) : null;
    }

    @Override
    public void l(menu.MenuModel menuModel) {
        ActionMenuView actionMenuView = (ActionMenuView) this.c;
        menu.MenuCallback w1 = actionMenuView.w;
        if (w1 != null) {
            w1.l(menuModel);
        }
    }

    @Override
    public boolean o(menu.MenuModel menuModel, MenuItem item) {
        ActionMenuView actionMenuView = (ActionMenuView) this.c;
        widget.MenuItemClickListener listener = actionMenuView.B;
        if (listener != null) {
            Toolbar toolbar = ((ToolbarItemListener) listener).toolbar;
            // Menu providers are asked first, and the first that returns true consumes the click.
            // Otherwise the window callback gets it with feature id 0.
            Iterator iterator = ((CopyOnWriteArrayList) toolbar.H.d).iterator();
            boolean handledByProvider = false;
            while (iterator.hasNext()) {
                if (((androidx.fragment.app.z_2) iterator.next()).a.o()) {
                    handledByProvider = true;
                    break;
                }
            }
            if (handledByProvider) {
                return true;
            }
            ToolbarItemClickListener clickListener = toolbar.J;
            return clickListener != null
                    && ((actionbar.ToolbarMenuListener) clickListener).actionBar.windowCallback.onMenuItemSelected(0, item);
        }
        return false;
    }

    @Override
    public Context D() {
        Activity activity = (Activity) this.c;
        ActionBar actionBar = activity.getActionBar();
        // The themed context makes resources match the action bar's theme. The activity is used
        // when there is no action bar.
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public void g(int i) {
        ActionBar actionBar = ((Activity) this.c).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public boolean N() {
        ActionBar actionBar = ((Activity) this.c).getActionBar();
        // Bit 4 is ActionBar.DISPLAY_HOME_AS_UP.
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    @Override
    public Drawable X() {
        TypedArray obtainStyledAttributes = D().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, 16843470, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        // The drawable is read before recycle, since the TypedArray must not be used afterwards.
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public void r(Drawable drawable, int i) {
        ActionBar actionBar = ((Activity) this.c).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public WindowInsetsCompat z(View view, WindowInsetsCompat windowInsets) {
        // 16 is AppBarLayout and 22 is CoordinatorLayout. Every other tag, including those not
        // listed, takes the navigation inset branch.
        switch (this.b) {
            case 16:
                AppBarLayout appBarLayout = (AppBarLayout) this.c;
                appBarLayout.getClass();
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                // Insets are stored only when the bar fits system windows; otherwise null is
                // stored.
                WindowInsetsCompat appliedInsets = appBarLayout.getFitsSystemWindows() ? windowInsets : null;
                // Layout is requested only on change, so repeated identical dispatches cause no
                // extra passes.
                if (!Objects.equals(appBarLayout.h, appliedInsets)) {
                    appBarLayout.h = appliedInsets;
                    boolean hasTopInsetScrim = appBarLayout.v != null && appBarLayout.getTopInset() > 0;
                    // Drawing is needed only for a scrim over a positive top inset.
                    appBarLayout.setWillNotDraw(!hasTopInsetScrim);
                    appBarLayout.requestLayout();
                    return windowInsets;
                }
                return windowInsets;
            default:
                insetviews.InsetFrameLayout insetFrame = (insetviews.InsetFrameLayout) this.c;
                // The rect is made once and reused on later dispatches.
                if (insetFrame.insetRect == null) {
                    insetFrame.insetRect = new Rect();
                }
                insetFrame.insetRect.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
                material.ScrimInsets holder = ((NavigationView) insetFrame).presenter;
                holder.getClass();
                int top = windowInsets.getSystemWindowInsetTop();
                if (holder.defaultTopPadding != top) {
                    holder.defaultTopPadding = top;
                    // The top inset becomes menu padding only when there is no header view and
                    // padTopInset is set.
                    int paddingTop = (holder.headerLayout.getChildCount() <= 0 && holder.behindStatusBar) ? holder.defaultTopPadding : 0;
                    View view2 = holder.menuView;
                    view2.setPadding(0, paddingTop, 0, view2.getPaddingBottom());
                }
                View view3 = holder.menuView;
                view3.setPadding(0, view3.getPaddingTop(), 0, windowInsets.getSystemWindowInsetBottom());
                ViewSupport.dispatchInsets(holder.headerLayout, windowInsets);
                WindowInsetsImpl impl = windowInsets.impl;
                // Drawing is skipped when there are no system insets or no foreground to paint.
                insetFrame.setWillNotDraw(impl.systemInsets().equals(A.c_2.EMPTY) || insetFrame.insetForeground == null);
                insetFrame.postInvalidateOnAnimation();
                // Unlike the other branches, this one returns consumed() rather than the incoming
                // insets.
                return impl.consumed();
            case 22:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.c;
                if (!Objects.equals(coordinatorLayout.o, windowInsets)) {
                    coordinatorLayout.o = windowInsets;
                    boolean hasTopInset = windowInsets.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.p = hasTopInset;
                    // Draws when there is a top inset to paint or a background.
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    WindowInsetsImpl insetsImpl = windowInsets.impl;
                    if (!insetsImpl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            View childAt = coordinatorLayout.getChildAt(index);
                            WeakHashMap weakHashMap2 = ViewSupport.viewMap;
                            if (childAt.getFitsSystemWindows() && ((coordinator.ChildLayoutParams) childAt.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return windowInsets;
        }
    }

    @Override
    public binaryclass.ArgumentVisitor visitAnnotation(kotlin.reflect.jvm.internal.impl.name.ClassId classId, sources.SourceInfo source) {
        // Sets the flag when java.lang.annotation.Repeatable is seen. Null is returned either way, so
        // arguments are never visited.
        if (classId.equals(
                kotlin.reflect.jvm.internal.impl.SpecialJvmAnnotations.INSTANCE.getJAVA_LANG_ANNOTATION_REPEATABLE())) {
            ((kotlin.jvm.internal.Ref.BooleanRef) this.c).element = true;
            return null;
        }
        return null;
    }

    @Override
    public descriptors.CopyBuilder setVisibility(descriptors.Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // The builder methods only validate and return this, and no value is kept.
        return this;
    }

    @Override
    public descriptors.CopyBuilder B(List prototype) {
        return this;
    }

    @Override
    public Iterable getNeighbors(Object descriptor) {
        descriptors.ClassifierSymbol classifierSymbol = (descriptors.ClassSymbol) descriptor;
        resolution.ClassResolver resolver = (resolution.ClassResolver) this.c;
        Intrinsics.checkNotNullParameter(resolver, "this$0");
        // Keeps only supertypes whose original classifier is a class symbol that the resolver
        // resolves. Others are dropped, and order is kept.
        Iterable supertypes = classifierSymbol.typeConstructor().supertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        ArrayList result = new ArrayList();
        Iterator iterator = supertypes.iterator();
        while (iterator.hasNext()) {
            types.TypeRef supertype = (types.TypeRef) iterator.next();
            descriptors.ClassifierSymbol classifier = supertype.constructor().classifier();
            descriptors.ClassSymbol classSymbol = null;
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

    @Override
    public Object visitPackageViewDescriptor(descriptors.PackageViewSymbol descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitFunctionDescriptor(descriptors.FunctionSymbol descriptor, Object data) {
        // data must be a Unit or null, or the cast throws.
        kotlin.Unit data2 = (kotlin.Unit) data;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return new reflection.FunctionView((reflection.DeclarationContainer) this.c, descriptor);
    }

    @Override
    public descriptors.CopyBuilder setModality(int modality) {
        core.EnumChecks.checkParameter("modality", modality);
        return this;
    }

    @Override
    public void L(menu.MenuModel menuModel, menu.MenuEntry entry) {
        menu.CascadingMenuPopup popup = (menu.CascadingMenuPopup) this.c;
        // Cancels hover tasks posted with this menu as the token by f.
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
        return (stubs.StubFunction) this.c;
    }

    @Override
    public boolean c(menu.MenuModel menuModel) {
        widget.OverflowPresenter presenter = (widget.OverflowPresenter) this.c;
        // The root menu is not handled here; only the submenu's item id is recorded.
        if (menuModel == presenter.menu) {
            return false;
        }
        presenter.openSubMenuId = ((menu.SubMenuModel) menuModel).entry.itemId;
        menu.PresenterCallback callback = presenter.callback;
        return callback != null && callback.c(menuModel);
    }

    @Override
    public void b(menu.MenuModel menuModel, boolean z) {
        // Closing a submenu closes the whole root menu, with close(false).
        if (menuModel instanceof menu.SubMenuModel) {
            ((menu.SubMenuModel) menuModel).parentMenu.rootMenu().close(false);
        }
        widget.OverflowPresenter presenter = (widget.OverflowPresenter) this.c;
        menu.PresenterCallback callback = presenter.callback;
        if (callback != null) {
            callback.b(menuModel, z);
        }
    }

    @Override
    public descriptors.CopyBuilder setKind(int name) {
        core.EnumChecks.checkParameter("kind", name);
        return this;
    }

    @Override
    public void f(menu.MenuModel menuModel, menu.MenuEntry entry) {
        menu.ShownMenu nextMenu;
        menu.CascadingMenuPopup popup = (menu.CascadingMenuPopup) this.c;
        // A null token removes every pending callback, so earlier hover tasks are dropped.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.shownMenus;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            menu.ShownMenu itemState = (menu.ShownMenu) arrayList.get(i);
            if (menuModel == itemState.menu) {
                break;
            }
            i++;
        }
        // Nothing is posted for a menu that is not shown.
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        if (i2 < arrayList.size()) {
            nextMenu = (menu.ShownMenu) arrayList.get(i2);
        } else {
            nextMenu = null;
        }
        menu.HoverTask hoverTask = new menu.HoverTask(this, nextMenu, entry, menuModel);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // Runs 200 ms later. The menu is the token so L can cancel it, and nextMenu is null when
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
    public boolean p(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.c;
        if (swipeDismissBehavior.w(view)) {
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean isRtl = view.getLayoutDirection() == 1;
            int i = swipeDismissBehavior.f_2;
            // f_2 of 0 with RTL, or 1 with LTR, slides the view left by its width. Any other case
            // slides it right.
            boolean endToStart = (i == 0 && isRtl) || (i == 1 && !isRtl);
            view.offsetLeftAndRight(endToStart ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            swipe.DismissListener listener = swipeDismissBehavior.c;
            if (listener != null) {
                listener.onDismiss(view);
                return true;
            }
            // The view counts as dismissed whether or not a listener is set.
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
        reflection.DeclarationContainer container = (reflection.DeclarationContainer) this.c;
        // The view class is chosen by mutability and receiver count.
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
    public void x() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public C_2(int i, byte marker) {
        this.b = i;
        // The byte only separates this overload. Tag 23 leaves c null, and other tags get an empty
        // HashSet.
        switch (i) {
            case 23:
                return;
            default:
                this.c = new HashSet();
                return;
        }
    }

    public C_2(reflection.DeclarationContainer container) {
        // Tag 7, for the reflection visitor methods.
        this.b = 7;
        Intrinsics.checkNotNullParameter(container, "container");
        this.c = container;
    }

    @Override
    public void s(int i, Serializable obj) {
        String str;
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
                // Code 9 and unknown codes log an empty message.
                str = "";
                break;
        }
        // Codes 6, 7 and 8 log as errors with obj as the cause, so obj must then be a Throwable or
        // null.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
        ((ProfileInstallReceiver) this.c).setResultCode(i);
    }
}
