/*
 * Binds one heading of the intents list to its header row and sends header clicks back to it. Each
 * binding pass reads getExpanded, getFormattedTitle and getCount from the heading. The expanded
 * state picks the toggle drawable. A count above zero decides the title color, the toggle tint and
 * whether the row is clickable. mCallback54 is the row's click listener and calls back into
 * _internalCallbackOnClick, which calls onHeaderExpanded on whatever heading is current at click
 * time.
 */
package com.obtavo.basetrams.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.travelwizard.IntentsViewModel;
import com.obtavo.basetrams.wmm.generated.callback.OnClickListener;

public class ListItemIntentHeaderBindingImpl extends ListItemIntentHeaderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // listeners
  private final View.OnClickListener mCallback54;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemIntentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 covers the root (index 0), the title (index 1) and the toggle (index 2).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemIntentHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]
      , (ImageView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView8.setTag(null);
    this.toggle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback54 = new OnClickListener(this, 1);
    // The listener is built before invalidateAll, so it exists when the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the invalidate-all bit is set here. The 0x3 mask in executeBindings covers it.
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
      setViewModel((IntentsViewModel.Heading) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IntentsViewModel.Heading ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelExpanded = false;
    IntentsViewModel.Heading viewModel = mViewModel;
    String viewModelFormattedTitle = null;
    boolean viewModelCountAboveZero = false;
    int toggleTintColor = 0;
    int textView8TextColor = 0;
    Drawable toggleDrawable = null;

    // With a null heading, expanded is false, the title is null and the count is treated as 0. The
    // row then shows the drawable for the not-expanded case, inactive colors and no click.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          viewModelExpanded = viewModel.getExpanded();
          viewModelFormattedTitle = viewModel.getFormattedTitle();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelExpanded) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }

        // an expanded header shows the collapse icon, a collapsed one the expand icon
        toggleDrawable = ((viewModelExpanded) ? (AppCompatResources.getDrawable(toggle.getContext(), R.drawable.ic_expandcollapse_collapsed)) : (AppCompatResources.getDrawable(toggle.getContext(), R.drawable.ic_expandcollapse_expanded)));
        // the header is only clickable and highlighted when it has items
        viewModelCountAboveZero = (((viewModel != null) ? (viewModel.getCount()) : 0) > 0);
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelCountAboveZero) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
        }
      }

        // Example: a count of 3 gives colorOnSurface for both the tint and the text, while a count
        // of 0 gives colorOnSurfaceInactive. Each color is resolved through the context of the
        // view it will be applied to.
        toggleTintColor = ((viewModelCountAboveZero) ? (getColorFromResource(toggle, R.color.colorOnSurface)) : (getColorFromResource(toggle, R.color.colorOnSurfaceInactive)));
        textView8TextColor = ((viewModelCountAboveZero) ? (getColorFromResource(textView8, R.color.colorOnSurface)) : (getColorFromResource(textView8, R.color.colorOnSurfaceInactive)));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The third argument sets the root's clickable state. When the count is 0 the listener is
      // still attached, but the row is not clickable.
      ViewBindingAdapter.setOnClick(this.mboundView0, mCallback54, viewModelCountAboveZero);
      this.textView8.setTextColor(textView8TextColor);
      TextViewBindingAdapter.setText(this.textView8, viewModelFormattedTitle);
      ImageViewBindingAdapter.setImageDrawable(this.toggle, toggleDrawable);
      // setImageTintList exists only from API 21, so on older builds the toggle keeps its
      // drawable's own colors.
      if(getBuildSdkInt() >= 21) {
        this.toggle.setImageTintList(Converters.convertColorToColorStateList(toggleTintColor));
      }
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;
    IntentsViewModel.Heading viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // When no heading is set, a click does nothing.
      viewModel.onHeaderExpanded();
    }
  }
}
