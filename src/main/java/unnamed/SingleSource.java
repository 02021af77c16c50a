package unnamed;

/** RxJava 2's CompletableSource as SingleSubscribeOn names it. */
public interface SingleSource extends io.reactivex.CompletableSource {
}
