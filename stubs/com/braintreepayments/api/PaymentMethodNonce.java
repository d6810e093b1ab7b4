/*
 * Stand-in for Braintree's drop-in (PaymentMethodNonce, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). The one-time token standing for the buyer's payment method.
 */
package com.braintreepayments.api;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentMethodNonce implements Parcelable {

    private final String nonce;

    public PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getString() {
        return nonce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nonce);
    }

    public static final Creator<PaymentMethodNonce> CREATOR = new Creator<PaymentMethodNonce>() {
        @Override
        public PaymentMethodNonce createFromParcel(Parcel in) {
            return new PaymentMethodNonce(in.readString());
        }

        @Override
        public PaymentMethodNonce[] newArray(int size) {
            return new PaymentMethodNonce[size];
        }
    };
}
