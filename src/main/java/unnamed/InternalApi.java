package unnamed;

/** kotlinx.coroutines' @InternalCoroutinesApi under the name CoroutineUtilsKt uses. */
public @interface InternalApi {
}
