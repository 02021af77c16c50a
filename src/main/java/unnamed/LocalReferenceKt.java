package unnamed;

public final class LocalReferenceKt {

  public static final Void throwUnsupported() {
    return unsupportedReference();
  }

  private static final Void unsupportedReference() {
    throw new UnsupportedOperationException("Not supported for local property reference.");
  }
}
