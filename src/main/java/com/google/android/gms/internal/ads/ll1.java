/*
 * Declares two long-returning methods, g taking a long, and two boolean methods.
 */
package com.google.android.gms.internal.ads;

public interface ll1 {

    long c();

    long e();

    void g(long value);

    boolean n();

    boolean s(long value);
}
