package unnamed;

/**
 * Library build config class.
 *
 */
public final class LibraryConfig {

  /** Application ID used to build library. */
  public static final String LIBRARY_PACKAGE = "com.zui.opendeviceidlibrary";
  /** Build Type used to build the library. */
  public static final String BUILD_TYPE = "release";
  /** Flavor used to build the library. */
  public static final String FLAVOR = "";
  /** Version Code used to build the library. */
  public static final int VERSION_CODE = 1;
  /** Version Name used to build the library. */
  public static final String VERSION_NAME = "1.0";
  /** Whether the library was built in debug mode. */
  public static final boolean DEBUG = false;
}
