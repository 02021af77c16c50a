package unnamed;

/** kotlinx.coroutines' CancellableContinuation as ResumeCallback uses it: resolve turns a job's final state into the value resume gives. */
public interface CancellableContinuation<T> extends CoroutineContinuation<T> {

    Object resolve(Object state);

    void resume(Object value);
}
