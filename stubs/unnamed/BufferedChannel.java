// Stands in for kotlinx.coroutines' ChannelCoroutine as the actor fragment extends it (under the name
// BufferedChannel): a coroutine that sends through a channel. Each send operation is the channel's; the
// channel closes, with the failure if any, when the coroutine completes.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.selects.SelectInstance;

public class BufferedChannel<E> extends DeferredFuture<Unit> {

    private final ChannelBuilder<E> channel;

    public BufferedChannel(CoroutineContext context, ChannelBuilder<E> channel, boolean active) {
        super(context, true, active);
        this.channel = channel;
    }

    public boolean offer(E element) {
        return channel.offer(element);
    }

    public Object sendSuspend(E element, CoroutineContinuation<? super Unit> continuation) {
        return channel.sendSuspend(element, continuation);
    }

    public boolean close(Throwable cause) {
        return channel.close(cause);
    }

    public Object trySendInternal(E element) {
        return channel.trySendInternal(element);
    }

    public <R> void selectSend(SelectInstance<? super R> select, E param,
            Function2<? super SendChannel2<? super E>, ? super CoroutineContinuation<? super R>, ? extends Object> block) {
        channel.selectSend(select, param, block);
    }

    public ChannelLike<E, SendChannel2<E>> getChannel() {
        return channel;
    }

    @Override
    protected void complete(Object state) {
        channel.close(state instanceof ErrorHolder ? ((ErrorHolder) state).error : null);
    }
}
