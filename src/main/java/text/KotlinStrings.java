package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions: trim trims event names before they are logged, substringAfterLast takes what follows
 * the last delimiter (a file's extension).
 */
public final class KotlinStrings {
    private KotlinStrings() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
