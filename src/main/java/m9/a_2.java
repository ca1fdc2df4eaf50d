package m9;

/**
 * The Kotlin checks as the release build renamed them (name first, value second); each is the checks.Checks one
 * (G is arrayListOf).
 */
public final class a_2 extends checks.Checks {
    private a_2() {
    }

    public static void i(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void h(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void R(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static <T> java.util.ArrayList<T> G(T[] elements) {
        return arrayListOf(elements);
    }
}
