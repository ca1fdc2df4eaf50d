package app.strings;

/**
 * The Kotlin string functions under the name the release build gave them here; they are strings.StringUtils'.
 */
public final class StringUtils extends strings.StringUtils {
    private StringUtils() {
    }
}
