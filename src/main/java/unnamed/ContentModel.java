package unnamed;

/** An item of a Lottie shape group's contents, as MergePaths walks them. */
public interface ContentModel {
}
