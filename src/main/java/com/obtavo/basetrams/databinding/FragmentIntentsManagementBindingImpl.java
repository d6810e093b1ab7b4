/*
 * Binds the intents screen to IntentsManagementViewModel. It observes intentsEmpty (local field 0):
 * when the list is known to be empty the "no travel plans" card shows and the list hides, otherwise
 * the other way round. The card's button calls noTravelPlansButtonClick through mCallback1.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.travelwizard.IntentsManagementViewModel;
import com.obtavo.basetrams.wmm.generated.callback.OnClickListener;

/**
 * setViewModel and intentsEmpty changes only set bits and request a rebind. executeBindings then
 * derives both visibilities from one boolean.
 */
public class FragmentIntentsManagementBindingImpl extends FragmentIntentsManagementBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // descriptionText carries no expression, so it is located by id and lands in slot 4, which the
    // constructor passes on as the TextView.
    sViewsWithIds.put(R.id.descriptionText, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Kept here so that executeBindings can attach mCallback1 to the card's button.
   */
  @NonNull
  private final MaterialButton mboundView2;

  // listeners
  private final View.OnClickListener mCallback1;

  // flag 0 (0x1L): viewModel.intentsEmpty, flag 1 (0x2L): viewModel, flag 2 (0x4L): invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentIntentsManagementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The five slots are: root 0, card 1, button 2, list 3, description 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentIntentsManagementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable local field, intentsEmpty, is tracked in slot 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (MaterialCardView) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (MaterialButton) bindings[2];
    this.mboundView2.setTag(null);
    this.noIntentsCard.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    // Runs the first pass with only bit 0x4 set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone still satisfies the 0x7 masks, so the first pass reads intentsEmpty, sets both
      // visibilities and attaches the click listener.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((IntentsManagementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IntentsManagementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass fetch intentsEmpty from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, and any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIntentsEmpty((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIntentsEmpty(LiveData<Boolean> ViewModelIntentsEmpty, int fieldId) {
    // LiveData changes arrive as BR._all. Returning true makes the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are read and cleared atomically, so changes during the pass schedule another one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IntentsManagementViewModel viewModel = mViewModel;
    LiveData<Boolean> viewModelIntentsEmpty = null;
    boolean intentsEmpty = false;
    int cardVisibility = View.GONE;
    int listVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelIntentsEmpty = viewModel.getIntentsEmpty();
      }
      // When the model is null, this drops any observer on a previous model's LiveData.
      updateLiveDataRegistration(0, viewModelIntentsEmpty);
      if (viewModelIntentsEmpty != null) {
        // A null or unset value counts as not empty. For example, getValue() returning null gives
        // intentsEmpty false, so the card is GONE and the list is VISIBLE.
        intentsEmpty = Boolean.TRUE.equals(viewModelIntentsEmpty.getValue());
      }
      // Exactly one of the card and the list is visible after each pass.
      cardVisibility = intentsEmpty ? View.VISIBLE : View.GONE;
      listVisibility = intentsEmpty ? View.GONE : View.VISIBLE;
    }
    // Set only by invalidateAll, so a model swap does not re-attach the listener.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.noIntentsCard.setVisibility(cardVisibility);
      this.recyclerView.setVisibility(listVisibility);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is ignored because only callback id 1 exists. A click with no model attached is
    // dropped.
    IntentsManagementViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.noTravelPlansButtonClick();
    }
  }
}
