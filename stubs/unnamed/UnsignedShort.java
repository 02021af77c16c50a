// Kotlin's UShort as Java sees it, with Java names for its constructor-impl, box-impl and unbox-impl: the
// unsigned value kept in a short.
package unnamed;

public final class UnsignedShort {

    private final short data;

    private UnsignedShort(short data) {
        this.data = data;
    }

    public static short constructorImpl(short data) {
        return data;
    }

    public static UnsignedShort boxImpl(short data) {
        return new UnsignedShort(data);
    }

    public short unboxImpl() {
        return data;
    }
}
