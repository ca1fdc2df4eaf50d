package com.google.android.gms.internal.ads;

/**
 * A view binding shared by several layouts: a is the root, b..j the child views in the order each layout's users pass
 * them (small native ad template: icon, body, call to action, headline, ad card, barrier, icon card, ad view, badge).
 */
public final class dq {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;

    public dq(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
