// RxJava 2's BlockingHelper as BlockingIterable calls it: checkNonBlocking is its verifyNonBlocking.
package unnamed;

public final class BlockingHelper {

    public static void checkNonBlocking() {
        io.reactivex.internal.util.BlockingHelper.verifyNonBlocking();
    }
}
