package unnamed;

import kotlin.collections.LongIterator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.NoSuchElementException;

final class LongArrayIterator extends LongIterator {
   @NotNull
   private final long[] array;
   private int position;

   public LongArrayIterator(@NotNull long[] array) {
      super();
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   public boolean hasNext() {
      return this.position < this.array.length;
   }

   /**
    * Past the end, position is stepped back to array.length, so hasNext stays false and every
    * further call throws NoSuchElementException again.
    */
   public long nextLong() {
      try {
         long[] values = this.array;
         int index = this.position++;
         return values[index];
      } catch (ArrayIndexOutOfBoundsException e) {
         --this.position;
         throw new NoSuchElementException(e.getMessage());
      }
   }
}
