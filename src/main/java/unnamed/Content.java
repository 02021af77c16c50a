package unnamed;

import java.util.List;

/** Lottie's Content as MergePaths uses it: it is told of the contents before and after it in its group. */
public interface Content extends ContentModel {
    void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter);
}
