// Stands in for an ads SDK config holder (not served) with its six fields a to f; which settings they are is not
// known.
package com.google.android.gms.internal.ads;

public final class h00 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
