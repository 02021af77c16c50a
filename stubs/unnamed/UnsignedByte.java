// Kotlin's UByte as Java sees it, with Java names for its constructor-impl, box-impl and unbox-impl: the
// unsigned value kept in a byte.
package unnamed;

public final class UnsignedByte {

    private final byte data;

    private UnsignedByte(byte data) {
        this.data = data;
    }

    public static byte constructorImpl(byte data) {
        return data;
    }

    public static UnsignedByte boxImpl(byte data) {
        return new UnsignedByte(data);
    }

    public byte unboxImpl() {
        return data;
    }
}
