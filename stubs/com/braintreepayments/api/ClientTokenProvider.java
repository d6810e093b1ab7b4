/*
 * Stand-in for Braintree's drop-in (ClientTokenProvider, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). Supplies the client token a drop-in needs.
 */
package com.braintreepayments.api;

public interface ClientTokenProvider {
    void getClientToken(ClientTokenCallback callback);
}
