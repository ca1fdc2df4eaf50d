// Stands in for the ads SDK's device-signals answer (not served): an id (f0 says whether one is set, u0 gives it)
// and details (g0 says whether they are set, s0 gives them), whose status (y says whether it is set, v gives it)
// is -2 when unknown.
package com.google.android.gms.internal.ads;

public final class x6_2 {
    private final String id;
    private final Details details;

    public x6_2(String id, Details details) {
        this.id = id;
        this.details = details;
    }

    public boolean f0() {
        return id != null;
    }

    public String u0() {
        return id != null ? id : "";
    }

    public boolean g0() {
        return details != null;
    }

    public Details s0() {
        return details != null ? details : new Details(null);
    }

    public static final class Details {
        private final Integer status;

        public Details(Integer status) {
            this.status = status;
        }

        public boolean y() {
            return status != null;
        }

        public int v() {
            return status != null ? status : -2;
        }
    }
}
