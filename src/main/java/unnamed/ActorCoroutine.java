package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.selects.SelectInstance;

final class ActorCoroutine<E> extends BufferedChannel<E> implements ChannelLike<E, SendChannel2<? super E>> {
   @NonNull
   private CoroutineContinuation<? super Unit> continuation;

   public ActorCoroutine(@NonNull CoroutineContext context, @NonNull ChannelBuilder<E> channel, @NonNull Function2<? super ProducerScope<E>, ? super CoroutineContinuation<? super Unit>, ? extends Object> block) {
      super(context, channel, false);
      // The resulting continuation is kept and only launched from onStartCoroutine.
      this.continuation = CoroutineIntrinsicsKt.resumeWithValue(block, this, this);
   }

   @Override
   public boolean offer(E element) {
      // Every send path calls start first, so the coroutine runs even if nobody started it
      // explicitly.
      this.start();
      return super.offer(element);
   }

   @Override
   @Nullable
   public Object sendSuspend(E element, @NonNull CoroutineContinuation<? super Unit> continuation) {
      this.start();
      Object unit = super.sendSuspend(element, continuation);
      // The suspended marker passes through unchanged; any other result becomes Unit.
      return unit == CoroutineIntrinsicsKt.getCoroutineSuspended() ? unit : Unit.INSTANCE;
   }

   @Override
   @NonNull
   public ChannelLike<E, SendChannel2<E>> getChannel() {
      return (ChannelLike<E, SendChannel2<E>>) (ChannelLike) this;
   }

   @Override
   public boolean close(@Nullable Throwable cause) {
      // Closes before starting, so a coroutine that was never started still runs and sees the
      // close.
      boolean visible = super.close(cause);
      this.start();
      return visible;
   }

   @Override
   @NonNull
   public Object trySendInternal(E element) {
      this.start();
      return super.trySendInternal(element);
   }

   @Override
   public <R> void selectSend(@NonNull SelectInstance<? super R> select, E param, @NonNull Function2<? super SendChannel2<? super E>, ? super CoroutineContinuation<? super R>, ? extends Object> block) {
      this.start();
      super.getChannel().selectSend(select, param, block);
   }

   @Override
   protected void onStartCoroutine() {
      CoroutineStarter.startCoroutine(this.continuation, this);
   }
}
