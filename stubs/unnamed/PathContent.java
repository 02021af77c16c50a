// Stands in for Lottie's PathContent (package-private there): content that yields a path. A content that
// merges others takes the path contents before it out of its group's list; others take none.
package unnamed;

import android.graphics.Path;

import java.util.ListIterator;

public interface PathContent extends Content {

    Path getPath();

    default void collectPathContents(ListIterator<ContentModel> contents) {
    }
}
