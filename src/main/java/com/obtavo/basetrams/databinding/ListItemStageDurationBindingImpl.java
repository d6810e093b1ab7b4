/*
 * Binds list_item_stage_duration: the icon shows a tram for a tram segment and a walker otherwise,
 * and the text shows the segment's duration.
 */
package com.obtavo.basetrams.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.journeyplanner.results.SegmentDuration;

public class ListItemStageDurationBindingImpl extends ListItemStageDurationBinding {

  /**
   * With no includes and no id-only views, mapBindings gathers just the root layout, the icon and
   * the text.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // flag 0 (0x1L): viewModel, flag 1 (0x2L): invalidate all
  private long mDirtyFlags = -1L;

  public ListItemStageDurationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemStageDurationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root LinearLayout, kept only in mboundView0; slot 1 is the icon and slot 2 the
    // duration text, and the super call takes the text before the icon.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.stageDuration.setTag(null);
    this.stageIcon.setTag(null);
    setRootTag(root);
    // Overwrites the -1 initializer with 0x2, so the first pass computes both views from whatever
    // view model is set by then.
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
    // Any other variable id returns false, and a value that is not a SegmentDuration fails the
    // cast.
    if (BR.viewModel == variableId) {
      setViewModel((SegmentDuration) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SegmentDuration ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Both views depend on the view model, so bit 0x1 triggers the same work as a full
      // invalidation.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so the views change only when setViewModel or
    // invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock means a change made during this pass
      // schedules a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelDuration = null;
    boolean viewModelTram = false;
    Drawable viewModelTramIcon = null;
    SegmentDuration viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null view model leaves duration null and tram false, so the row shows the walk icon
        // and no text.
        if (viewModel != null) {
          // read viewModel.duration
          viewModelDuration = viewModel.getDuration();
          // read viewModel.tram
          viewModelTram = viewModel.getTram();
        }
        // viewModel.tram ? @drawable/ic_tram : @drawable/ic_walk
        viewModelTramIcon = viewModelTram ? getDrawableFromResource(this.stageIcon, R.drawable.ic_tram)
            : getDrawableFromResource(this.stageIcon, R.drawable.ic_walk);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: a segment with tram true gets ic_tram, loaded through stageIcon's context, along
      // with its duration string; with tram false it gets ic_walk.
      ImageViewBindingAdapter.setImageDrawable(this.stageIcon, viewModelTramIcon);
      TextViewBindingAdapter.setText(this.stageDuration, viewModelDuration);
    }
  }
}
