/*
 * Combines the paths of the path contents that come before this object in a content list into one
 * Android Path, either by appending them all or by a boolean Path.Op chosen by the model's mode.
 * collectPathContents must run first: it walks the shared iterator backwards from this object and
 * takes every earlier PathContent out of the list. getPath then rebuilds resultPath on each call,
 * reusing the three Path fields, so the Path it returns is overwritten by the next call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class MergePaths implements Content, PathContent {
  private final Path firstPath = new Path();
  private final Path otherPaths = new Path();
  private final Path resultPath = new Path();

  private final String name;
  private final MergePathsModel mergeData;
  private final List<PathContent> pathContents = new ArrayList<>();

  public MergePaths(MergePathsModel mergePathsModel) {
    this.name = mergePathsModel.getName();
    this.mergeData = mergePathsModel;
  }

  private void addAllPaths() {
    for (int i = 0; i < pathContents.size(); i++) {
      resultPath.addPath(pathContents.get(i).getPath());
    }
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  private void applyOp(Path.Op op) {
    otherPaths.reset();
    firstPath.reset();
    // Walks from the last index down to 1; index 0 is left out here because it becomes the first
    // operand of the op. With only one content, otherPaths stays empty.
    for (int i = pathContents.size() - 1; i > 0; i--) {
      PathContent content = pathContents.get(i);
      if (content instanceof ContentGroup) {
        ContentGroup contentGroup = (ContentGroup) content;
        List<PathContent> pathList = contentGroup.getContents();
        for (int j = pathList.size() - 1; j >= 0; j--) {
          Path path = pathList.get(j).getPath();
          path.transform(contentGroup.getTransform());
          otherPaths.addPath(path);
        }
      } else {
        otherPaths.addPath(content.getPath());
      }
    }

    // Throws IndexOutOfBoundsException if nothing was collected, whereas MERGE mode just yields an
    // empty path in that case.
    PathContent content = pathContents.get(0);
    if (content instanceof ContentGroup) {
      ContentGroup contentGroup = (ContentGroup) content;
      List<PathContent> pathList = contentGroup.getContents();
      for (int j = 0; j < pathList.size(); j++) {
        Path path = pathList.get(j).getPath();
        path.transform(contentGroup.getTransform());
        firstPath.addPath(path);
      }
    } else {
      firstPath.set(content.getPath());
    }

    // Writes the op's result into resultPath, which getPath reset just before calling this.
    resultPath.op(firstPath, otherPaths, op);
  }

  @Override
  public Path getPath() {
    // Cleared on every call, so a hidden model returns an empty path rather than the last result.
    resultPath.reset();

    if (mergeData.isHidden()) {
      return resultPath;
    }

    switch (mergeData.getMode()) {
      case MERGE:
        addAllPaths();
        break;
      case ADD:
        applyOp(Path.Op.UNION);
        break;
      case SUBTRACT:
        // REVERSE_DIFFERENCE gives otherPaths minus firstPath, so the nearest preceding content is
        // cut out of the union of the others.
        applyOp(Path.Op.REVERSE_DIFFERENCE);
        break;
      case INTERSECT:
        applyOp(Path.Op.INTERSECT);
        break;
      case EXCLUDE_INTERSECTIONS:
        applyOp(Path.Op.XOR);
    }

    return resultPath;
  }

  @Override
  public void collectPathContents(ListIterator<ContentModel> iterator) {
    // Rewinds the iterator to this object. If this is not in the list, the loop ends at the start
    // and the next loop collects nothing.
    while (iterator.hasPrevious()) {
      if (iterator.previous() == this) {
        break;
      }
    }
    // Collects in reverse list order, so pathContents.get(0) is the path content nearest before
    // this object.
    while (iterator.hasPrevious()) {
      ContentModel content = iterator.previous();
      if (content instanceof PathContent) {
        pathContents.add((PathContent)content);
        // Taken out of the list so that only this object holds the collected paths.
        iterator.remove();
      }
    }
  }

  @Override
  public void setContents(List<ContentModel> beforeContents, List<ContentModel> afterContents) {
    for (int i = 0; i < pathContents.size(); i++) {
      pathContents.get(i).setContents(beforeContents, afterContents);
    }
  }
}
