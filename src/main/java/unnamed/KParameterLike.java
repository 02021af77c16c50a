package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KType;

public interface KParameterLike extends KAnnotatedElement {
   @Nullable
   String getName();

   @NonNull
   KType getType();

   int getIndex();

   boolean isOptional();

   @NonNull
   KParameterLike.ParameterKind getKind();

   boolean isVararg();

   /**
    * Separates receiver parameters from ordinary value parameters.
    */
   public static enum ParameterKind {
      INSTANCE,
      EXTENSION_RECEIVER,
      VALUE;
   }

   public static final class DefaultImpls {
      @SinceKotlin(
         version = "1.1"
      )
      public static void doNothing() {
      }
   }
}
