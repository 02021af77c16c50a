package unnamed;

/** The fusion request of RxJava 2's QueueFuseable, on its own. */
public interface FusionProvider {
    int requestFusion(int mode);
}
