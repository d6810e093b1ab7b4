/*
 * Stand-in for Braintree's drop-in (PayPalCheckoutRequest, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). A one-time PayPal payment of an amount.
 */
package com.braintreepayments.api;

public class PayPalCheckoutRequest extends PayPalRequest {

    private final String amount;
    private String intent;

    public PayPalCheckoutRequest(String amount) {
        this.amount = amount;
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }
}
