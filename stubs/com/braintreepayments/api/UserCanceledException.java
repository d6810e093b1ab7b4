/*
 * Stand-in for Braintree's drop-in (UserCanceledException, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). Reported when the buyer leaves the drop-in without paying.
 */
package com.braintreepayments.api;

public class UserCanceledException extends Exception {
    public UserCanceledException(String message) {
        super(message);
    }
}
