package com.obtavo.basetrams.wmm.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    // Callback Listener to be implemented by the registered class
    public interface Listener {
        /**
         * Listener for the onClick callbacks from views with DataBinding annotations.
         * @param sourceId an identifier to determine the type of click which is handled.  The
         *                 following ids are defined:
         * 	               Binding Variable           Expression                                    ID Value
         * 	        viewModel.onEditDetailsClick    viewModel::onEditDetailsClick                    0x1L
         * 	        viewModel.onFeedbackClick       viewModel::onFeedbackClick                       0x2L
         * 	        viewModel.onLogoutClick         viewModel::onLogoutClick                         0x3L
         * 	        viewModel.onDeleteClick         viewModel::onDeleteClick                         0x4L
         * 	        viewModel.onSignInClick         viewModel::onSignInClick                         0x5L
         * 	        viewModel.onCompanyTermsAndC... viewModel::onCompanyTermsAndConditionsClick      0x6L
         * 	        viewModel.onPaymentServiceTe... viewModel::onPaymentServiceTermsAndConditionsClick   0x7L
         * 	        viewModel.onPrivacyPolicyClick  viewModel::onPrivacyPolicyClick                  0x8L
         * 	        viewModel.onServiceInformati... viewModel::onServiceInformationClick             0x9L
         * 	        viewModel.onZonalMapDownloadC   viewModel::onZonalMapDownloadClick               0xaL
         * @param callbackArg_0 The View that was clicked.
         */
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
