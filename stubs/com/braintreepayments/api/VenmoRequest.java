/*
 * Stand-in for Braintree's drop-in (VenmoRequest, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). The Venmo part of a drop-in request.
 */
package com.braintreepayments.api;

public class VenmoRequest {

    private final int paymentMethodUsage;

    public VenmoRequest(int paymentMethodUsage) {
        this.paymentMethodUsage = paymentMethodUsage;
    }
}
