package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.OptIn;
import kotlin.SinceKotlin;

public final class ShortConversions {
   @SinceKotlin(
      version = "1.5"
   )
   @OptIn(
      markerClass = ExperimentalUnsignedTypes.class
   )
   @Inline
   private static final char shortToChar(short value) {
      return (char)(value & '\uffff');
   }
}
