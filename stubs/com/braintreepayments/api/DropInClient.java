/*
 * Stand-in for Braintree's drop-in (DropInClient, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). No payment can be made here: the drop-in asks for a client token, then reports that the
 * buyer left without paying (UserCanceledException). Only code among the tests may make it pay, through
 * testResultProvider.
 */
package com.braintreepayments.api;

import androidx.fragment.app.Fragment;

public class DropInClient {

    /**
     * Test seam, null by default and never set by the app: when set, it is asked for the result of each
     * drop-in, and a result it gives is reported as the buyer's payment.
     */
    public static DropInResultProvider testResultProvider = null;

    public interface DropInResultProvider {
        DropInResult provide(DropInRequest request, String clientToken);
    }

    private final ClientTokenProvider clientTokenProvider;
    private DropInListener listener;
    private String clientToken;

    /** The fragment would host the drop-in screen; there is none here. */
    public DropInClient(Fragment fragment, ClientTokenProvider clientTokenProvider) {
        this.clientTokenProvider = clientTokenProvider;
    }

    public void setListener(DropInListener listener) {
        this.listener = listener;
    }

    /** The next drop-in asks the ClientTokenProvider for a new token. */
    public void invalidateClientToken() {
        clientToken = null;
    }

    public void launchDropIn(DropInRequest request) {
        if (clientToken != null) {
            finishDropIn(request, clientToken);
        } else {
            clientTokenProvider.getClientToken(token -> {
                clientToken = token;
                finishDropIn(request, token);
            });
        }
    }

    private void finishDropIn(DropInRequest request, String token) {
        DropInResult result = testResultProvider == null ? null : testResultProvider.provide(request, token);
        if (listener == null) return;
        if (result != null) {
            listener.onDropInSuccess(result);
        } else {
            listener.onDropInFailure(new UserCanceledException("User canceled DropIn."));
        }
    }
}
