// Stand-in for Firebase Crashlytics (not served): no crash report is ever collected here, so none is ever waiting
// to be sent.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void sendUnsentReports() {
    }
}
