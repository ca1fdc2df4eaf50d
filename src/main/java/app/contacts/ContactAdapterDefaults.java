/*
 * Holds one static DiffCallback, created once when the class loads and then shared.
 */
package app.contacts;

import app.theme.DiffCallback;

public abstract class ContactAdapterDefaults {

    public static final DiffCallback contactDiffCallback = new DiffCallback(3);
}
