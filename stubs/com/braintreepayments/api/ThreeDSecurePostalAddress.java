/*
 * Stand-in for Braintree's drop-in (ThreeDSecurePostalAddress, com.braintreepayments.api:drop-in 6.x, whose library closure is not
 * served here). The buyer's billing address for a 3-D Secure check.
 */
package com.braintreepayments.api;

/**
 * The setters only store, and nothing here reads the fields back or sends them to a 3-D Secure
 * lookup, unlike Braintree's class.
 */
public class ThreeDSecurePostalAddress {

    private String givenName;
    private String surname;
    private String phoneNumber;
    private String streetAddress;
    private String extendedAddress;
    private String locality;
    private String region;
    private String postalCode;
    private String countryCodeAlpha2;

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setExtendedAddress(String extendedAddress) {
        this.extendedAddress = extendedAddress;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCountryCodeAlpha2(String countryCodeAlpha2) {
        this.countryCodeAlpha2 = countryCodeAlpha2;
    }
}
