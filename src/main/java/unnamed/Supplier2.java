package unnamed;

public interface Supplier2<R> extends Callable2<R> {
    /** Invokes the function. */
    public R invoke();
}
