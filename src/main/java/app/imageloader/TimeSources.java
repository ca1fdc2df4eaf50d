/*
 * Publishes the shared wall-clock function in one static field, so callers read the current time
 * in milliseconds through it.
 */
package app.imageloader;

public abstract class TimeSources {

    public static final CurrentTimeFunction clock = CurrentTimeFunction.CLOCK;
}
