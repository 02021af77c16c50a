package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.selects.SelectInstance;

/** kotlinx.coroutines' SendChannel operations as ActorCoroutine names them; S is the channel a select clause's block is given. */
public interface ChannelLike<E, S> extends SendChannel2<E> {

    Object sendSuspend(E element, CoroutineContinuation<? super Unit> continuation);

    Object trySendInternal(E element);

    <R> void selectSend(SelectInstance<? super R> select, E param,
            Function2<? super S, ? super CoroutineContinuation<? super R>, ? extends Object> block);

    ChannelLike<E, SendChannel2<E>> getChannel();
}
