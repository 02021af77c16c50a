package unnamed;

/** kotlinx.coroutines' MainCoroutineDispatcher under the name DelayedDispatcher uses. */
public abstract class DispatcherBase extends kotlinx.coroutines.MainCoroutineDispatcher {
}
