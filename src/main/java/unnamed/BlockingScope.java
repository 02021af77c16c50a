package unnamed;

/** kotlinx.coroutines' CoroutineDispatcher as BuildersKt runs a block in it. */
public abstract class BlockingScope extends kotlinx.coroutines.CoroutineDispatcher {
}
