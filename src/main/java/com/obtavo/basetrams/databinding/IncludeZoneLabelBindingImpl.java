/*
 * Shows the title string in the TextView that forms the whole layout. setTitle stores the string,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the flags under
 * the lock and copies the title into the TextView whenever bit 0x1 or bit 0x2 is set.
 * invalidateAll sets 0x2, so a full pass happens in the constructor and whenever a caller forces
 * one.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obtavo.basetrams.BR;

public class IncludeZoneLabelBindingImpl extends IncludeZoneLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * This TextView is the layout root itself, found at index 0 of the mapBindings array.
   */
  @NonNull
  private final TextView mboundView0;

  // flag 0 (0x1L): title, flag 1 (0x2L): invalidate all
  private long mDirtyFlags = -1L;

  public IncludeZoneLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 1 covers only the root, since there are no included layouts (sIncludes) and no
    // id-mapped views (sViewsWithIds).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private IncludeZoneLabelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
    // This clears the tag that mapBindings used to find the view. setRootTag then records this
    // binding on the root, so a later bind call on the same view gets it back.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This schedules the first pass, so the TextView is set even if setTitle is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags instead of OR-ing them. The 0x3 mask in executeBindings still
      // covers the result.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // The field is assigned outside the lock, and only the flag update is synchronized.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (the local field count is 0), so there is never anything to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one synchronized step, so a setTitle that arrives
      // during the pass marks the binding dirty again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;

    // Example: after only setTitle("A"), dirtyFlags is 0x1, and 0x1 & 0x3 is not zero, so the text
    // becomes "A".
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, title);
    }
  }
}
