/*
 * Closed range between two comparable bounds, with contains and isEmpty delegated to
 * ClosedRange.ClosedRangeDefaults. Any two empty ranges count as equal whatever their bounds, and
 * hashCode stays consistent with that by returning -1 for every empty range.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

class ComparableRange<T extends Comparable<? super T>> implements ClosedRange<T> {

    @NonNull
    private final T start;
    @NonNull
    private final T endInclusive;

    public ComparableRange(@NonNull T start, @NonNull T endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean contains(@NonNull T value) {
        return ClosedRange.ClosedRangeDefaults.contains(this, value);
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof ComparableRange) {
            // Two empty ranges skip the bound comparison. If either range is non-empty, both
            // bounds must match, so 1..5 equals 1..5 but not 1..6.
            if (!this.isEmpty() || !((ComparableRange) other).isEmpty()) {
                T start = this.getStart();
                ComparableRange otherRange = (ComparableRange) other;

                if (!Intrinsics.areEqual(start, otherRange.getStart()) || !Intrinsics.areEqual(this.getEndInclusive(), otherRange.getEndInclusive()) ) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    @NonNull
    public T getEndInclusive() {
        return endInclusive;
    }

    @Override
    @NonNull
    public T getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        // Non-empty ranges combine both bounds as start * 31 + end, using each bound's hashCode.
        return this.isEmpty() ? -1 : this.getStart().hashCode() * 31 + this.getEndInclusive().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return ClosedRange.ClosedRangeDefaults.isEmpty(this);
    }

    @Override
    @NonNull
    public String toString() {
        return this.getStart() + ".." + this.getEndInclusive();
    }
}
