/*
 * Stand-in for Braintree's drop-in (DropInRequest, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). The payment methods and options a drop-in offers.
 */
package com.braintreepayments.api;

/**
 * The settings are only held: the DropInClient here passes the request to testResultProvider
 * alone, so none of them shapes a drop-in screen, unlike Braintree's, where they choose the
 * payment methods and fields shown.
 */
public class DropInRequest {

    private ThreeDSecureRequest threeDSecureRequest;
    private GooglePayRequest googlePayRequest;
    private PayPalRequest payPalRequest;
    private VenmoRequest venmoRequest;
    private boolean googlePayDisabled;
    private boolean payPalDisabled;
    private boolean venmoDisabled;
    private boolean cardDisabled;
    private boolean maskCardNumber;
    private boolean maskSecurityCode;
    private boolean vaultManagerEnabled;
    private int cardholderNameStatus;

    public ThreeDSecureRequest getThreeDSecureRequest() {
        return threeDSecureRequest;
    }

    public void setThreeDSecureRequest(ThreeDSecureRequest threeDSecureRequest) {
        this.threeDSecureRequest = threeDSecureRequest;
    }

    public GooglePayRequest getGooglePayRequest() {
        return googlePayRequest;
    }

    public void setGooglePayRequest(GooglePayRequest googlePayRequest) {
        this.googlePayRequest = googlePayRequest;
    }

    public PayPalRequest getPayPalRequest() {
        return payPalRequest;
    }

    public void setPayPalRequest(PayPalRequest payPalRequest) {
        this.payPalRequest = payPalRequest;
    }

    public VenmoRequest getVenmoRequest() {
        return venmoRequest;
    }

    public void setVenmoRequest(VenmoRequest venmoRequest) {
        this.venmoRequest = venmoRequest;
    }

    public boolean isGooglePayDisabled() {
        return googlePayDisabled;
    }

    public void setGooglePayDisabled(boolean googlePayDisabled) {
        this.googlePayDisabled = googlePayDisabled;
    }

    public boolean isPayPalDisabled() {
        return payPalDisabled;
    }

    public void setPayPalDisabled(boolean payPalDisabled) {
        this.payPalDisabled = payPalDisabled;
    }

    public boolean isVenmoDisabled() {
        return venmoDisabled;
    }

    public void setVenmoDisabled(boolean venmoDisabled) {
        this.venmoDisabled = venmoDisabled;
    }

    public void setCardDisabled(boolean cardDisabled) {
        this.cardDisabled = cardDisabled;
    }

    public boolean getMaskCardNumber() {
        return maskCardNumber;
    }

    public void setMaskCardNumber(boolean maskCardNumber) {
        this.maskCardNumber = maskCardNumber;
    }

    public boolean getMaskSecurityCode() {
        return maskSecurityCode;
    }

    public void setMaskSecurityCode(boolean maskSecurityCode) {
        this.maskSecurityCode = maskSecurityCode;
    }

    public void setVaultManagerEnabled(boolean vaultManagerEnabled) {
        this.vaultManagerEnabled = vaultManagerEnabled;
    }

    public int getCardholderNameStatus() {
        return cardholderNameStatus;
    }

    public void setCardholderNameStatus(int cardholderNameStatus) {
        this.cardholderNameStatus = cardholderNameStatus;
    }
}
