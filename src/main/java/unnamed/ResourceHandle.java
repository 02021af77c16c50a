package unnamed;

public interface ResourceHandle {

    void release();

    int increment();

    @Nullable
    Object waitUntilReady(@NotNull Continuation<? super Unit> continuation);

    boolean isReady();
}
