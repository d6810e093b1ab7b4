/*
 * Stand-in for Braintree's drop-in (ClientTokenCallback, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). Receives the client token from a ClientTokenProvider.
 */
package com.braintreepayments.api;

public interface ClientTokenCallback {
    void onSuccess(String clientToken);
}
