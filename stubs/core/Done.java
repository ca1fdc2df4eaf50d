// Stands in for the release build's name of kotlin.Unit: its one value.
package core;

import kotlin.Unit;

public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Done() {
    }
}
