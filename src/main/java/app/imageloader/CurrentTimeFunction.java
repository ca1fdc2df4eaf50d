/*
 * Exposes System.currentTimeMillis as a Kotlin zero-argument function reference; invoke returns
 * the current wall-clock time in milliseconds, boxed as a Long.
 */
package app.imageloader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeFunction CLOCK = new CurrentTimeFunction();

    public CurrentTimeFunction() {
        // Reference metadata gives arity 0, the owning class, the method name and its JVM
        // signature returning long.
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
