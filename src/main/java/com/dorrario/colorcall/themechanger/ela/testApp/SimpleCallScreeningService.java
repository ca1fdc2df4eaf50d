/*
 * For each screened call, takes the number from the call handle, stores it as the incoming caller
 * number in preferences, then lets the call through with a default response. For example, a handle
 * "tel:%2B15550100" is decoded to "tel:+15550100" and stored as "+15550100". A null handle leaves
 * the number null, and nothing is stored.
 */
package com.dorrario.colorcall.themechanger.ela.testApp;

import android.net.Uri;
import android.telecom.Call;

import checks.Checks;

import billing.BillingManager;

import screening.BaseCallScreeningService;

import kotlin.text.StringsKt;

public final class SimpleCallScreeningService extends BaseCallScreeningService {
    /**
     * Must be set before onScreenCall receives a call with a number, or that call throws.
     */
    public BillingManager preference;
    public String callerNumber;

    @Override
    public final void onScreenCall(Call.Details details) {
        // Throws if the system passes null details.
        Checks.checkNotNullParameter("callDetails", details);
        Uri handle = details.getHandle();
        String decoded = Uri.decode(handle != null ? handle.toString() : null);
        // Removes only a leading "tel:"; other schemes keep their prefix.
        String number = decoded != null ? StringsKt.removePrefix(decoded, "tel:") : null;
        this.callerNumber = number;
        if (number != null) {
            BillingManager billingManager = this.preference;
            if (billingManager == null) {
                Checks.throwUninitializedPropertyAccessException("mySharedPreference");
                throw null;
            }
            if (billingManager.preferences.getString("INCOMING_CALLER_NUMBER", "") != null) {
                BillingManager billingManager2 = this.preference;
                if (billingManager2 == null) {
                    Checks.throwUninitializedPropertyAccessException("mySharedPreference");
                    throw null;
                }
                // The stored number is cleared first, then overwritten below.
                billingManager2.setIncomingCallerNumber("");
            }
            BillingManager billingManager3 = this.preference;
            if (billingManager3 != null) {
                billingManager3.setIncomingCallerNumber(this.callerNumber);
            } else {
                Checks.throwUninitializedPropertyAccessException("mySharedPreference");
                throw null;
            }
        }
        // Every call is let through; the service only notes the number.
        respondToCall(details, new CallResponse.Builder().build());
    }
}
