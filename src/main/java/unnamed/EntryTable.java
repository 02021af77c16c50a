/*
 * Holds four label arrays and ten lists of Entry records as shared static state, built once during
 * class initialization and read by other code straight from the public fields. Each string comes
 * from a decode call on PayResultNotifier or StringLookup, except for several arguments that are
 * passed as a plain literal. Java runs the array initializers first, in textual order, and then
 * the static block, so every field is set before any outside caller can read it. No methods are
 * declared, so callers work by indexing the arrays and walking or indexing the lists; reordering
 * an element changes what any index-based reader gets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The class declares no instance fields or methods, so an instance made through the implicit
 * constructor carries nothing, and all use goes through the static fields.
 */
public class EntryTable {

    /**
     * Three labels. Each decode call here runs once, during class initialization, so later reads
     * return the same String objects rather than decoding again.
     */
    public static String[] headerLabels = {
        PayResultNotifier.decode(""),
        StringLookup.decode(""),
        PayResultNotifier.decode("")
    };
    
    /**
     * Ten labels. The trailing comma after the last element is allowed by Java and adds no extra
     * slot, so the length is 10 and the valid indices are 0 to 9.
     */
    public static String[] columnLabels = {
        StringLookup.decode(""),
        PayResultNotifier.decode(""),
        StringLookup.decode(""),
        PayResultNotifier.decode(""),
        StringLookup.decode(""),
        PayResultNotifier.decode(""),
        StringLookup.decode(""),
        PayResultNotifier.decode(""),
        StringLookup.decode(""),
        PayResultNotifier.decode(""),
    };
    
    /**
     * Two labels. The trailing comma works as in columnLabels, so the length stays 2.
     */
    public static String[] footerLabels = {
        StringLookup.decode(""),
        PayResultNotifier.decode(""),
    };
    
    /**
     * Three labels. An index above 2 throws ArrayIndexOutOfBoundsException.
     */
    public static String[] sideLabels = {
        StringLookup.decode(""),
        PayResultNotifier.decode(""),
        StringLookup.decode("")
    };
    
    /**
     * The ten list fields are null until the static block assigns them. Because outside access to
     * a static field triggers class initialization first, callers see the filled lists. If any
     * decode call throws during that step, initialization fails with ExceptionInInitializerError,
     * and later uses of the class throw NoClassDefFoundError. In that case none of these tables
     * become available. The fields are not final, and the lists are ordinary ArrayLists, so any
     * caller that adds, removes or reassigns one changes it for every other reader.
     */
    public static List<Entry> levelEntries;
    public static List<Entry> weightEntries;
    public static List<Entry> flagEntries;
    public static List<Entry> pairEntries;
    public static List<Entry> typeEntries;
    public static List<Entry> codeEntries;
    public static List<Entry> nameEntries;
    public static List<Entry> tagEntries;
    public static List<Entry> valueEntries;
    public static List<Entry> mainEntries;
    
    // All tables are filled once when the class is loaded.
    static {
        
        // Four entries built with the (int, String, String) constructor. Their int keys run 1, 2,
        // 4, 5, with no 3, so position and key differ. For example, index 2 holds key 4, and a
        // search for key 3 finds nothing.
        levelEntries = new ArrayList<>();
        levelEntries.add(new Entry(1, PayResultNotifier.decode(""), StringLookup.decode("")));
        levelEntries.add(new Entry(2, PayResultNotifier.decode(""), StringLookup.decode("")));
        levelEntries.add(new Entry(4, PayResultNotifier.decode(""), StringLookup.decode("")));
        levelEntries.add(new Entry(5, PayResultNotifier.decode(""), StringLookup.decode("")));
        
        // Five entries built with the (String, String, String, int) form. Their int values are 70,
        // 40, 30, 0 and 0, in descending order with two zeros at the end, and they sum to 140.
        weightEntries = new ArrayList<>();
        weightEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 70));
        weightEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 40));
        weightEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 30));
        weightEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 0));
        weightEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 0));
        
        // Seventeen entries, and only three of them carry a nonzero int: 20 at index 1, 50 at
        // index 4 and 50 at index 7, a total of 120.
        flagEntries = new ArrayList<>();
        flagEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 0));
        flagEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 20));
        flagEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 0));
        flagEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 0));
        flagEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 50));
        flagEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 0));
        flagEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 0));
        flagEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 50));
        flagEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 0));
        flagEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 0));
        // Indices 10 to 13 use the five-argument constructor with true. The other thirteen entries
        // use the four-argument form, and the value that form gives this flag is set inside Entry.
        flagEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 0, true));
        flagEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 0, true));
        flagEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 0, true));
        flagEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 0, true));
        flagEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 0));
        flagEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 0));
        flagEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 0));
        
        // Eight entries built with the (String, String, int, String) overload, each with int 0.
        // Only index 0 passes the plain literal as its last argument instead of a decoded value.
        pairEntries = new ArrayList<>();
        pairEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 0, ""));
        pairEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 0, PayResultNotifier.decode("")));
        pairEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 0, StringLookup.decode("")));
        pairEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 0, PayResultNotifier.decode("")));
        pairEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 0, StringLookup.decode("")));
        pairEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 0, PayResultNotifier.decode("")));
        pairEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 0, StringLookup.decode("")));
        pairEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 0, PayResultNotifier.decode("")));
        
        // Five entries. Only index 3 uses the five-argument form with true.
        typeEntries = new ArrayList<>();
        typeEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 0));
        typeEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 0));
        typeEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 0));
        typeEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), PayResultNotifier.decode(""), 0, true));
        typeEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), StringLookup.decode(""), 0));
        
        // Fourteen entries, each passing the plain literal as its second argument and 0 as its
        // int. Index 0 takes its first value from PayResultNotifier and its last as the plain
        // literal. Indices 1 to 13 take the first value from StringLookup and the last from
        // PayResultNotifier.
        codeEntries = new ArrayList<>();
        codeEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, ""));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        codeEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
                
        // Seventeen entries shaped like codeEntries but with the decoders swapped. Index 0 takes
        // its first value from StringLookup and has a literal last argument. Indices 1 to 16 take
        // the first value from PayResultNotifier and the last from StringLookup.
        nameEntries = new ArrayList<>();
        nameEntries.add(new Entry(StringLookup.decode(""), "", 0, ""));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        nameEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        
        // Eight entries that follow the same pattern as codeEntries. Index 0 has a literal fourth
        // argument, while indices 1 to 7 decode it through PayResultNotifier.
        tagEntries = new ArrayList<>();
        tagEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, ""));
        tagEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        tagEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        tagEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        tagEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        tagEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        tagEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        tagEntries.add(new Entry(StringLookup.decode(""), "", 0, PayResultNotifier.decode("")));
        
        // Nine entries that follow the same pattern as nameEntries. Index 0 has a literal last
        // argument, while indices 1 to 8 take the first value from PayResultNotifier and the last
        // from StringLookup.
        valueEntries = new ArrayList<>();
        valueEntries.add(new Entry(StringLookup.decode(""), "", 0, ""));
        valueEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        valueEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        valueEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        valueEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        valueEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        valueEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        valueEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        valueEntries.add(new Entry(PayResultNotifier.decode(""), "", 0, StringLookup.decode("")));
        
        // Fifty-six entries whose int argument rises from 0 to 9 and never falls down the list, so
        // entries that share a number sit next to each other. The groups for 0 to 9 hold 10, 7, 3,
        // 6, 6, 7, 1, 6, 7 and 3 entries, which add up to 56. Even indices take the first and last
        // values from PayResultNotifier and the second from StringLookup; odd indices do the
        // reverse. A new entry placed outside its group breaks both the grouping and this
        // alternation by index.
        mainEntries = new ArrayList<>();
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 0, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 0, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 0, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 0, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 0, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 0, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 0, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 0, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 0, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 0, StringLookup.decode("")));
        // Group 1 starts here at index 10, right after the ten entries numbered 0, and runs
        // through index 16.
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 1, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 1, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 1, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 1, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 1, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 1, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 1, PayResultNotifier.decode("")));
        // Group 2 covers only indices 17 to 19. Group 3 follows at index 20.
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 2, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 2, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 2, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 3, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 3, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 3, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 3, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 3, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 3, StringLookup.decode("")));
        // Group 4 covers indices 26 to 31, and group 5 follows at index 32 and runs through 38.
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 4, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 4, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 4, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 4, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 4, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 4, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 5, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 5, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 5, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 5, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 5, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 5, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 5, PayResultNotifier.decode("")));
        // This is the only entry numbered 6, at index 39, so a search for number 6 yields exactly
        // one result.
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 6, StringLookup.decode("")));
        // Group 7 covers indices 40 to 45, and group 8 follows at index 46 and runs through 52.
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 7, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 7, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 7, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 7, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 7, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 7, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 8, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 8, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 8, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 8, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 8, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 8, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 8, PayResultNotifier.decode("")));
        // The last group, numbered 9, covers indices 53 to 55. This makes the list size 56, and no
        // entry has a number above 9.
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 9, StringLookup.decode("")));
        mainEntries.add(new Entry(PayResultNotifier.decode(""), StringLookup.decode(""), 9, PayResultNotifier.decode("")));
        mainEntries.add(new Entry(StringLookup.decode(""), PayResultNotifier.decode(""), 9, StringLookup.decode("")));
        
    }
    
    
}
