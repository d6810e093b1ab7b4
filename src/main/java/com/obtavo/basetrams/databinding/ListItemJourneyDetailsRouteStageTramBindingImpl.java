/*
 * Keeps the tram stage item's two text views in step with a TramJourneyStep. setObj and the change
 * callbacks set bits in mDirtyFlags, requestRebind schedules a pass, and executeBindings reads and
 * clears the bits and rewrites only the views whose inputs changed. Bit 0x1 marks the step, 0x2
 * its details field, 0x4 its instruction field, and 0x8 a full invalidation. The step and its two
 * fields each hold a listener slot (0, 1 and 2), and executeBindings re-points slots 1 and 2
 * whenever it reads a field.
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

public class ListItemJourneyDetailsRouteStageTramBindingImpl extends ListItemJourneyDetailsRouteStageTramBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views have no binding expressions, so they are found by id and stored at array slots 3
    // and 4. Slots 0 to 2 hold the root and the two bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.station_dot, 3);
    sViewsWithIds.put(R.id.top_short_tram_icon, 4);
  }

  /**
   * The root of the layout. The base class has no field for it, so this class keeps it here in
   * order to clear its tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set. The constructor then replaces the value with 0x8 through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ListItemJourneyDetailsRouteStageTramBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers five views from the inflated tree into the array that the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemJourneyDetailsRouteStageTramBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 3 is the number of observable slots: the step, its details field and its instruction field.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    // These tags were only needed to find the views in mapBindings, so they are cleared.
    this.from.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textview7.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes both text views, even while mObj is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x8 alone matches both the 0xb and 0xd masks in
        // executeBindings, so both views are rewritten.
        mDirtyFlags = 0x8L;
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
    // Only the obj variable is known here. Any other id leaves the binding untouched and returns
    // false.
    if (BR.obj == variableId) {
      setObj((com.obtavo.basetrams.core.ui.journeyplanner.routedetails.TramJourneyStep) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setObj(@Nullable com.obtavo.basetrams.core.ui.journeyplanner.routedetails.TramJourneyStep Obj) {
    // Moves slot 0's listener from the previous step to this one, so later notifications come only
    // from the new step.
    updateRegistration(0, Obj);
    this.mObj = Obj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.obj);
    // Only requests a pass. The text is written when executeBindings runs, not here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration: 0 for the step, 1 for details,
    // 2 for instruction.
    switch (localFieldId) {
      case 0 :
        return onChangeObj((com.obtavo.basetrams.core.ui.journeyplanner.routedetails.TramJourneyStep) object, fieldId);
      case 1 :
        return onChangeObjDetails((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
      case 2 :
        return onChangeObjInstruction((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeObj(com.obtavo.basetrams.core.ui.journeyplanner.routedetails.TramJourneyStep Obj, int fieldId) {
    // Only a whole-object notification (BR._all) marks the step dirty. A change reported for a
    // single named property returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeObjDetails(androidx.databinding.ObservableField<android.text.Spanned> ObjDetails, int fieldId) {
    // An ObservableField reports a new value as BR._all, so setting the details field lands here
    // and sets 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeObjInstruction(androidx.databinding.ObservableField<android.text.Spanned> ObjInstruction, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and resetting them in one locked step means a change that arrives during
      // this pass sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obtavo.basetrams.core.ui.journeyplanner.routedetails.TramJourneyStep Obj = mObj;
    java.lang.CharSequence objInstructionGet = null;
    androidx.databinding.ObservableField<android.text.Spanned> objDetails = null;
    java.lang.CharSequence objDetailsGet = null;
    androidx.databinding.ObservableField<android.text.Spanned> objInstruction = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xb is 0x1|0x2|0x8: a new step, a changed details field or a full invalidation. For
        // example, flags 0x2 match here but not 0xd, so only textview7 is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {
            if (Obj != null) {
              // read Obj.details
              objDetails = Obj.getDetails();
            }
            // Re-points slot 1 at the current details field, or drops it when the step or field is
            // null, so a replaced field stops triggering rebinds.
            updateRegistration(1, objDetails);

            if (objDetails != null) {
              // read Obj.details.get()
              objDetailsGet = objDetails.get();
            }
        }

        // 0xd is 0x1|0x4|0x8, the same test applied to the instruction field.
        if ((dirtyFlags & 0xdL) != 0) {
            if (Obj != null) {
              // read Obj.instruction
              objInstruction = Obj.getInstruction();
            }
            updateRegistration(2, objInstruction);

            if (objInstruction != null) {
              // read Obj.instruction.get()
              objInstructionGet = objInstruction.get();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // A null step or field leaves objInstructionGet null, which clears the view. The adapter
        // skips the write when the text matches what is already shown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.from, objInstructionGet);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // The details text goes to textview7 under the same null and unchanged-text rules.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview7, objDetailsGet);
    }
  }
}
