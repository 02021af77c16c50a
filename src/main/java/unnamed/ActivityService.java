package unnamed;

/** The activity center under the name the user service calls it by. */
public class ActivityService extends ActivityCenter {

    private ActivityService() {
    }
}
