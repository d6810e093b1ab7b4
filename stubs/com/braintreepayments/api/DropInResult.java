/*
 * Stand-in for Braintree's drop-in (DropInResult, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). The outcome of a paid drop-in: the nonce of the payment method.
 */
package com.braintreepayments.api;

import android.os.Parcel;
import android.os.Parcelable;

public class DropInResult implements Parcelable {

    public static final String EXTRA_DROP_IN_RESULT = "com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT";

    private final PaymentMethodNonce paymentMethodNonce;

    public DropInResult(PaymentMethodNonce paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }

    public PaymentMethodNonce getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(paymentMethodNonce, flags);
    }

    public static final Creator<DropInResult> CREATOR = new Creator<DropInResult>() {
        @Override
        public DropInResult createFromParcel(Parcel in) {
            return new DropInResult(in.readParcelable(PaymentMethodNonce.class.getClassLoader()));
        }

        @Override
        public DropInResult[] newArray(int size) {
            return new DropInResult[size];
        }
    };
}
