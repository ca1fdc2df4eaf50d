package text;

/**
 * The Kotlin string functions under the name the release build gave them here; they are strings.StringUtils'.
 */
public final class Strings extends strings.StringUtils {
    private Strings() {
    }
}
