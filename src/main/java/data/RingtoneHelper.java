package data;

/**
 * Injected into the call listener service; nothing of it is called there.
 */
public final class RingtoneHelper {
}
