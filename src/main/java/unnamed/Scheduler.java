package unnamed;

/** RxJava 2's CompletableSource as the Completable fragments name it. */
public interface Scheduler extends io.reactivex.CompletableSource {
}
