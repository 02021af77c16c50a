package unnamed;

public class DimensionUtils {

    public static int dp(int dp) {
        return DensityUtil.toPx(dp);
    }
}
