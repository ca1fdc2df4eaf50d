package qb;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions as the release build renamed them here: n1 trims event names before they are logged,
 * k1 takes what follows the last delimiter (a file's extension).
 */
public final class h_2 {
    private h_2() {
    }

    public static CharSequence n1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String k1(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
