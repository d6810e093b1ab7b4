/*
 * Stand-in for Braintree's drop-in (ThreeDSecureRequest, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). The 3-D Secure check asked of a card payment.
 */
package com.braintreepayments.api;

public class ThreeDSecureRequest {

    private String amount;
    private ThreeDSecurePostalAddress billingAddress;
    private String versionRequested;
    private ThreeDSecureAdditionalInformation additionalInformation;
    private String email;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillingAddress(ThreeDSecurePostalAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setVersionRequested(String versionRequested) {
        this.versionRequested = versionRequested;
    }

    public void setAdditionalInformation(ThreeDSecureAdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
