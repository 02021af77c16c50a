package unnamed;

public final class ShortConversions {
   @SinceVersion(
      version = "1.5"
   )
   @OptInMarker(
      markerClass = ExperimentalFeature.class
   )
   @Inline
   private static final char shortToChar(short value) {
      return (char)(value & '\uffff');
   }
}
