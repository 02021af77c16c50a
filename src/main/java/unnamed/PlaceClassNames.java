/*
 * Static holder for the class names of component stubs, mutable settings flags, a set of blocked
 * names and helpers that format a name with an index. The static block fills every field once,
 * when the class is first used. After that, isBlockedName only reads the set, and the format
 * helpers read the class-name and packageName fields.
 */
package unnamed;

import com.welnovia.lib.component.PlaceActivity;
import com.welnovia.lib.component.PlaceContentProvider;
import com.welnovia.lib.component.PlaceDialog;
import com.welnovia.lib.component.PlaceJob;
import com.welnovia.lib.component.PlaceRecentActivity;
import com.welnovia.lib.component.stub.ParserActivity;
import com.welnovia.lib.component.stub.ShortcutProxyActivity;
import com.solrolor.lib.bean.UserlogoutRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PlaceClassNames {
    public static final String emptyString1;
    /**
     * The three enabledFlag fields start true in the static block and stay public and writable.
     */
    public static boolean enabledFlag1;
    public static boolean enabledFlag2;
    public static final String emptyString2;
    public static final String emptyString3;

    public static final String authority;

    public static boolean enabledFlag3;

    public static String packageName;
    public static final String emptyString7;
    /**
     * Starts as an ArrayList with capacity 1; the reference is final but the list can still grow.
     */
    public static final List<String> collectedNames;
    public static final String emptyString5;
    public static final String emptyString6;
    public static final String emptyString4;
    /**
     * Set to 50 in the static block; public and non-final, so other code can change it.
     */
    public static int maxCount;

    public static final String emptyString8;

    /**
     * Private and read only through isBlockedName.
     */
    private static final Set<String> blockedNames;

    public static final String emptyString9;
    public static final String emptyString10;

    public static String extraText;

    static {
        emptyString1 = "";
        enabledFlag1 = true;
        enabledFlag2 = true;
        emptyString2 = "";
        emptyString3 = "";
        emptyString4 = "";
        emptyString5 = "";
        emptyString6 = "";
        emptyString7 = "";
        emptyString8 = "";
        emptyString9 = "";
        emptyString10 = "";

        extraText = "";

        // Names come from the class literals' getName, so they follow any rename or move of those
        // classes.
        placeActivityClass = PlaceActivity.class.getName();

        placeDialogClass = PlaceDialog.class.getName();

        placeProviderClass = PlaceContentProvider.class.getName();

        placeJobClass = PlaceJob.class.getName();

        parserActivityClass = ParserActivity.class.getName();

        placeRecentActivityClass = PlaceRecentActivity.class.getName();

        shortcutProxyActivityClass = ShortcutProxyActivity.class.getName();

        maxCount = 50;

        packageName = "";

        // authority is the only field decoded through StringDecoder.decodeBase64.
        authority = StringDecoder.decodeBase64(MapKeys.get(""));

        enabledFlag3 = true;

        collectedNames = new ArrayList<>(1);
        // Capacity 27 for the 24 adds below; equal strings collapse in a HashSet, so the final
        // size can be smaller.
        blockedNames = new HashSet<>(27);
        blockedNames.add(UserlogoutRequest.xorString(""));
        blockedNames.add(MapKeys.get(""));
        blockedNames.add(UserlogoutRequest.xorString(""));
        blockedNames.add(MapKeys.get(""));
        blockedNames.add(UserlogoutRequest.xorString(""));
        blockedNames.add(MapKeys.get(""));
        blockedNames.add(UserlogoutRequest.xorString(""));
        blockedNames.add(MapKeys.get(""));
        blockedNames.add(UserlogoutRequest.xorString(""));
        blockedNames.add(MapKeys.get(""));
        blockedNames.add(UserlogoutRequest.xorString(""));
        blockedNames.add(MapKeys.get(""));
        blockedNames.add(UserlogoutRequest.xorString(""));
        blockedNames.add(MapKeys.get(""));
        blockedNames.add(UserlogoutRequest.xorString(""));
        blockedNames.add(MapKeys.get(""));
        blockedNames.add(UserlogoutRequest.xorString(""));
        blockedNames.add(MapKeys.get(""));
        blockedNames.add(UserlogoutRequest.xorString(""));
        blockedNames.add(MapKeys.get(""));
        blockedNames.add(UserlogoutRequest.xorString(""));
        blockedNames.add(MapKeys.get(""));
        blockedNames.add(UserlogoutRequest.xorString(""));
        blockedNames.add(MapKeys.get(""));
    }

    /**
     * These fields have no initializers, so declaring them after the static block does not reset
     * the values it assigned.
     */
    public static String placeActivityClass;
    public static String placeDialogClass;
    public static String placeProviderClass;
    public static String placeJobClass;
    public static String parserActivityClass;
    public static String placeRecentActivityClass;
    public static String shortcutProxyActivityClass;

    /**
     * Each formatter fills a looked-up pattern with a class name and the index; Locale.ENGLISH
     * keeps the digits ASCII whatever the device locale.
     */
    public static String formatPlaceActivity(int index) {
        return String.format(Locale.ENGLISH, MapKeys.get(""), placeActivityClass, index);
    }

    /**
     * Uses packageName, which stays an empty string until other code assigns it.
     */
    public static String formatPackageName(int index) {
        return String.format(Locale.ENGLISH, UserlogoutRequest.xorString(""), packageName, index);
    }

    public static String formatPlaceProvider(int index) {
        return String.format(Locale.ENGLISH, MapKeys.get(""), placeProviderClass, index);
    }

    public static String formatPlaceDialog(int index) {
        return String.format(Locale.ENGLISH, UserlogoutRequest.xorString(""), placeDialogClass, index);
    }

    public static String formatPlaceRecentActivity(int index) {
        return String.format(Locale.ENGLISH, UserlogoutRequest.xorString(""), placeRecentActivityClass, index);
    }

    /**
     * Exact, case-sensitive lookup in the set built by the static block.
     */
    public static boolean isBlockedName(String paramString) {
        return blockedNames.contains(paramString);
    }
}
