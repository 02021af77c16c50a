// Holds the handler type jobs tell of their completion (kotlinx.coroutines' JobNode), under the name
// ResumeCallback extends.
package unnamed;

public final class JobNodes {

    /**
     * Installed on a job by JobSupport.invokeOnCompletion: invoked with the job's failure, or null,
     * when it completes; getValue is the job's final state.
     */
    public abstract static class Function1 implements kotlin.jvm.functions.Function1<Object, Object> {

        JobSupport job;

        public Object getValue() {
            return job.rawValue();
        }

        public abstract void resumeWithException(Throwable exception);
    }
}
