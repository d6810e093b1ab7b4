/*
 * Binds activity_stop_search. The search box shows viewModel.query and writes typed text back to it
 * (two-way), with viewModel.searchLabel as its hint; the loading and empty views follow
 * viewModel.loading and viewModel.emptyState; the my-location button calls
 * viewModel.searchForLocation(). The toolbar is the included view_logo_toolbar_stop_search binding.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.binding.BindingAdapters;
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.StopSearchViewModel;
import com.obtavo.basetrams.wmm.generated.callback.OnClickListener;

/**
 * The single OnClickListener made in the constructor calls back into _internalCallbackOnClick.
 * Source id 1, the my-location button, is the only callback, so the id is never checked.
 */
public class ActivityStopSearchBindingImpl extends ActivityStopSearchBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are nine slots. Slot 0 is the root, which includes view_logo_toolbar_stop_search, and
    // that binding lands in slot 1. Slots 2 to 5 are the tagged bound views, and 6 to 8 are views
    // found only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"view_logo_toolbar_stop_search"},
        new int[] {1},
        new int[] {R.layout.view_logo_toolbar_stop_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_location_icon, 6);
    sViewsWithIds.put(R.id.my_location_text, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  /*
   * flag 0 (0x1L): toolbar, flag 1 (0x2L): viewModel.query, flag 2 (0x4L): viewModel.searchLabel,
   * flag 3 (0x8L): viewModel.loading, flag 4 (0x10L): viewModel.emptyState, flag 5 (0x20L): viewModel,
   * flag 6 (0x40L): invalidate all
   */
  private long mDirtyFlags = -1L;

  // Inverse of viewModel.query.getValue(): typed text goes to viewModel.query.setValue(text)
  private InverseBindingListener searchBoxandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(searchBox);
      StopSearchViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelQuery = viewModel.getQuery();
        if (viewModelQuery != null) {
          viewModelQuery.setValue(callbackArg_0);
        }
      }
    }
  };

  public ActivityStopSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityStopSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 5 observed local fields: 0 is the included toolbar, and 1 to 4 are the query,
    // searchLabel, loading and emptyState LiveData, the numbers onFieldChange shifts into dirty
    // bits.
    super(bindingComponent, root, 5
        , (TextView) bindings[5]
        , (ProgressBar) bindings[4]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[8]
        , (EditText) bindings[2]
        , (ViewLogoToolbarStopSearchBinding) bindings[1]
        );
    // Clears the layout's binding tags on the bound views; with the root tagged by setRootTag,
    // bind() on the root returns this instance.
    this.emptyState.setTag(null);
    this.loading.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.myLocationButton.setTag(null);
    this.searchBox.setTag(null);
    // Makes the toolbar binding forward its rebind requests here; executeBindings then runs the
    // toolbar's bindings through executeBindingsOn.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 alone suffices, because every mask tested in executeBindings contains it, so all
      // views get rewritten.
      mDirtyFlags = 0x40L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((StopSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StopSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A new model sets 0x20, and each of 0x62, 0x64, 0x68 and 0x70 contains 0x20. So all four
      // LiveData are looked up on the new model and re-registered, which drops the observers on
      // the old one.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same owner. Without an owner, bound LiveData is not observed,
    // and later value changes never reach the views.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Anything other than a whole-value change (BR._all) from fields 0 to 4 is ignored and
    // triggers no rebind.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
      return false;
    }
    // Local field N (toolbar, query, searchLabel, loading, emptyState) sets dirty flag N.
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change arriving while views are
    // written sets fresh bits and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelQueryGetValue = null;
    String viewModelSearchLabelGetValue = null;
    Boolean viewModelLoadingGetValue = null;
    Boolean viewModelEmptyStateGetValue = null;
    StopSearchViewModel viewModel = mViewModel;

    // 0x7e is flags 1 to 6. When typing changes only query, onFieldChange(1) leaves 0x2, so only
    // the 0x62 block runs and the label, loading and empty-state reads are skipped.
    if ((dirtyFlags & 0x7eL) != 0) {
      if ((dirtyFlags & 0x62L) != 0) {
        MutableLiveData<String> viewModelQuery = viewModel != null ? viewModel.getQuery() : null;
        // Observes the current query LiveData as local field 1, replacing any earlier
        // registration; with a null model it passes null, which removes the observer.
        updateLiveDataRegistration(1, viewModelQuery);
        if (viewModelQuery != null) {
          viewModelQueryGetValue = viewModelQuery.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        LiveData<String> viewModelSearchLabel = viewModel != null ? viewModel.getSearchLabel() : null;
        updateLiveDataRegistration(2, viewModelSearchLabel);
        if (viewModelSearchLabel != null) {
          viewModelSearchLabelGetValue = viewModelSearchLabel.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
        updateLiveDataRegistration(3, viewModelLoading);
        if (viewModelLoading != null) {
          viewModelLoadingGetValue = viewModelLoading.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        LiveData<Boolean> viewModelEmptyState = viewModel != null ? viewModel.getEmptyState() : null;
        updateLiveDataRegistration(4, viewModelEmptyState);
        if (viewModelEmptyState != null) {
          viewModelEmptyStateGetValue = viewModelEmptyState.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // setText leaves the box alone when its contents already equal the value. Text just typed
      // goes to query through the inverse listener and echoes back here without resetting the
      // cursor or looping.
      TextViewBindingAdapter.setText(this.searchBox, viewModelQueryGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.searchBox.setHint(viewModelSearchLabelGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // safeUnbox turns a null model or an unset value into false before it reaches isVisible.
      BindingAdapters.isVisible(this.loading, safeUnbox(viewModelLoadingGetValue));
    }
    if ((dirtyFlags & 0x70L) != 0) {
      BindingAdapters.isVisible(this.emptyState, safeUnbox(viewModelEmptyStateGetValue));
    }
    // These are attached only on full invalidation. Both callbacks read mViewModel when fired, so
    // swapping the model needs no new listener.
    if ((dirtyFlags & 0x40L) != 0) {
      this.myLocationButton.setOnClickListener(mCallback1);
      TextViewBindingAdapter.setTextWatcher(this.searchBox, null, null, null, searchBoxandroidTextAttrChanged);
    }
    // Runs the included toolbar's pending bindings after this layout's views are written.
    executeBindingsOn(toolbar);
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewModel
    StopSearchViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

    // Clicks made before a model is set are ignored.
    if (viewModelJavaLangObjectNull) {
      viewModel.searchForLocation();
    }
  }
}
