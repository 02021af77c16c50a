package unnamed;

public class LogHolder {
    public static final ClientKeyDecoderB logger;

    static {
        logger = ClientKeyDecoderB.create(
                ServiceConnectionHolder2.decodeText(""));
    }
}
