package app.logging;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Two roles merged under one name. PerfLogger keeps one shared instance, made with kind 0, in
 * {@link #instance}. The no-argument form is a property holder like Kotlin's Delegates.notNull():
 * reading it before the first write throws.
 */
public final class PerfConfig implements ReadWriteProperty<Object, Object> {

    public static PerfConfig instance;

    /**
     * 0 for PerfLogger's shared instance, 1 for a property holder.
     */
    public final int kind;

    private Object value;

    public PerfConfig(int kind) {
        this.kind = kind;
    }

    public PerfConfig() {
        this(1);
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        this.value = value;
    }
}
