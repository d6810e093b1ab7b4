/*
 * Shows the name of one StopSearchViewModels item in a list row. setViewModel keeps the item, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings then reads getName() once and writes the
 * result to the TextView. The item is never observed, so a change to its name only shows after
 * setViewModel or invalidateAll is called again.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.StopSearchViewModels;

public class ListItemAddressLocationBindingImpl extends ListItemAddressLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // flag 0 (0x1L): viewModel, flag 1 (0x2L): invalidate all
  private long mDirtyFlags = -1L;

  public ListItemAddressLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 2 makes room for the root and the one tagged TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemAddressLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] becomes the inherited textView field.
    super(bindingComponent, root, 0, (TextView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate-all bit. Any value in the 0x3 mask triggers the full pass.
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
    // Only BR.viewModel is recognized. Any other id leaves state untouched and returns false.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((StopSearchViewModels) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StopSearchViewModels ViewModel) {
    // Only the reference is stored, and no listener is registered on the item.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null item, viewModelName stays null, and the text view receives null.
    String viewModelName = null;
    StopSearchViewModels viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          viewModelName = viewModel.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, viewModelName);
    }
  }
}
