// Stands in for the release build's name of kotlin-stdlib's Ref.ObjectRef (kotlin.jvm.internal): a box whose value
// a suspend call keeps across its suspension.
package reflection;

public final class ValueHolder {
    public Object element;
}
