package app.layout.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.ViewOffsetHelper;

/**
 * Behavior that lays out its child and then keeps a vertical offset applied to it.
 */
public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
  /**
   * Created on the first layout and bound to the child laid out then.
   */
  public ViewOffsetHelper viewOffsetHelper;
  // Offset waiting to be applied on the next layout
  public int offsetTop = 0;
  
  public ViewOffsetBehavior() {
  }
  
  public ViewOffsetBehavior(int variant) {
  }
  
  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child,
      int layoutDirection) {
    // First let the child lay it out exactly as it wants
    layoutChild(parent, child, layoutDirection);
    
    // Create the helper on the first layout, then record the child's laid-out position
    if (viewOffsetHelper == null) {
      ViewOffsetHelper created = new ViewOffsetHelper();
      created.view = child;
      viewOffsetHelper = created;
    }
    ViewOffsetHelper helper = viewOffsetHelper;
    // The base position is re-read after every layout, so offsets apply relative to the newest
    // layout.
    View view = (View) helper.view;
    helper.layoutTop = view.getTop();
    helper.layoutLeft = view.getLeft();
    viewOffsetHelper.updateOffsets();
    
    // A pending offset is applied once and then reset. Since 0 means nothing is pending, a pending
    // offset of 0 cannot be requested this way.
    if (offsetTop != 0) {
      if (viewOffsetHelper.topAndBottomOffset != offsetTop) {
        viewOffsetHelper.topAndBottomOffset = offsetTop;
        viewOffsetHelper.updateOffsets();
      }
      offsetTop = 0;
    }
    
    return true;
  }
  
  /**
   * Called when the main view of this behavior needs to be laid out.
   */
  public void layoutChild(CoordinatorLayout parent, View child,
      int layoutDirection) {
    // Let the parent lay it out by default
    parent.onLayoutChild(child, layoutDirection);
  }
  
  /**
   * Get the top and bottom offset of this behavior's child view, or
   * <code>0</code> if no helper has been created yet.
   */
  public final int getTopAndBottomOffset() {
    // Returns 0 until the first layout has created the helper.
    return viewOffsetHelper != null ? viewOffsetHelper.topAndBottomOffset : 0;
  }
}
