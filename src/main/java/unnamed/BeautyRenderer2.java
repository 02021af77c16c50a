package unnamed;

public class BeautyRenderer2 {

    /** Set once BeautyRenderer has set FaceUnity up in this process. */
    public static boolean contextReady = false;
}
