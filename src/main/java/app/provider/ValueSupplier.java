/*
 * Supplies one untyped value on demand through get.
 */
package app.provider;

public interface ValueSupplier {
    public Object get();
}
