/*
 * Binds view_logo_toolbar_stop_search: the toolbar's title text view shows the title variable.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obtavo.basetrams.BR;

public class ViewLogoToolbarStopSearchBindingImpl extends ViewLogoToolbarStopSearchBinding {

  /**
   * No included layouts and no views kept only by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final Toolbar mboundView0;

  // flag 0 (0x1L): title, flag 1 (0x2L): invalidate all
  private long mDirtyFlags = -1L;

  public ViewLogoToolbarStopSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The two mapped slots are the Toolbar root at 0 and the title text view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewLogoToolbarStopSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (Toolbar) bindings[0];
    // Clears the tags that mapBindings used to find the views.
    this.mboundView0.setTag(null);
    this.toolbarTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the title is written on the first bind, even if setTitle is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Any other variable id is reported as not set, so a caller can tell that the layout has no
      // such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched; the title is a plain String, and only setTitle triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a setTitle racing with this pass leaves a
      // new bit and causes a further pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;

    // Either a new title (0x1) or a full invalidation (0x2) rewrites the text; a null title is
    // passed on to TextViewBindingAdapter unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.toolbarTitle, title);
    }
  }
}
