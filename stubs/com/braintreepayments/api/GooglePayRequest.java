/*
 * Stand-in for Braintree's drop-in (GooglePayRequest, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). The Google Pay part of a drop-in request.
 */
package com.braintreepayments.api;

import com.google.android.gms.wallet.TransactionInfo;

/**
 * The values are only held; no drop-in here passes them on to Google Pay.
 */
public class GooglePayRequest {

    private TransactionInfo transactionInfo;
    private String environment;
    private boolean billingAddressRequired;
    private String googleMerchantId;

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    public void setTransactionInfo(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public boolean isBillingAddressRequired() {
        return billingAddressRequired;
    }

    public void setBillingAddressRequired(boolean billingAddressRequired) {
        this.billingAddressRequired = billingAddressRequired;
    }

    public String getGoogleMerchantId() {
        return googleMerchantId;
    }

    public void setGoogleMerchantId(String googleMerchantId) {
        this.googleMerchantId = googleMerchantId;
    }
}
