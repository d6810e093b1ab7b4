/*
 * Binds one ticket period list item: a card with a title and an optional description, filled from
 * a TicketPeriodViewModel. Setting the view model or invalidating only records dirty bits under
 * this object's lock and asks for a rebind. executeBindings later copies and clears those bits,
 * reads the title, description and descriptionEmpty, and writes them to the views. A click on the
 * card goes through the single callback to the view model's onTicketCategoryClick. Nothing inside
 * the view model is observed, so its later changes reach the views only after another setViewModel
 * or invalidateAll.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.core.ui.ticketperiods.TicketPeriodViewModel;
import com.obtavo.basetrams.wmm.generated.callback.OnClickListener;

public class ListItemTicketPeriodBindingImpl extends ListItemTicketPeriodBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback18;

    /**
     * mapBindings gathers the three tagged views of the inflated layout into an array, which the
     * private constructor unpacks by index.
     */
    public ListItemTicketPeriodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is cast to the card, 1 to the title and 2 to the description, so these positions
     * must match the layout's tags or the casts fail. The zero passed to super means no observable
     * fields are tracked.
     */
    private ListItemTicketPeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.categoryTitle.setTag(null);
        this.textView6.setTag(null);
        this.ticketCategoryCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // The listener already exists at this point, so the first binding pass has a real listener
        // to attach. The call also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Setting only bit 0x2 still rebinds every view, because the text block in executeBindings
     * tests the mask 0x3. It also makes that pass attach the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending work means only a nonzero dirty mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, telling the caller that this layout lacks
        // that variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TicketPeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketPeriodViewModel ViewModel) {
        // Views are not touched here. Bit 0x1 makes the next executeBindings refresh texts and
        // visibility, but the listener is not reattached, since the click handler reads mViewModel
        // only when a click happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setViewModel that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketPeriodViewModel viewModel = mViewModel;
        // After setViewModel the mask is 0x1, so this block runs and the listener block is
        // skipped. After invalidateAll it is 0x2, and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.descriptionEmpty
                boolean viewModelDescriptionEmpty = false;
                // read viewModel.title
                java.lang.String viewModelTitle = null;
                // read viewModel.description
                java.lang.String viewModelDescription = null;
                // read viewModel.descriptionEmpty ? View.GONE : View.VISIBLE
                int viewModelDescriptionEmptyViewGONEViewVISIBLE = 0;

                // With a null view model the defaults stand: both texts are set to null, and
                // descriptionEmpty stays false, so the description stays VISIBLE.
                if (viewModel != null) {
                    // read viewModel.descriptionEmpty
                    viewModelDescriptionEmpty = viewModel.getDescriptionEmpty();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelDescriptionEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read viewModel.descriptionEmpty ? View.GONE : View.VISIBLE
                    viewModelDescriptionEmptyViewGONEViewVISIBLE = ((viewModelDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x3L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, viewModelTitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelDescription);
                    // GONE also frees the space of an empty description, so the title takes the
                    // card alone.
                    this.textView6.setVisibility(viewModelDescriptionEmptyViewGONEViewVISIBLE);
                }
        }
        // Only a full invalidation attaches the listener, and the one mCallback18 instance serves
        // every later view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ticketCategoryCard.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TicketPeriodViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this layout has only one callback, created with id 1. A
        // click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTicketCategoryClick();
        }
    }

    /**
     * No observable fields are registered, so nothing inside the view model can trigger a rebind
     * through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.descriptionEmpty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.descriptionEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
