package unnamed;

/** Lottie's MergePaths model (its class name is the fragment's) under the name MergePaths uses. */
public class MergePathsModel extends com.airbnb.lottie.model.content.MergePaths {

    public MergePathsModel(String name, MergePathsMode mode, boolean hidden) {
        super(name, mode, hidden);
    }
}
