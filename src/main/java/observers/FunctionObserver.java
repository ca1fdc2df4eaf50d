package observers;

import kotlin.jvm.functions.Function1;

/** The downloads screen's name (kind 4: its theme-change callback) for ObserverAdapter. */
public final class FunctionObserver extends ObserverAdapter {
    public FunctionObserver(int kind, Function1 function) {
        super(kind, function);
    }
}
