package unnamed;

public final class NoopKt {

  @SinceKotlin(version = "1.6")
  public static void noop() {}
}
