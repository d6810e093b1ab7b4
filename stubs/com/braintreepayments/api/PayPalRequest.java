/*
 * Stand-in for Braintree's drop-in (PayPalRequest, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). The base of the PayPal part of a drop-in request.
 */
package com.braintreepayments.api;

public abstract class PayPalRequest {
}
