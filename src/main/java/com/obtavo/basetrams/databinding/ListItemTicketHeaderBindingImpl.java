/*
 * Binds a ticket section header. The title is formatted from titleRes and count, the toggle icon
 * follows expanded, and the colours and clickability follow whether count is above zero. A click
 * on the row invokes the heading's toggle function. Bit 0x1 marks a view-model change and 0x2 a
 * full invalidate. Both fall inside the 0x3 mask, so any change recomputes every value. Bits 0x4
 * to 0x80 only record branch choices on a local copy.
 */
package com.obtavo.basetrams.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;

public class ListItemTicketHeaderBindingImpl extends ListItemTicketHeaderBinding implements com.obtavo.basetrams.wmm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback27;

    public ListItemTicketHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root ConstraintLayout, 1 for the title text and 2 for the
        // toggle image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemTicketHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView8.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so a full invalidate recomputes every value.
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
            setViewModel((com.obtavo.basetrams.core.ui.purchasedtickets.TicketsViewModel.Heading) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.purchasedtickets.TicketsViewModel.Heading ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any other pending bit. Bit 0x1 alone is enough to redo the whole 0x3
            // block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change callback ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving mid-bind trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleRes = 0;
        boolean viewModelCountGreaterThan0 = false;
        int viewModelCount = 0;
        Drawable viewModelExpandedToggleDrawableIcExpandcollapseCollapsedToggleDrawableIcExpandcollapseExpanded = null;
        boolean viewModelExpanded = false;
        com.obtavo.basetrams.core.ui.purchasedtickets.TicketsViewModel.Heading viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves count 0, expanded false and titleRes 0. Those defaults
                // are what get written below: not clickable, inactive colours and the
                // ic_expandcollapse_expanded icon.
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.getExpanded();
                    // read viewModel.titleRes
                    viewModelTitleRes = viewModel.getTitleRes();
                }
            // Bits 0x20 and 0x10 record which drawable branch was taken. They are set on the local
            // copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.count > 0
                viewModelCountGreaterThan0 = (viewModelCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCountGreaterThan0) {
                        dirtyFlags |= 0x8L | 0x80L ;
                }
                else {
                        dirtyFlags |= 0x4L | 0x40L ;
                }
            }


                // read viewModel.expanded ? @drawable/ic_expandcollapse_collapsed : @drawable/ic_expandcollapse_expanded
                viewModelExpandedToggleDrawableIcExpandcollapseCollapsedToggleDrawableIcExpandcollapseExpanded = AppCompatResources.getDrawable(toggle.getContext(), viewModelExpanded ? R.drawable.ic_expandcollapse_collapsed : R.drawable.ic_expandcollapse_expanded);
        }
        // These colours are declared outside the first block because the second block reads them.
        int textView8ViewModelCountGreaterThan0ColorResColorOnSurfaceColorResColorOnSurfaceInactive = 0;
        int toggleViewModelCountGreaterThan0ColorResColorOnSurfaceColorResColorOnSurfaceInactive = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            // the header is only clickable when it has tickets
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback27, viewModelCountGreaterThan0);
            // read viewModel.count > 0 ? @color/colorOnSurface : @color/colorOnSurfaceInactive
            textView8ViewModelCountGreaterThan0ColorResColorOnSurfaceColorResColorOnSurfaceInactive = viewModelCountGreaterThan0 ? getColorFromResource(textView8, R.color.colorOnSurface) : getColorFromResource(textView8, R.color.colorOnSurfaceInactive);
            // read viewModel.count > 0 ? @color/colorOnSurface : @color/colorOnSurfaceInactive
            toggleViewModelCountGreaterThan0ColorResColorOnSurfaceColorResColorOnSurfaceInactive = viewModelCountGreaterThan0 ? getColorFromResource(toggle, R.color.colorOnSurface) : getColorFromResource(toggle, R.color.colorOnSurfaceInactive);
            // The title text is built by this adapter from the string resource id and the count.
            com.obtavo.basetrams.core.binding.BindingAdapters.setFormattedText(this.textView8, viewModelTitleRes, viewModelCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggle, viewModelExpandedToggleDrawableIcExpandcollapseCollapsedToggleDrawableIcExpandcollapseExpanded);
            // setImageTintList needs API 21. On older builds the computed colour is never applied
            // to the icon, though the text colour still is.
            if (getBuildSdkInt() >= 21) {
                this.toggle.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(toggleViewModelCountGreaterThan0ColorResColorOnSurfaceColorResColorOnSurfaceInactive));
            }
            this.textView8.setTextColor(textView8ViewModelCountGreaterThan0ColorResColorOnSurfaceColorResColorOnSurfaceInactive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/**
	 * Runs on a header click. It reads mViewModel at click time, then its toggle function, and
	 * returns without effect if either is null.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel.toggle != null
		boolean viewModelToggleJavaLangObjectNull = false;
		// viewModel.toggle.invoke()
		kotlin.Unit viewModelToggleInvoke = null;
		// viewModel
		com.obtavo.basetrams.core.ui.purchasedtickets.TicketsViewModel.Heading viewModel = mViewModel;
		// viewModel.toggle
		kotlin.jvm.functions.Function0<kotlin.Unit> viewModelToggle = null;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;



		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {




			viewModelToggle = viewModel.getToggle();

			viewModelToggleJavaLangObjectNull = (viewModelToggle) != (null);
			if (viewModelToggleJavaLangObjectNull) {


				// Invoking toggle is the only effect. The returned Unit is stored but never read.
				viewModelToggleInvoke = viewModelToggle.invoke();
			}
		}
	}
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.count > 0 ? @color/colorOnSurface : @color/colorOnSurfaceInactive
        flag 3 (0x8L): viewModel.count > 0 ? @color/colorOnSurface : @color/colorOnSurfaceInactive
        flag 4 (0x10L): viewModel.expanded ? @drawable/ic_expandcollapse_collapsed : @drawable/ic_expandcollapse_expanded
        flag 5 (0x20L): viewModel.expanded ? @drawable/ic_expandcollapse_collapsed : @drawable/ic_expandcollapse_expanded
        flag 6 (0x40L): viewModel.count > 0 ? @color/colorOnSurface : @color/colorOnSurfaceInactive
        flag 7 (0x80L): viewModel.count > 0 ? @color/colorOnSurface : @color/colorOnSurfaceInactive
    flag mapping end*/
}
