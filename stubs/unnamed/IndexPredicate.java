// Stands in for an LxAdapter predicate (LxAdapter, not on Maven Central): answers bits for an item,
// 1 go on to the next, 2 take this one (see LxList).
package unnamed;

public interface IndexPredicate<T> {
    int test(T item);
}
