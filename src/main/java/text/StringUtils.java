package text;

import kotlin.text.StringsKt;

/**
 * The Kotlin string functions under the name the release build gave them here, with removePrefix.
 */
public final class StringUtils extends strings.StringUtils {
    private StringUtils() {
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
