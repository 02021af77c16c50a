package unnamed;

public interface Supplier2<R> extends kotlin.Function<R> {
    /** Invokes the function. */
    public R invoke();
}
