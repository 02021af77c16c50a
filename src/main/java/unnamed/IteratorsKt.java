package unnamed;

/** The part of Kotlin's CollectionsKt facade that MutableCollectionsKt extends; it adds nothing itself. */
public class IteratorsKt {
}
