package com.google.android.gms.internal.ads;

public final class ConfigDataProvider implements ge1 {
    public final h00 a;

    public ConfigDataProvider(h00 configData) {
        this.a = configData;
    }

    /**
     * Copies fields a, b, c, e and f. Field d stays as a fresh h00 sets it.
     */
    public final h00 copy() {
        h00 configData = new h00();
        configData.a = this.a.a;
        configData.b = this.a.b;
        configData.c = this.a.c;
        configData.e = this.a.e;
        configData.f = this.a.f;
        return configData;
    }

    /**
     * Same copy as copy(). Each call returns a separate shallow copy, so changing its fields does not
     * alter the held instance.
     */
    @Override
    public final Object e() {
        h00 configData = new h00();
        configData.a = this.a.a;
        configData.b = this.a.b;
        configData.c = this.a.c;
        configData.e = this.a.e;
        configData.f = this.a.f;
        return configData;
    }
}
