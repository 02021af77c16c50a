package unnamed;

/** kotlinx.coroutines' ChildHandle: what links a child job to its parent. */
public interface ChildHandle {

    JobSupport getParent();
}
