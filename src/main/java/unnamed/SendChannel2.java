package unnamed;

/** kotlinx.coroutines' SendChannel as the actor fragment names it: a channel elements are sent to. */
public interface SendChannel2<E> {

    boolean offer(E element);

    boolean close(Throwable cause);
}
