package unnamed;

import kotlin.SinceKotlin;

public final class NoopKt {

  @SinceKotlin(version = "1.6")
  public static void noop() {}
}
