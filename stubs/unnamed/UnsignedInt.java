// Kotlin's UInt as Java sees it, with Java names for its constructor-impl, box-impl and unbox-impl: the
// unsigned value kept in a int.
package unnamed;

public final class UnsignedInt {

    private final int data;

    private UnsignedInt(int data) {
        this.data = data;
    }

    public static int constructorImpl(int data) {
        return data;
    }

    public static UnsignedInt boxImpl(int data) {
        return new UnsignedInt(data);
    }

    public int unboxImpl() {
        return data;
    }
}
