// Kotlin's ULong as Java sees it, with Java names for its constructor-impl, box-impl and unbox-impl: the
// unsigned value kept in a long.
package unnamed;

public final class UnsignedLong {

    private final long data;

    private UnsignedLong(long data) {
        this.data = data;
    }

    public static long constructorImpl(long data) {
        return data;
    }

    public static UnsignedLong boxImpl(long data) {
        return new UnsignedLong(data);
    }

    public long unboxImpl() {
        return data;
    }
}
