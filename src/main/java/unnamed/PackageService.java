package unnamed;

/** The package center under the name the user service calls it by. */
public class PackageService extends PackageCenter {

    private PackageService() {
    }
}
