package com.google.android.gms.internal.ads;

public final class ConfigDataProvider implements ge1 {
    public final h00 configData;

    public ConfigDataProvider(h00 configData) {
        this.configData = configData;
    }

    /**
     * Copies fields a, b, c, e and f. Field d stays as a fresh h00 sets it.
     */
    public final h00 copy() {
        h00 configData = new h00();
        configData.a = this.configData.a;
        configData.b = this.configData.b;
        configData.c = this.configData.c;
        configData.e = this.configData.e;
        configData.f = this.configData.f;
        return configData;
    }

    /**
     * Same copy as copy(). Each call returns a separate shallow copy, so changing its fields does not
     * alter the held instance.
     */
    @Override
    public final Object e() {
        h00 configData = new h00();
        configData.a = this.configData.a;
        configData.b = this.configData.b;
        configData.c = this.configData.c;
        configData.e = this.configData.e;
        configData.f = this.configData.f;
        return configData;
    }
}
