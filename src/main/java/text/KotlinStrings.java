package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's substringAfterLast: what follows the last delimiter (a file's extension).
 */
public final class KotlinStrings {
    private KotlinStrings() {
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
