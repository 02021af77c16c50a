// Holds the handler type jobs tell of their completion (kotlinx.coroutines' JobNode), under the name
// ResumeCallback extends.
package unnamed;

public final class JobNodes {

    /**
     * A handler told of a job's completion; no job installs one here, so it has no job's final
     * state to give.
     */
    public abstract static class Function1 implements kotlin.jvm.functions.Function1<Object, Object> {

        public Object getValue() {
            return null;
        }

        public abstract void resumeWithException(Throwable exception);
    }
}
