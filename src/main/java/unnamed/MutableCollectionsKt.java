/*
 * Java form of Kotlin's in-place list extensions. Each method first checks its receiver, named
 * "<this>", and its other arguments for null, then delegates to java.util.Collections. The private
 * inline-only fill and shuffle helpers wrap Collections directly. The two deprecated comparison
 * variants throw NotImplementedError after their checks.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.NotImplementedError;
import kotlin.ReplaceWith;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

class MutableCollectionsKt extends IteratorsKt {
    public MutableCollectionsKt() {
    }

    @SinceKotlin(version = "1.2")
    @InlineOnly
    private static final <T> void fill(List<T> list, T t) {
        // checkNotNullParameter throws for a null list and reports "<this>" as the parameter name.
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collections.fill(list, t);
    }

    @SinceKotlin(version = "1.2")
    @InlineOnly
    private static final <T> void shuffle(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Uses a default random source. The overload below takes a Random, so a seeded generator
        // can repeat an ordering.
        Collections.shuffle(list);
    }

    @SinceKotlin(version = "1.2")
    @InlineOnly
    private static final <T> void shuffle(List<T> list, Random random) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(random, "random");
        Collections.shuffle(list, random);
    }

    public static <T extends Comparable<? super T>> void sort(@NotNull List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Empty and single-element lists are left untouched without calling Collections.sort.
        // Larger lists are sorted in place into natural order, and the sort is stable.
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "Use sortWith(Comparator(comparison)) instead.", replaceWith = @ReplaceWith(expression = "this.sortWith(Comparator(comparison))", imports = {}))
    @InlineOnly
    private static final <T> void sortWithComparison(List<T> list, Function2<? super T, ? super T, Integer> function) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(function, "comparison");
        // Both deprecated variants are marked level ERROR, so Kotlin callers cannot compile
        // against them; the body only throws.
        throw new NotImplementedError();
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "Use sortWith(comparator) instead.", replaceWith = @ReplaceWith(expression = "this.sortWith(comparator)", imports = {}))
    @InlineOnly
    private static final <T> void sortWithComparatorLegacy(List<T> list, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        throw new NotImplementedError();
    }

    public static <T> void sortWith(@NotNull List<T> list, @NotNull Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // Same size guard as sort. The comparator decides the order, and equal elements keep their
        // relative order.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
