package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's trim as the release build renamed it here; it trims event names before they are logged.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }
}
