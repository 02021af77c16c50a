package unnamed;

/** RxJava 2's SingleSource under the name SingleDoFinally uses. */
public interface MaybeSource2<T> extends io.reactivex.SingleSource<T> {
}
