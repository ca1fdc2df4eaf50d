// Stands in for datatransport's LogEventDropped.Reason (not served): why events were dropped; the store keeps
// the constant's name.
package logevents;

public enum DropReason {
    MESSAGE_TOO_OLD,
    MAX_RETRIES_REACHED
}
