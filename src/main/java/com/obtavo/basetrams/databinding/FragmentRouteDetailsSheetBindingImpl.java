/*
 * Binds fragment_route_details_sheet. Every view is found by its id; the layout has no expressions,
 * so executeBindings has nothing to write.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obtavo.basetrams.R;

/**
 * Built from an inflated root: the constructor collects the views into a slot array, hands them to
 * the superclass and then marks itself dirty once.
 */
public class FragmentRouteDetailsSheetBindingImpl extends FragmentRouteDetailsSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // slots 1 to 5 hold the id-bearing views; for example, R.id.route_details lands in slot 4 and
    // is later cast to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.from_content, 1);
    sViewsWithIds.put(R.id.to_content, 2);
    sViewsWithIds.put(R.id.duration_content, 3);
    sViewsWithIds.put(R.id.route_details, 4);
    sViewsWithIds.put(R.id.purchase_button, 5);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  // flag 0 (0x1L): invalidate all
  private long mDirtyFlags = -1L;

  public FragmentRouteDetailsSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentRouteDetailsSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing is observed. Each cast index must agree with
    // sViewsWithIds; for example, slot 3 is the duration text.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (MaterialButton) bindings[5]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag so that a first, empty executeBindings pass runs, after which
    // hasPendingBindings turns false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flag, which is all that hasPendingBindings checks.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
