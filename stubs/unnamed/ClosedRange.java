// Kotlin's ClosedRange as ComparableRange uses it: ClosedRangeDefaults is its DefaultImpls, from
// kotlin-stdlib.
package unnamed;

public interface ClosedRange<T extends Comparable<? super T>> extends kotlin.ranges.ClosedRange<T> {

    final class ClosedRangeDefaults {

        public static <T extends Comparable<? super T>> boolean contains(ClosedRange<T> range, T value) {
            return kotlin.ranges.ClosedRange.DefaultImpls.contains(range, value);
        }

        public static <T extends Comparable<? super T>> boolean isEmpty(ClosedRange<T> range) {
            return kotlin.ranges.ClosedRange.DefaultImpls.isEmpty(range);
        }
    }
}
