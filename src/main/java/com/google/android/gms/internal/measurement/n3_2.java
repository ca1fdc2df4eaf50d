package com.google.android.gms.internal.measurement;

/**
 * App state the release build moved into this class: whether the splash may still fetch the remote config in this
 * process (cleared while a fetch runs, set again when it fails).
 */
public final class n3_2 {
    public static boolean A = true;

    private n3_2() {
    }
}
