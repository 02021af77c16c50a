package unnamed;

/** kotlinx.coroutines' Channel as an actor is built over it. */
public interface ChannelBuilder<E> extends ChannelLike<E, SendChannel2<E>> {
}
