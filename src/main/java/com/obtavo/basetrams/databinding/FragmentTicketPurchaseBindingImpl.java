/*
 * Binds the ticket purchase screen's views to a TicketPurchaseViewModel. Fifteen LiveData values
 * on the view model drive the text and visibility of the views, and three click listeners send
 * taps back to view model actions. All pending work lives in the mDirtyFlags bitmask. Bits 0x1 to
 * 0x4000 stand for the fifteen LiveData fields, 0x8000 for the view model itself and 0x10000 for a
 * full refresh. Setters and change callbacks only set bits and request a rebind. executeBindings
 * later takes and clears those bits, re-registers the LiveData observers and rewrites only the
 * views whose masks the bits hit.
 */
package com.obtavo.basetrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;

/**
 * Implements the callback Listener so the three OnClickListener instances built in the constructor
 * can report taps here by numeric id; see _internalCallbackOnClick.
 */
public class FragmentTicketPurchaseBindingImpl extends FragmentTicketPurchaseBinding implements com.obtavo.basetrams.wmm.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the ids of views that have no binding expression but still need a field, mapped to
     * their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 18 come after slots 0 to 14, which the views with bound values use, so the
        // array needs 19 entries in all.
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.purchase_card, 16);
        sViewsWithIds.put(R.id.coordinatorLayout, 17);
        sViewsWithIds.put(R.id.my_metro_logo, 18);
    }
    /**
     * This view in slot 6 has no field in the base binding; here it is only stored so its tag can
     * be cleared.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * The three listeners are created once in the constructor with ids 1, 2 and 3, and are
     * attached to their views in executeBindings only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Collects the 19 views of the layout, slots 0 to 18, into one array and passes it to the
     * private constructor.
     */
    public FragmentTicketPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTicketPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots passed here must keep the base constructor's parameter order. The 15 is
        // the number of local observable fields and matches cases 0 to 14 in onFieldChange. Slot
        // 0, the ScrollView, is the layout root.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views keep no
        // binding markers after lookup.
        this.cancelButton.setTag(null);
        this.categoryDescription.setTag(null);
        this.categoryName.setTag(null);
        this.categoryVariant.setTag(null);
        this.discountMonetary.setTag(null);
        this.discountPercent.setTag(null);
        this.eventTicketInfoCard.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.organisationName.setTag(null);
        this.scrollingView.setTag(null);
        this.templateNote.setTag(null);
        this.ticketPrice.setTag(null);
        this.ticketRePurchase.setTag(null);
        this.timeExpiryText.setTag(null);
        this.timeText.setTag(null);
        // Links this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback24 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 3);
        // This call must come last. It replaces the all-ones starting value of mDirtyFlags with
        // 0x10000 and schedules the first pass. Because every mask in executeBindings includes
        // 0x10000, that pass attaches the listeners and reads every LiveData.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them in. Every mask in executeBindings contains 0x10000,
     * so this one bit already forces a complete rebind and any narrower pending bits are
     * redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.purchase.TicketPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x8000 is set, and that bit appears in every LiveData
     * mask. The next pass therefore fetches all fifteen LiveData again from the new object and
     * moves the observers to them. With null, every registration is dropped and the views get null
     * text and false flags. notifyPropertyChanged tells listeners of this binding's own viewModel
     * property, and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.purchase.TicketPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passes to updateLiveDataRegistration. Each
     * case casts the observed object back to its LiveData type, and its handler sets bit 1 <<
     * localFieldId; for example, slot 5 (discountValue) sets 0x20. An unknown id returns false, so
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountPercent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTicketPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRedeemButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDiscountValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTemplateNoteValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOrganisationNameValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelExpireTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowExpiry((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelTicketDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelEventTicket((androidx.lifecycle.MutableLiveData<com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult>) object, fieldId);
            case 13 :
                return onChangeViewModelHidePurchase((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelTicketName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is marked only for BR._all, the id that a LiveData change is reported with. Returning
     * true asks the base class to schedule a rebind. The handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeViewModelValidTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelValidTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPercent(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCategoryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedeemButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelRedeemButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives two views at once, the visibility of progressBar and of ticketRePurchase.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateNoteValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelTemplateNoteValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrganisationNameValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrganisationNameValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpireTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelExpireTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowExpiry(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowExpiry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 affects only eventTicketInfoCard; the ticket value itself is checked only for
     * null.
     */
    private boolean onChangeViewModelEventTicket(androidx.lifecycle.MutableLiveData<com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult> ViewModelEventTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHidePurchase(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHidePurchase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is the highest LiveData bit; the view model bit 0x8000 sits directly above it.
     */
    private boolean onChangeViewModelTicketName(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block in this pass uses the same
        // object even if setViewModel runs meanwhile.
        com.obtavo.basetrams.core.ui.purchase.TicketPurchaseViewModel viewModel = mViewModel;
        // These defaults stand when the view model or a LiveData is null: null text and false
        // flags. The int visibilities are overwritten in the same block that uses them.
        androidx.lifecycle.LiveData<java.lang.String> viewModelValidTime = null;
        java.lang.String viewModelValidTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountPercent = null;
        java.lang.String viewModelDiscountPercentGetValue = null;
        boolean viewModelDiscountPercentNotNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCategoryName = null;
        java.lang.String viewModelCategoryNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketPrice = null;
        java.lang.String viewModelTicketPriceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRedeemButtonText = null;
        java.lang.String viewModelRedeemButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountValue = null;
        java.lang.String viewModelDiscountValueGetValue = null;
        boolean viewModelDiscountValueNotNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgressBarVisibility = null;
        boolean safeUnboxViewModelProgressBarVisibility = false;
        boolean notSafeUnboxViewModelProgressBarVisibility = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTemplateNoteValue = null;
        java.lang.String viewModelTemplateNoteValueGetValue = null;
        boolean viewModelTemplateNoteValueNotNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrganisationNameValue = null;
        java.lang.String viewModelOrganisationNameValueGetValue = null;
        boolean viewModelOrganisationNameValueNotNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExpireTime = null;
        java.lang.String viewModelExpireTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowExpiry = null;
        boolean safeUnboxViewModelShowExpiry = false;
        int viewModelShowExpiryViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketDescription = null;
        java.lang.String viewModelTicketDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult> viewModelEventTicket = null;
        com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult viewModelEventTicketGetValue = null;
        boolean viewModelEventTicketNotNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHidePurchase = null;
        boolean safeUnboxViewModelHidePurchase = false;
        int viewModelHidePurchaseViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketName = null;
        java.lang.String viewModelTicketNameGetValue = null;

        if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.validTime
                    viewModelValidTime = viewModel.getValidTime();
                }
                // Registration runs even when the LiveData is null, so an observer left on a
                // previous view model's LiveData is dropped. Slot 0 must match case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelValidTime);
                if (viewModelValidTime != null) {
                    // read viewModel.validTime.getValue()
                    viewModelValidTimeGetValue = viewModelValidTime.getValue();
                }
        }
        // The non-null result computed here later decides whether discountPercent is visible.
        if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.discountPercent
                    viewModelDiscountPercent = viewModel.getDiscountPercent();
                }
                updateLiveDataRegistration(1, viewModelDiscountPercent);
                if (viewModelDiscountPercent != null) {
                    // read viewModel.discountPercent.getValue()
                    viewModelDiscountPercentGetValue = viewModelDiscountPercent.getValue();
                }
                // read (viewModel.discountPercent.getValue() != null)
                viewModelDiscountPercentNotNull = (viewModelDiscountPercentGetValue) != (null);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.getCategoryName();
                }
                updateLiveDataRegistration(2, viewModelCategoryName);
                if (viewModelCategoryName != null) {
                    // read viewModel.categoryName.getValue()
                    viewModelCategoryNameGetValue = viewModelCategoryName.getValue();
                }
        }
        if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ticketPrice
                    viewModelTicketPrice = viewModel.getTicketPrice();
                }
                updateLiveDataRegistration(3, viewModelTicketPrice);
                if (viewModelTicketPrice != null) {
                    // read viewModel.ticketPrice.getValue()
                    viewModelTicketPriceGetValue = viewModelTicketPrice.getValue();
                }
        }
        if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.redeemButtonText
                    viewModelRedeemButtonText = viewModel.getRedeemButtonText();
                }
                updateLiveDataRegistration(4, viewModelRedeemButtonText);
                if (viewModelRedeemButtonText != null) {
                    // read viewModel.redeemButtonText.getValue()
                    viewModelRedeemButtonTextGetValue = viewModelRedeemButtonText.getValue();
                }
        }
        if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.discountValue
                    viewModelDiscountValue = viewModel.getDiscountValue();
                }
                updateLiveDataRegistration(5, viewModelDiscountValue);
                if (viewModelDiscountValue != null) {
                    // read viewModel.discountValue.getValue()
                    viewModelDiscountValueGetValue = viewModelDiscountValue.getValue();
                }
                // read (viewModel.discountValue.getValue() != null)
                viewModelDiscountValueNotNull = (viewModelDiscountValueGetValue) != (null);
        }
        // safeUnbox turns a null Boolean into false. With no value, progressBar is therefore
        // hidden and ticketRePurchase shown, and a true value swaps the two.
        if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                updateLiveDataRegistration(6, viewModelProgressBarVisibility);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarVisibility.getValue())
                safeUnboxViewModelProgressBarVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibility != null ? viewModelProgressBarVisibility.getValue() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarVisibility.getValue())
                notSafeUnboxViewModelProgressBarVisibility = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxViewModelProgressBarVisibility));
        }
        if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.templateNoteValue
                    viewModelTemplateNoteValue = viewModel.getTemplateNoteValue();
                }
                updateLiveDataRegistration(7, viewModelTemplateNoteValue);
                if (viewModelTemplateNoteValue != null) {
                    // read viewModel.templateNoteValue.getValue()
                    viewModelTemplateNoteValueGetValue = viewModelTemplateNoteValue.getValue();
                }
                // read (viewModel.templateNoteValue.getValue() != null)
                viewModelTemplateNoteValueNotNull = (viewModelTemplateNoteValueGetValue) != (null);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.organisationNameValue
                    viewModelOrganisationNameValue = viewModel.getOrganisationNameValue();
                }
                updateLiveDataRegistration(8, viewModelOrganisationNameValue);
                if (viewModelOrganisationNameValue != null) {
                    // read viewModel.organisationNameValue.getValue()
                    viewModelOrganisationNameValueGetValue = viewModelOrganisationNameValue.getValue();
                }
                // read (viewModel.organisationNameValue.getValue() != null)
                viewModelOrganisationNameValueNotNull = (viewModelOrganisationNameValueGetValue) != (null);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.expireTime
                    viewModelExpireTime = viewModel.getExpireTime();
                }
                updateLiveDataRegistration(9, viewModelExpireTime);
                if (viewModelExpireTime != null) {
                    // read viewModel.expireTime.getValue()
                    viewModelExpireTimeGetValue = viewModelExpireTime.getValue();
                }
        }
        // A null or false showExpiry gives View.GONE for timeExpiryText, and true gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showExpiry
                    viewModelShowExpiry = viewModel.getShowExpiry();
                }
                updateLiveDataRegistration(10, viewModelShowExpiry);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showExpiry.getValue())
                safeUnboxViewModelShowExpiry = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowExpiry != null ? viewModelShowExpiry.getValue() : null);
            if((dirtyFlags & 0x18400L) != 0) {
                if(safeUnboxViewModelShowExpiry) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showExpiry.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowExpiryViewVISIBLEViewGONE = ((safeUnboxViewModelShowExpiry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ticketDescription
                    viewModelTicketDescription = viewModel.getTicketDescription();
                }
                updateLiveDataRegistration(11, viewModelTicketDescription);
                if (viewModelTicketDescription != null) {
                    // read viewModel.ticketDescription.getValue()
                    viewModelTicketDescriptionGetValue = viewModelTicketDescription.getValue();
                }
        }
        // Only whether an eventTicket value is present is used here, to show or hide
        // eventTicketInfoCard.
        if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.eventTicket
                    viewModelEventTicket = viewModel.getEventTicket();
                }
                updateLiveDataRegistration(12, viewModelEventTicket);
                if (viewModelEventTicket != null) {
                    // read viewModel.eventTicket.getValue()
                    viewModelEventTicketGetValue = viewModelEventTicket.getValue();
                }
                // read (viewModel.eventTicket.getValue() != null)
                viewModelEventTicketNotNull = (viewModelEventTicketGetValue) != (null);
        }
        // hidePurchase works the other way round: true hides timeText with GONE, while null or
        // false leaves it VISIBLE.
        if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hidePurchase
                    viewModelHidePurchase = viewModel.getHidePurchase();
                }
                updateLiveDataRegistration(13, viewModelHidePurchase);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hidePurchase.getValue())
                safeUnboxViewModelHidePurchase = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHidePurchase != null ? viewModelHidePurchase.getValue() : null);
            if((dirtyFlags & 0x1a000L) != 0) {
                if(safeUnboxViewModelHidePurchase) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hidePurchase.getValue()) ? View.GONE : View.VISIBLE
                viewModelHidePurchaseViewGONEViewVISIBLE = ((safeUnboxViewModelHidePurchase) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The ticketName value feeds the categoryVariant view.
        if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ticketName
                    viewModelTicketName = viewModel.getTicketName();
                }
                updateLiveDataRegistration(14, viewModelTicketName);
                if (viewModelTicketName != null) {
                    // read viewModel.ticketName.getValue()
                    viewModelTicketNameGetValue = viewModelTicketName.getValue();
                }
        }
        // Listeners are attached only on a full refresh. Replacing the view model needs no new
        // attachment, because the callback reads mViewModel when the tap happens.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.cancelButton.setOnClickListener(mCallback26);
            this.ticketRePurchase.setOnClickListener(mCallback25);
            this.timeText.setOnClickListener(mCallback24);
        }
        // Each view is written under the same mask that computed its value above, so a write never
        // applies a default left over from a block that did not run.
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDescription, viewModelTicketDescriptionGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, viewModelCategoryNameGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryVariant, viewModelTicketNameGetValue);
        }
        // The visibility flag is true for any non-null string, including an empty one, so an empty
        // discountValue still counts as present.
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountMonetary, viewModelDiscountValueGetValue);
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.discountMonetary, viewModelDiscountValueNotNull);
        }
        // discountPercent follows the same non-null rule for its text and visibility.
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPercent, viewModelDiscountPercentGetValue);
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.discountPercent, viewModelDiscountPercentNotNull);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.eventTicketInfoCard, viewModelEventTicketNotNull);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationName, viewModelOrganisationNameValueGetValue);
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.organisationName, viewModelOrganisationNameValueNotNull);
        }
        // Both views share bit 0x40. Exactly one of progressBar and ticketRePurchase is passed
        // true.
        if ((dirtyFlags & 0x18040L) != 0) {
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.progressBar, safeUnboxViewModelProgressBarVisibility);
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.ticketRePurchase, notSafeUnboxViewModelProgressBarVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateNote, viewModelTemplateNoteValueGetValue);
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.templateNote, viewModelTemplateNoteValueNotNull);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketPrice, viewModelTicketPriceGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // ticketRePurchase takes its label from redeemButtonText, while its visibility follows
            // progressBarVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketRePurchase, viewModelRedeemButtonTextGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeExpiryText, viewModelExpireTimeGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // The text and visibility of timeExpiryText have separate bits, so each can update
            // without reading the other LiveData again.
            this.timeExpiryText.setVisibility(viewModelShowExpiryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelValidTimeGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // The visibility of timeText comes from hidePurchase, while its text comes from
            // validTime.
            this.timeText.setVisibility(viewModelHidePurchaseViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.obtavo.basetrams.core.ui.purchase.TicketPurchaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // An id other than 1, 2 or 3 matches no case and is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancel();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startPurchaseJourney();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDatePicker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
