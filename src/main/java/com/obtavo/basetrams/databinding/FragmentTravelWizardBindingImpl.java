/*
 * The travel wizard's four buttons have no binding expressions: the fragment sets their listeners.
 * mapBindings finds the root by its tag and the buttons by their ids.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obtavo.basetrams.R;

public class FragmentTravelWizardBindingImpl extends FragmentTravelWizardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id gets its own slot in the array mapBindings fills; slot 0 is the root, so the buttons
    // take slots 1 to 4.
    sViewsWithIds.put(R.id.adhocTravelWizardButton, 1);
    sViewsWithIds.put(R.id.regularTravelWizardButton, 2);
    sViewsWithIds.put(R.id.travelVisualisationButton, 3);
    sViewsWithIds.put(R.id.intentManagementButton, 4);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTravelWizardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root ScrollView plus the four buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentTravelWizardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. Slots are passed in the superclass parameter order, so bindings[4],
    // the intent management button, is the second argument.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[3]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // The tag only served to find the root. setRootTag then stores this binding on it so it can be
    // looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags so hasPendingBindings stays true only until
    // the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since a pass has nothing to read.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is ever registered, so no change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a pass does; afterwards hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
}
