package unnamed;

/** Kotlin's LongIterator under the name LongArrayIterator uses. */
public abstract class LongIteratorBase extends kotlin.collections.LongIterator {
}
