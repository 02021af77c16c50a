/*
 * Static helpers that create and start coroutines from a scope. The builders merge the scope's
 * context with a given context, choose a lazy or an eager coroutine object from the start mode,
 * and start it with the block. The Default variants fill in a default context and start mode,
 * chosen by a bitmask, before delegating to CoroutineBuilders. withCoroutineContext runs a block
 * in the caller's context merged with a new one, and picks direct, undispatched or dispatched
 * execution depending on what the merge changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ThreadContextKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class BuildersKt {
    private static final int STATE_INITIAL = 0;
    private static final int STATE_SUSPENDED = 1;
    private static final int STATE_RESUMED = 2;

    @NotNull
    public static final <T> Deferred<T> launchCoroutine(@NotNull CoroutineScope $this$launchCoroutine, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull Function2<? super CoroutineScope, ? super CoroutineContinuation<? super T>, ? extends Object> block) {
        // The scope's context is combined with the extra context first, so entries given by the
        // caller take part in the new coroutine's context.
        CoroutineContext newContext = CoroutineContextsKt.newCoroutineContext($this$launchCoroutine, context);
        // A lazy start mode gets a LazyCoroutine that keeps the block until it is started. Any
        // other mode gets an eager DeferredCoroutine built without the block.
        DeferredCoroutine deferredCoroutine = start.isLazy() ? new LazyCoroutine(newContext, block) : new DeferredCoroutine(newContext, true);
        // The coroutine is passed both as the receiver and as the completion, so the block's
        // result completes the returned Deferred.
        deferredCoroutine.start(start, deferredCoroutine, block);
        return deferredCoroutine;
    }

    // Bit 0 of the mask selects the default context, bit 1 the default start mode.
    public static  Deferred launchCoroutineDefault(CoroutineScope coroutinescope, CoroutineContext coroutinecontext, CoroutineStart coroutinestart, Function2 function, int mask, Object handler) {
        // For example, a mask of 2 keeps the caller's context but replaces the start mode with
        // DEFAULT, and a mask of 3 replaces both.
        if((mask & 1) != 0)
            coroutinecontext = EmptyCoroutineContext.INSTANCE;
        if((mask & 2) != 0)
            coroutinestart = CoroutineStart.DEFAULT;
        // Delegates to CoroutineBuilders.async rather than to launchCoroutine above.
        return CoroutineBuilders.async(coroutinescope, coroutinecontext, coroutinestart, function);
    }

    @Nullable
    public static final <T> Object runBlockingSuspend(@NotNull CoroutineDispatcher scope,
                                                      @NotNull Function2<? super CoroutineScope, ? super CoroutineContinuation<? super T>, ? extends Object> block,
                                                      @NotNull CoroutineContinuation<? super T> completion
    ) {
        return CoroutineBuilders.runSuspend(scope, block, completion);
    }

    private static final <T> Object runMarked(CoroutineDispatcher blockingscope, Function2<? super CoroutineScope, ? super CoroutineContinuation<? super T>, ? extends Object> function,
                                               CoroutineContinuation<? super T> coroutinecontinuation) {
        // The two marks surround the runSuspend call. The result is passed back unchanged and may
        // be the suspension marker.
        InlineMarker.mark(0);
        Object result;
        result = CoroutineBuilders.runSuspend(blockingscope, function, coroutinecontinuation);
        InlineMarker.mark(1);
        return result;
    }

    @NotNull
    public static final CancellableTask startFlow(@NotNull CoroutineScope $this$startFlow,
                                                  @NotNull CoroutineContext context,
                                                  @NotNull CoroutineStart mode,
                                                  @NotNull Function2<? super CoroutineScope, ? super CoroutineContinuation<? super Unit>, ? extends Object> block) {
        // Builds the context the same way as launchCoroutine, but the block returns Unit and the
        // result is a CancellableTask.
        CoroutineContext newContext = CoroutineContextsKt.newCoroutineContext($this$startFlow, context);
        DeferredFuture deferredFuture = mode.isLazy() ?
                new LazyFlowFuture(newContext, block) :
                new FlowFuture(newContext, true);
        deferredFuture.start(mode, deferredFuture, block);
        return deferredFuture;
    }

    public static  CancellableTask startFlowDefault(CoroutineScope $this$startFlow, CoroutineContext context, CoroutineStart mode, Function2 block, int mask, Object handler) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            mode = CoroutineStart.DEFAULT;
        }
        // After the substitutions, the call goes to CoroutineBuilders.launch.
        return CoroutineBuilders.launch($this$startFlow, context, mode, block);
    }

    @Nullable
    public static final <T> Object withCoroutineContext(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super CoroutineContinuation<? super T>, ? extends Object> function, @NotNull CoroutineContinuation<? super T> continuation) {
        CoroutineContext oldContext = continuation.getContext();
        // The merged context is checked before any coroutine is created, so a rejected context
        // fails before the block runs.
        CoroutineContext newContext = CoroutineContextsKt.mergeContexts(oldContext, context);
        ContextChecks.checkContext(newContext);
        Object result;
        if (newContext == oldContext) {
            // Unchanged context: run the block directly
            DirectCoroutine directCoroutine = new DirectCoroutine<>(newContext, continuation);
            result = UninterceptedStarter.startUninterceptedOrReturn(directCoroutine, directCoroutine, function);
        } else {
            CoroutineName.Key key = CoroutineName.Key;
            // When the merge changed the context but not its CoroutineName entry, the block starts
            // at once on the current thread in an UndispatchedCoroutine.
            if (Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine<>(newContext, continuation);
                // The new context's thread-local elements are installed for the block. The finally
                // step restores the previous values even if the block throws.
                Object oldValue = ThreadContextKt.updateThreadContext(newContext, null);
                try {
                    result = UninterceptedStarter.startUninterceptedOrReturn(undispatchedCoroutine, undispatchedCoroutine, function);
                } finally {
                    ThreadContextKt.restoreThreadContext(newContext, oldValue);
                }
            } else {
                // A differing CoroutineName entry sends the block through a DispatchedCoroutine.
                // getResult then returns either the value or the suspension marker.
                DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine<>(newContext, continuation);
                CoroutineStarter.startCancellable(function, dispatchedCoroutine, dispatchedCoroutine, null, 4, null);
                result = dispatchedCoroutine.getResult();
            }
        }
        // Only a suspended result is reported to the probe. Direct values go straight back to the
        // caller.
        if (result == CoroutineIntrinsicsKt.getCoroutineSuspended()) {
            CoroutineProbesKt.probeSuspended(continuation);
        }
        return result;
    }

}
