package text;

import kotlin.text.StringsKt;

/**
 * The Kotlin string functions, with removePrefix, contains and substringAfterLast (what follows the last delimiter,
 * such as a file's extension).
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

    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
