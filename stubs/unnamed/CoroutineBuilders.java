// kotlinx.coroutines' builders as the fragments call them; the fragments' own BuildersKt and BlockingKt do the
// work.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineBuilders {

    public static <T> Deferred<T> async(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super CoroutineContinuation<? super T>, ? extends Object> block) {
        return BuildersKt.launchCoroutine(scope, context, start, block);
    }

    public static CancellableTask launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super CoroutineContinuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.startFlow(scope, context, start, block);
    }

    public static <T> Object runSuspend(CoroutineDispatcher dispatcher,
            Function2<? super CoroutineScope, ? super CoroutineContinuation<? super T>, ? extends Object> block,
            CoroutineContinuation<? super T> completion) {
        return BuildersKt.withCoroutineContext(dispatcher, block, completion);
    }

    public static <T> T runBlocking(CoroutineContext context,
            Function2<? super CoroutineScope, ? super CoroutineContinuation<? super T>, ? extends Object> block)
            throws InterruptedException {
        return BlockingKt.runBlocking(context, block);
    }
}
