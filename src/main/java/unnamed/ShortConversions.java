package unnamed;

import kotlin.ExperimentalUnsignedTypes;

public final class ShortConversions {
   @SinceVersion(
      version = "1.5"
   )
   @OptInMarker(
      markerClass = ExperimentalUnsignedTypes.class
   )
   @Inline
   private static final char shortToChar(short value) {
      return (char)(value & '\uffff');
   }
}
