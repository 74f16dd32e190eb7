/*
 * Builds an AlertDialog styled by the Material alert-dialog theme attributes. The constructor
 * wraps the context in a theme overlay and reads background insets, mirrored for right-to-left
 * layouts. It also reads a fill color and builds a MaterialShapeDrawable, which on Android P and
 * later takes the platform dialog corner radius. create() puts that drawable on the window inside
 * an InsetDrawable, sets its elevation from the decor view, and installs a
 * DismissOnOutsideTouchListener. That listener uses the same insets, so touches in the transparent
 * margin reach the dialog.
 */
package dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialogBuilder;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.dialog.MaterialAlertDialogStyleable;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModelBuilder;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

public final class InsetDialog extends AlertDialogBuilder
{
	/**
	 * Returns 0 when the attribute does not resolve in the context's theme, which themedContext
	 * treats as "no extra theme".
	 */
	private static int themeResId(Context context)
	{
		TypedValue v = MaterialAttributes.resolve(context, 2130969375);
		return v == null ? 0 : v.data;
	}

	private static Context themedContext(Context context)
	{
		final int resId =
			themeResId(context);

		// The extra ContextThemeWrapper is added only for a non-zero resource id, layered over the
		// Material overlay.
		Context s = MaterialThemeOverlay.wrap(context, null, 2130968620, 2131820846);
		s = resId == 0
			? s
			: new ContextThemeWrapper(s, resId);
		return s;
	}

	public final Rect insets;
	public final MaterialShapeDrawable background;

	public InsetDialog(Context context)
	{
		super(themedContext(context),
			themeResId(context)
		);

		// The builder's stored context is the themed one, so every attribute below is read through
		// the overlay rather than the caller's raw context.
		Context context_ = params.context;


		final Resources.Theme theme = context_.getTheme();
		{
			int[] attrs = MaterialAlertDialogStyleable.MaterialAlertDialog;
			// The theme is validated before any styled attribute is read.
			ThemeEnforcement.checkCompatibleTheme(
				context_,
				null,
				2130968620,
				2131820846
			);
			ThemeEnforcement.checkTextAppearance(
				context_,
				null,
				attrs,
				2130968620,
				2131820846,
				new int[0]
			);

			TypedArray attributes = context_.obtainStyledAttributes(
					null,
					attrs,
					2130968620, 2131820846
			);

			// Each inset uses the style attribute at its index, falling back to a dimension
			// resource when the attribute is absent.
			final int insetLeft = attributes.getDimensionPixelSize(
					2,
					context_.getResources().getDimensionPixelSize(2131165798)
			);
			final int insetTop = attributes.getDimensionPixelSize(
					3,
					context_.getResources().getDimensionPixelSize(2131165799)
			);
			final int insetRight = attributes.getDimensionPixelSize(
					1,
					context_.getResources().getDimensionPixelSize(2131165797)
			);
			final int insetBottom = attributes.getDimensionPixelSize(
					0,
					context_.getResources().getDimensionPixelSize(2131165796)
			);

			// The TypedArray must be recycled after its last read and not touched afterwards.
			attributes.recycle();

			final boolean isRtl = context_.getResources().getConfiguration().getLayoutDirection()
				== View.LAYOUT_DIRECTION_RTL;

			// In right-to-left layouts the side insets swap: left 24 and right 16 become Rect(16,
			// top, 24, bottom).
			this.insets = new Rect(
				isRtl
					? insetRight
					: insetLeft,
				insetTop,
				isRtl
					? insetLeft
					: insetRight,
				insetBottom
			);
		}
		{
			// The default fill comes from a theme attribute that must exist; a resource reference
			// is resolved to a color, otherwise the raw data is the color itself.
			TypedValue value = MaterialAttributes.resolveTypedValueOrThrow(2130968866, context_,
				InsetDialog.class.getCanonicalName());
			int fillColor;
			if (value.resourceId != 0) {
				fillColor = ContextCompat.getColor(context_, value.resourceId);
			} else {
				fillColor = value.data;
			}

			int[] attrs = MaterialAlertDialogStyleable.MaterialAlertDialog;
			TypedArray attributes = context_.obtainStyledAttributes(
					null,
					attrs,
					2130968620, 2131820846
			);
			// A color set in the alert-dialog style overrides the theme default.
			fillColor = attributes.getColor(4, fillColor);
			attributes.recycle();

			final MaterialShapeDrawable sd = new MaterialShapeDrawable(context_, null, 2130968620, 2131820846);

			sd.initializeElevationOverlay(context_);

			sd.setFillColor(
				ColorStateList.valueOf(fillColor)
			);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				final TypedValue value_ = new TypedValue();
				theme.resolveAttribute(
					android.R.attr.dialogCornerRadius,
					value_,
					true

				);
				// The dimension is converted to pixels with the current display metrics before
				// being checked.
				float newValue = value_.getDimension(params.context.getResources().getDisplayMetrics()
					);
				// apply the theme's corner radius only when it is a valid dimension
				if (value_.type == 5 && newValue >= 0) {
					// All four corners get the same absolute size, replacing whatever corner sizes
					// the model had.
					ShapeAppearanceModelBuilder builder = sd.drawableState.shapeAppearanceModel.toBuilder();

					builder.topLeftCornerSize = new AbsoluteCornerSize(newValue);
					builder.topRightCornerSize = new AbsoluteCornerSize(newValue);
					builder.bottomRightCornerSize = new AbsoluteCornerSize(newValue);
					builder.bottomLeftCornerSize = new AbsoluteCornerSize(newValue);

					sd.setShapeAppearanceModel(
						builder.build()
					);
				}
			}
			this.background = sd;
		}
	}

	/**
	 * Window setup needs the created dialog's window and decor view, so it runs after
	 * super.create().
	 */
	@Override
	public final AlertDialog create()
	{
		final AlertDialog result = super.create();
		final Window window = result.getWindow();
		final View window_decor_view = window.getDecorView();

		if (background instanceof MaterialShapeDrawable) {
			// Matching the decor view's elevation lets the elevation overlay tint the fill for the
			// window's actual elevation.
			background.setElevation(ViewCompat.getElevation(window_decor_view));
		}
		// The InsetDrawable leaves a transparent margin around the background, sized by the same
		// insets the touch listener uses to find the content.
		window.setBackgroundDrawable(
			new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom)
		);
		window_decor_view.setOnTouchListener(new DismissOnOutsideTouchListener(result, insets));

		return result;
	}

	@Override
	public final void setPositiveButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener)
	{
		super.setPositiveButton(
			charSequence,
			onClickListener
		);
	}
}
