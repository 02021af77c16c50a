/*
 * Pairs a type test, accepts, with a conversion of one value to another, adapt.
 */
package unnamed;

public interface ValueAdapter {
    Object adapt(Object value);

    boolean accepts(Class<?> type);
}
