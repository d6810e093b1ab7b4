/*
 * Stand-in for Braintree's drop-in (DropInListener, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). Receives the outcome of a drop-in.
 */
package com.braintreepayments.api;

public interface DropInListener {
    void onDropInSuccess(DropInResult dropInResult);

    void onDropInFailure(Exception error);
}
