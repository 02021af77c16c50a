// Stands in for the Kotlin holder FlowExtKt reads (its library is not identified): a current text value.
package unnamed;

public interface ValueHolder<T> {
    String getValue();
}
