package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import com.airbnb.lottie.model.content.MergePaths.MergePathsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Lottie and QMUI fragments, which draw through Android's graphics. */
@RunWith(RobolectricTestRunner.class)
public class AndroidFragmentsTest {

    @Test
    public void mergePathsMergesInItsMode() {
        assertEquals(new RectF(0, 0, 15, 15), merged(MergePathsMode.MERGE));
        assertEquals(new RectF(5, 5, 10, 10), merged(MergePathsMode.INTERSECT));
    }

    private static RectF merged(MergePathsMode mode) {
        MergePaths merge = new MergePaths(new MergePathsModel("merge", mode, false));
        List<ContentModel> contents = new ArrayList<>(Arrays.asList(square(0), square(5), merge));
        merge.collectPathContents(contents.listIterator(contents.size()));
        assertEquals(1, contents.size());
        RectF bounds = new RectF();
        merge.getPath().computeBounds(bounds, true);
        return bounds;
    }

    private static PathContent square(float from) {
        return new PathContent() {
            @Override
            public Path getPath() {
                Path path = new Path();
                path.addRect(from, from, from + 10, from + 10, Path.Direction.CW);
                return path;
            }

            @Override
            public void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
            }
        };
    }

    @Test
    public void touchableSpanDrawsPressedColorsWhileChecked() {
        TouchableSpan span = new TouchableSpan(Color.BLACK, Color.RED, Color.WHITE, Color.BLUE) {
            @Override
            public void onSpanClick(View widget) {
            }
        };
        TextPaint paint = new TextPaint();
        span.setChecked(true);
        span.updateDrawState(paint);
        assertEquals(Color.RED, paint.getColor());
        assertEquals(Color.BLUE, paint.bgColor);
        span.setChecked(false);
        span.updateDrawState(paint);
        assertEquals(Color.BLACK, paint.getColor());
    }
}
