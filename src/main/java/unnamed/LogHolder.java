package unnamed;

public class LogHolder {
    public static final ClientKeyDecoderB logger;

    static {
        logger = ClientKeyDecoderB.of(
                ServiceConnectionHolder2.decodeText(""));
    }
}
