/*
 * Binds one ticket zone list item: a card with a title and an optional description from a
 * TicketZoneViewModel. setViewModel and invalidateAll record dirty bits under this object's lock
 * and request a rebind. executeBindings later takes and clears the bits, reads the title,
 * description and descriptionEmpty, and writes them. The card's click reaches
 * onTicketCategoryClick on the view model that is current when the click happens. Changes inside
 * the view model are not observed and need another setViewModel or invalidateAll to show.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.core.ui.ticketzones.TicketZoneListAdapterViewModel;
import com.obtavo.basetrams.wmm.generated.callback.OnClickListener;

public class ListItemTicketZoneBindingImpl extends ListItemTicketZoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback9;

    /**
     * mapBindings gathers the three tagged views into an array sized 3, which is unpacked by index
     * below.
     */
    public ListItemTicketZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is cast to the card, 1 to the title and 2 to the description. These must agree with
     * the layout tags or the casts fail, and zero local fields means nothing is observed.
     */
    private ListItemTicketZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Removes the tags mapBindings used to locate these views.
        this.categoryTitle.setTag(null);
        this.textView6.setTag(null);
        this.ticketCategoryCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // The listener is built first so the initial pass attaches a real instance. This call also
        // replaces the all-ones initial mask with 0x2.
        invalidateAll();
    }

    /**
     * Bit 0x2 alone causes a full pass, since the text block checks the mask 0x3 and the listener
     * block checks 0x2.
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
        // With no child bindings, a nonzero mask is the only sign of pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id except viewModel, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TicketZoneListAdapterViewModel.TicketZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketZoneListAdapterViewModel.TicketZoneViewModel ViewModel) {
        // Only bit 0x1 is set, so the next pass refreshes texts and visibility but leaves the
        // existing listener in place. The listener reads mViewModel at click time anyway.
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
        // Taking and clearing the mask under the lock lets a concurrent setViewModel queue a new
        // pass instead of having its bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketZoneListAdapterViewModel.TicketZoneViewModel viewModel = mViewModel;
        // Example: 0x1 after setViewModel runs only this block, and 0x2 after invalidateAll runs
        // this block and the listener block.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.descriptionEmpty
                boolean viewModelDescriptionEmpty = false;
                // read viewModel.title
                java.lang.String viewModelTitle = null;
                // read viewModel.description
                java.lang.String viewModelDescription = null;
                // read viewModel.descriptionEmpty ? View.GONE : View.VISIBLE
                int viewModelDescriptionEmptyViewGONEViewVISIBLE = 0;

                // With a null view model both texts become null, and the description stays VISIBLE
                // because descriptionEmpty keeps its false default.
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
                    // GONE removes the empty description's space, while VISIBLE restores it when a
                    // later view model has text.
                    this.textView6.setVisibility(viewModelDescriptionEmptyViewGONEViewVISIBLE);
                }
        }
        // The single mCallback9 instance is attached only on full invalidation and serves every
        // later view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ticketCategoryCard.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TicketZoneListAdapterViewModel.TicketZoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId needs no check with only callback id 1 in this layout. Clicks with no view
        // model do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTicketCategoryClick();
        }
    }

    /**
     * No observable fields are registered, so this path never requests a rebind.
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
