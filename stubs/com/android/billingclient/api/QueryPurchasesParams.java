// Stand-in for Google Play Billing (not served): which kind of owned purchases a query asks for; the stand-in store
// sells one kind only, so it reads nothing from it.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    QueryPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
