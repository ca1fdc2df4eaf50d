// Stands in for the release build's name of kotlin's one-argument function type (kotlin.jvm.functions.Function1).
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
}
