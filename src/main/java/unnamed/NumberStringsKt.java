package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.KotlinNothingValueException;
import kotlin.SinceKotlin;
import kotlin.UnsignedKt;
import kotlin.WasExperimental;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NumberStringsKt {

   @NotNull
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   @SinceKotlin(version = "1.5")
   public static final String toUnsignedString(long value, int radix) {
      return UnsignedKt.ulongToString(value, RadixUtils.checkRadix(radix));
   }

   @NotNull
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   @SinceKotlin(version = "1.5")
   public static final String toUnsignedString(byte value, int radix) {
      String result = Integer.toString(value & 255, RadixUtils.checkRadix(radix));
      Intrinsics.checkNotNullExpressionValue(result, "toString(this, checkRadix(radix))");
      return result;
   }

   @NotNull
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   @SinceKotlin(version = "1.5")
   public static final String toUnsignedString(int value, int radix) {
      String result = Long.toString((long)value & 4294967295L, RadixUtils.checkRadix(radix));
      Intrinsics.checkNotNullExpressionValue(result, "toString(this, checkRadix(radix))");
      return result;
   }

   @NotNull
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   @SinceKotlin(version = "1.5")
   public static final String toUnsignedString(short value, int radix) {
      String result = Integer.toString(value & '\uffff', RadixUtils.checkRadix(radix));
      Intrinsics.checkNotNullExpressionValue(result, "toString(this, checkRadix(radix))");
      return result;
   }

   @SinceKotlin(version = "1.5")
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   public static final byte toByte(@NotNull String s) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      UnsignedByte value = toByteOrNull(s);
      if (value == null) {
         NumberFormatErrors.throwNumberFormatException(s);
         throw new KotlinNothingValueException();
      } else {
         return value.unboxImpl();
      }
   }

   @SinceKotlin(version = "1.5")
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   public static final byte toByte(@NotNull String s, int radix) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      UnsignedByte value = toByteOrNull(s, radix);
      if (value == null) {
         NumberFormatErrors.throwNumberFormatException(s);
         throw new KotlinNothingValueException();
      } else {
         return value.unboxImpl();
      }
   }

   @Nullable
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   @SinceKotlin(version = "1.5")
   public static final UnsignedByte toByteOrNull(@NotNull String s) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      return toByteOrNull(s, 10);
   }

   @Nullable
   @SinceKotlin(version = "1.5")
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   public static final UnsignedByte toByteOrNull(@NotNull String s, int radix) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      UnsignedInt value = toUIntOrNull(s, radix);
      if (value != null) {
         int intValue = value.unboxImpl();
         return Integer.compareUnsigned(intValue, UnsignedInt.constructorImpl(255)) > 0 ? null : UnsignedByte.boxImpl(UnsignedByte.constructorImpl((byte)intValue));
      } else {
         return null;
      }
   }

   @SinceKotlin(version = "1.5")
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   public static final int toUInt(@NotNull String s) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      UnsignedInt value = toUIntOrNull(s);
      if (value == null) {
         NumberFormatErrors.throwNumberFormatException(s);
         throw new KotlinNothingValueException();
      } else {
         return value.unboxImpl();
      }
   }

   @SinceKotlin(version = "1.5")
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   public static final int toUInt(@NotNull String s, int radix) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      UnsignedInt value = toUIntOrNull(s, radix);
      if (value == null) {
         NumberFormatErrors.throwNumberFormatException(s);
         throw new KotlinNothingValueException();
      } else {
         return value.unboxImpl();
      }
   }

   @Nullable
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   @SinceKotlin(version = "1.5")
   public static final UnsignedInt toUIntOrNull(@NotNull String s) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      return toUIntOrNull(s, 10);
   }

   @Nullable
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   @SinceKotlin(version = "1.5")
   public static final UnsignedInt toUIntOrNull(@NotNull String s, int radix) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      RadixUtils.checkRadix(radix);
      int length = s.length();
      if (length == 0) {
         return null;
      }
      int result = 0;
      char firstChar = s.charAt(0);
      int index;
      if (Intrinsics.compare(firstChar, 48) < 0) {
         // only a leading '+' may come before the digits
         index = 1;
         if (length == 1 || firstChar != '+') {
            return null;
         }
      } else {
         index = 0;
      }
      int uradix = UnsignedInt.constructorImpl(radix);
      // largest value that can be multiplied by 36 without overflow
      int limitBeforeMul = 119304647;
      for (; index < length; index++) {
         int digit = CharDigits.digitOf(s.charAt(index), radix);
         if (digit < 0) {
            return null;
         }
         if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
            if (limitBeforeMul != 119304647) {
               return null;
            }
            limitBeforeMul = Integer.divideUnsigned(-1, uradix);
            if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
               return null;
            }
         }
         int beforeAdding = UnsignedInt.constructorImpl(result * uradix);
         result = UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(digit) + beforeAdding);
         if (Integer.compareUnsigned(result, beforeAdding) < 0) {
            return null;
         }
      }
      return UnsignedInt.boxImpl(result);
   }

   @SinceKotlin(version = "1.5")
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   public static final long toULong(@NotNull String s) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      UnsignedLong value = toULongOrNull(s);
      if (value == null) {
         NumberFormatErrors.throwNumberFormatException(s);
         throw new KotlinNothingValueException();
      } else {
         return value.unboxImpl();
      }
   }

   @SinceKotlin(version = "1.5")
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   public static final long toULong(@NotNull String s, int radix) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      UnsignedLong value = toULongOrNull(s, radix);
      if (value == null) {
         NumberFormatErrors.throwNumberFormatException(s);
         throw new KotlinNothingValueException();
      } else {
         return value.unboxImpl();
      }
   }

   @Nullable
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   @SinceKotlin(version = "1.5")
   public static final UnsignedLong toULongOrNull(@NotNull String s) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      return toULongOrNull(s, 10);
   }

   @Nullable
   @SinceKotlin(version = "1.5")
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   public static final UnsignedLong toULongOrNull(@NotNull String s, int radix) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      RadixUtils.checkRadix(radix);
      int length = s.length();
      if (length == 0) {
         return null;
      }
      int index = 0;
      char firstChar = s.charAt(0);
      if (Intrinsics.compare(firstChar, 48) < 0) {
         // only a leading '+' may come before the digits
         index = 1;
         if (length == 1 || firstChar != '+') {
            return null;
         }
      }
      long uradix = UnsignedLong.constructorImpl(radix);
      long result = 0L;
      // largest value that can be multiplied by 36 without overflow
      long limitBeforeMul = 512409557603043100L;
      for (; index < length; index++) {
         int digit = CharDigits.digitOf(s.charAt(index), radix);
         if (digit < 0) {
            return null;
         }
         if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
            if (limitBeforeMul != 512409557603043100L) {
               return null;
            }
            limitBeforeMul = Long.divideUnsigned(-1L, uradix);
            if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
               return null;
            }
         }
         long beforeAdding = UnsignedLong.constructorImpl(result * uradix);
         result = UnsignedLong.constructorImpl(UnsignedLong.constructorImpl(UnsignedInt.constructorImpl(digit) & 4294967295L) + beforeAdding);
         if (Long.compareUnsigned(result, beforeAdding) < 0) {
            return null;
         }
      }
      return UnsignedLong.boxImpl(result);
   }

   @SinceKotlin(version = "1.5")
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   public static final short toShort(@NotNull String s) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      UnsignedShort value = toUShortOrNull(s);
      if (value == null) {
         NumberFormatErrors.throwNumberFormatException(s);
         throw new KotlinNothingValueException();
      } else {
         return value.unboxImpl();
      }
   }

   @SinceKotlin(version = "1.5")
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   public static final short toShort(@NotNull String s, int radix) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      UnsignedShort value = toUShortOrNull(s, radix);
      if (value == null) {
         NumberFormatErrors.throwNumberFormatException(s);
         throw new KotlinNothingValueException();
      } else {
         return value.unboxImpl();
      }
   }

   @Nullable
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   @SinceKotlin(version = "1.5")
   public static final UnsignedShort toUShortOrNull(@NotNull String s) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      return toUShortOrNull(s, 10);
   }

   @Nullable
   @SinceKotlin(version = "1.5")
   @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
   public static final UnsignedShort toUShortOrNull(@NotNull String s, int radix) {
      Intrinsics.checkNotNullParameter(s, "<this>");
      UnsignedInt value = toUIntOrNull(s, radix);
      if (value != null) {
         int intValue = value.unboxImpl();
         return Integer.compareUnsigned(intValue, UnsignedInt.constructorImpl(65535)) > 0 ? null : UnsignedShort.boxImpl(UnsignedShort.constructorImpl((short)intValue));
      } else {
         return null;
      }
   }
}
