// Stand-in for Google Play Billing (not served): a product the store lists, with its one-time price.
package com.android.billingclient.api;

public final class ProductDetails {
    private final OneTimePurchaseOfferDetails offerDetails;

    ProductDetails(String productId, String formattedPrice) {
        // The offer token is the product id here, not a token issued by Play.
        this.offerDetails = new OneTimePurchaseOfferDetails(formattedPrice, productId);
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offerDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final String offerToken;

        OneTimePurchaseOfferDetails(String formattedPrice, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.offerToken = offerToken;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
