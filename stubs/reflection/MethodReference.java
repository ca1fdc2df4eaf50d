// Stands in for the release build's name of kotlin-stdlib's FunctionReferenceImpl (kotlin.jvm.internal): a
// reference to a named method, recorded with its owner and JVM signature and no flags.
package reflection;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class MethodReference extends FunctionReferenceImpl {
    public MethodReference(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
