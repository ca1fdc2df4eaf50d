package qb;

import kotlin.text.StringsKt;

/**
 * Kotlin's trim as the release build renamed it here; it trims event names before they are logged.
 */
public final class EventNames {
    private EventNames() {
    }

    public static CharSequence buildEventName(CharSequence text) {
        return StringsKt.trim(text);
    }
}
