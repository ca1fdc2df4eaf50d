package text;

import kotlin.text.StringsKt;

/**
 * The Kotlin string functions, with removePrefix and contains.
 */
public final class StringUtils extends strings.StringUtils {
    private StringUtils() {
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
