package app.imageloader;

import kotlin.jvm.functions.Function0;

import reflection.MethodReference;

/**
 * Function object that returns System.currentTimeMillis() boxed as a Long. The super call records
 * the method name and its JVM signature, where "()J" means no arguments and a long result.
 */
public final class CurrentTimeFunction extends MethodReference implements Function0 {
    public static final CurrentTimeFunction CLOCK = new CurrentTimeFunction();

    public CurrentTimeFunction() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J");
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis;
    }
}
