// Stands in for Lottie's ContentGroup as MergePaths reads it: path contents drawn under one transform.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.List;

public class ContentGroup implements PathContent {

    private final List<PathContent> contents;
    private final Matrix transform;

    public ContentGroup(List<PathContent> contents, Matrix transform) {
        this.contents = contents;
        this.transform = transform;
    }

    public List<PathContent> getContents() {
        return contents;
    }

    public Matrix getTransform() {
        return transform;
    }

    @Override
    public Path getPath() {
        Path path = new Path();
        for (PathContent content : contents) {
            path.addPath(content.getPath(), transform);
        }
        return path;
    }

    @Override
    public void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
        for (PathContent content : contents) {
            content.setContents(contentsBefore, contentsAfter);
        }
    }
}
