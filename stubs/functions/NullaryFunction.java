// Stands in for the release build's name of kotlin's no-argument function type (kotlin.jvm.functions.Function0).
package functions;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction extends Function0 {
}
