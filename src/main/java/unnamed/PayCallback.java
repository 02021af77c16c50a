package unnamed;

/** The answer to a payment PayHelper started. */
public interface PayCallback {
    void onSuccess(String transactionId);

    void onFailure();
}
