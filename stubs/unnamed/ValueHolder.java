package unnamed;

/** A holder of a current text value, as FlowExtKt reads it. */
public interface ValueHolder<T> {
    String getValue();
}
