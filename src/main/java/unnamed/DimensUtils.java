package unnamed;

public class DimensUtils {

    public static int dp(int dp) {
        return DensityUtil.toPx(dp);
    }
}
