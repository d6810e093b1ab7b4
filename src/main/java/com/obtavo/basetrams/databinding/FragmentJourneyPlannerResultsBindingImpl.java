/*
 * Binds fragment_journey_planner_results. The load-more button calls viewModel.findTrams(); the
 * other views are found by id and driven by JourneyPlannerResultsFragment.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.journeyplanner.results.JourneyPlannerResultsViewModel;
import com.obtavo.basetrams.wmm.generated.callback.OnClickListener;

/**
 * Only one bit, 0x2, drives any view work. Clicks on loadMoreButton are forwarded through
 * mCallback1.
 */
public class FragmentJourneyPlannerResultsBindingImpl extends FragmentJourneyPlannerResultsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 2);
    sViewsWithIds.put(R.id.shrink_map, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    // These four views carry no expressions, so they are found by id in slots 2 to 5. The button
    // (slot 1) and the root ScrollView (slot 0) are found by their tags.
    sViewsWithIds.put(R.id.progress_bar, 5);
  }

  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  // flag 0 (0x1L): viewModel, flag 1 (0x2L): invalidate all
  private long mDirtyFlags = -1L;

  public FragmentJourneyPlannerResultsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root, the button and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentJourneyPlannerResultsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable local fields are tracked, so LiveData never triggers a rebind here.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (MapView) bindings[2]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[4]
        , (ScrollView) bindings[0]
        , (ImageButton) bindings[3]
        );
    // Only these two views had binding tags to clear.
    this.loadMoreButton.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit that executeBindings acts on, so the first pass attaches the click
      // listener.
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
    if (BR.viewModel == variableId) {
      setViewModel((JourneyPlannerResultsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable JourneyPlannerResultsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is never tested in executeBindings, so a model swap runs a pass that changes no
      // view. The click handler still reaches the new model because it reads mViewModel on each
      // click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no tracked fields, this always returns false and no change notification causes a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.loadMoreButton.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewModel
    JourneyPlannerResultsViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

    // A click with no model attached is ignored.
    if (viewModelJavaLangObjectNull) {
      viewModel.findTrams();
    }
  }
}
