package unnamed;

public class PayHelper {

    /** The meal type of the payment last started; the order saved on the server is for it. */
    public static int payType;

    public static boolean paid = false;
}
