// Stand-in for Google Play Billing (not served): the response code of a billing call.
package com.android.billingclient.api;

/**
 * Unlike the library's result, this one has no debug message.
 */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    static BillingResult of(int responseCode) {
        return new BillingResult(responseCode);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public static final class Builder {
        private int responseCode;

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode);
        }
    }
}
