/*
 * Finds the app bar, toolbar and bottom navigation bar of activity_main by id. With no variables
 * and no expressions, executeBindings has nothing to write.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.view.LogoToolbar;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root
    // LinearLayout, so the ids start at 1 and the constructor asks for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.navigation, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // flag 0 (0x1L): invalidate all
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (BottomNavigationView) bindings[3]
        , (LogoToolbar) bindings[2]
      );
    // Clears the layout's binding tag on the root; setRootTag then tags root with this binding so
    // bind() can find this instance again.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag 0x1 stands for invalidate all, since there are no variable flags.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return false;
  }

  /**
   * No observables are registered, so no field change is ever reported.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing bound, a pass only clears the flag, after which hasPendingBindings returns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
