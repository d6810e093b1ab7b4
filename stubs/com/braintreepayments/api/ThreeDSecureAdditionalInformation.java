/*
 * Stand-in for Braintree's drop-in (ThreeDSecureAdditionalInformation, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). Order details for a 3-D Secure check.
 */
package com.braintreepayments.api;

public class ThreeDSecureAdditionalInformation {

    private String orderDescription;
    private String accountId;

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
