package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.annotations.NotNull;

final class BlockingKt {
    public static final <T> T runBlocking(@NotNull CoroutineContext context,
            @NotNull Function2<? super CoroutineScope, ? super CoroutineContinuation<? super T>, ? extends Object> block)
            throws InterruptedException {
        Thread currentThread = Thread.currentThread();
        ContextElement contextElement = context.get(ContextElement.Key);
        EventLoop eventLoop;
        CoroutineContext newContext;
        if (contextElement == null) {
            eventLoop = ThreadLocalEventLoop.INSTANCE.createEventLoop();
            newContext = CoroutineScopes.create(CoroutineDispatchers.DEFAULT, context.plus(eventLoop));
        } else {
            EventLoop timeoutHandle;
            if (contextElement instanceof EventLoop) {
                timeoutHandle = (EventLoop) contextElement;
            } else {
                timeoutHandle = null;
            }

            EventLoop eventLoop2 = null;

            if (timeoutHandle != null) {
                if (timeoutHandle.isEventLoop()) {
                    eventLoop2 = timeoutHandle;
                }

                if (eventLoop2 == null) {
                    eventLoop2 = ThreadLocalEventLoop.INSTANCE.currentOrNull();
                }

                eventLoop = eventLoop2;
            } else {
                eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull();
            }

            newContext = CoroutineScopes.create(CoroutineDispatchers.DEFAULT, context);
        }

        BlockingGetObserver coroutine = new BlockingGetObserver<>(newContext, currentThread, eventLoop);
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
        return (T) coroutine.blockingGet();
    }

    public static Object runBlocking$default(CoroutineContext context, Function2 block, int mask, Object handler)
            throws InterruptedException {
        return CoroutineBuilders.runBlocking((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, block);
    }
}
