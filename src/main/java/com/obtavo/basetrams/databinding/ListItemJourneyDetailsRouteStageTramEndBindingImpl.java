/*
 * Keeps the final stage item's single text view, from, in step with a FinalJourneyStep's
 * instruction field. Bits in mDirtyFlags record what changed: 0x1 the step, 0x2 its instruction
 * field, 0x4 a full invalidation. setObj and the change callbacks set these bits, and
 * executeBindings reads, clears and acts on them. All three bits feed the one view, so any nonzero
 * flags within 0x7 rewrite it.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;

public class ListItemJourneyDetailsRouteStageTramEndBindingImpl extends ListItemJourneyDetailsRouteStageTramEndBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The dot and icon carry no expressions, so they are located by id at indexes 2 and 3. Index 0
    // is the wrapper, which is also the root, and index 1 is from.
    sViewsWithIds.put(R.id.station_dot, 2);
    sViewsWithIds.put(R.id.top_short_tram_icon, 3);
  }

  /**
   * Every bit is set at first. The constructor overwrites this with 0x4 via invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ListItemJourneyDetailsRouteStageTramEndBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects four views into the array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemJourneyDetailsRouteStageTramEndBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 2 observable slots: the step and its instruction field. bindings[0] serves as
    // tramDetailsWrapper, so no separate root field is needed.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // These tags were only used to locate the views while mapping, so they are removed.
    this.from.setTag(null);
    this.tramDetailsWrapper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone lies within the 0x7 mask, so the first pass writes the text even when no step
        // is set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.obj == variableId) {
      setObj((com.obtavo.basetrams.core.ui.journeyplanner.routedetails.FinalJourneyStep) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setObj(@Nullable com.obtavo.basetrams.core.ui.journeyplanner.routedetails.FinalJourneyStep Obj) {
    // Switches slot 0's listener from the old step to the new one before storing it.
    updateRegistration(0, Obj);
    this.mObj = Obj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.obj);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 1 holds the instruction field. This layout has no details slot, so case 2 never
        // occurs and falls through to false.
        return onChangeObj((com.obtavo.basetrams.core.ui.journeyplanner.routedetails.FinalJourneyStep) object, fieldId);
      case 1 :
        return onChangeObjInstruction((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeObj(com.obtavo.basetrams.core.ui.journeyplanner.routedetails.FinalJourneyStep Obj, int fieldId) {
    // Only BR._all marks the step dirty. A notification naming a single property is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeObjInstruction(androidx.databinding.ObservableField<android.text.Spanned> ObjInstruction, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // An ObservableField signals a set value with BR._all, so updating the instruction field
          // sets 0x2 here.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so bits set during the pass survive for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obtavo.basetrams.core.ui.journeyplanner.routedetails.FinalJourneyStep Obj = mObj;
    java.lang.CharSequence objInstructionGet = null;
    androidx.databinding.ObservableField<android.text.Spanned> objInstruction = null;

    // Any of the three bits means the instruction may differ. For example, flags 0x2 arrive after
    // the field is set, 0x1 after a new step, and 0x4 on invalidation.
    if ((dirtyFlags & 0x7L) != 0) {

        if (Obj != null) {
          // read Obj.instruction
          objInstruction = Obj.getInstruction();
        }
        // Points slot 1 at the current instruction field, or clears it when there is none, so a
        // discarded field no longer triggers rebinds.
        updateRegistration(1, objInstruction);

        if (objInstruction != null) {
          // read Obj.instruction.get()
          objInstructionGet = objInstruction.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null step or field passes null, which empties the view. The adapter leaves the view
        // alone when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.from, objInstructionGet);
    }
  }
}
