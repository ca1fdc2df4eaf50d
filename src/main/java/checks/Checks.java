/*
 * Static null checks and lateinit checks that throw with Kotlin-style messages. The aliases funnel
 * into checkParameter or checkExpression, so they differ only in the wording of the message.
 * Alongside these sit a null-aware equality test, a rethrow of a failed Result, and a varargs list
 * builder.
 */
package checks;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The Kotlin null and initialisation checks that the app calls, with the name first and the value second.
 */
public class Checks {
    /**
     * Protected, so the class can only be instantiated from its package or a subclass.
     */
    protected Checks() {
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            // For example, checkParameter("load", null) throws "Parameter specified as non-null is
            // null: method load".
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    public static void checkNotNullParameter(String name, Object value) {
        checkParameter(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionValue(String expression, Object value) {
        checkExpression(expression, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        checkExpression(expression, value);
    }

    public static void checkNotNull(String name, Object value) {
        checkExpression(name, value);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and null against non-null is unequal; otherwise the result is
        // first.equals(second).
        return first == null ? second == null : first.equals(second);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        // The elements are copied into a new ArrayList, so the result can grow, unlike the
        // fixed-size view that Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(elements));
    }
}
