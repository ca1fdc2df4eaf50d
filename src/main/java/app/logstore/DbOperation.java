/*
 * One-method contract that turns an input, such as a database or a cursor, into a result.
 */
package app.logstore;

public interface DbOperation {
    Object apply(Object input);
}
