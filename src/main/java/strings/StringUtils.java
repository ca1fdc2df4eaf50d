package strings;

import kotlin.text.StringsKt;

/**
 * The Kotlin string functions the app uses (event names are trimmed with trim); they
 * forward to kotlin.text.
 */
public class StringUtils {
    protected StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String concat(String text, Object other) {
        return text + other;
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
