/*
 * Builds RecyclerView layout managers through chains of overloads. Each shorter method fills in
 * vertical orientation and, for grid and linear layouts, no reversal, then calls the fuller form.
 * That form maps the horizontal flag onto the orientation constant of the manager it constructs.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerLayouts {

    public static RecyclerView.LayoutManager createStaggeredGrid(int spanCount) {
        return createStaggeredGridOriented(spanCount, false);
    }

    public static RecyclerView.LayoutManager createStaggeredGridOriented(int spanCount, boolean horizontal) {
        // A staggered grid takes no reverse flag here, so its chain ends with orientation only,
        // and spanCount is passed through unchecked.
        return new StaggeredGridLayoutManager(spanCount, horizontal ? StaggeredGridLayoutManager.HORIZONTAL : StaggeredGridLayoutManager.VERTICAL);
    }

    public static RecyclerView.LayoutManager createGrid(Context context, int spanCount) {
        return createGridOriented(context, spanCount, false);
    }

    public static RecyclerView.LayoutManager createGridOriented(Context context, int spanCount, boolean horizontal) {
        return createGridWithOptions(context, spanCount, horizontal, false);
    }

    public static RecyclerView.LayoutManager createGridWithOptions(Context context, int spanCount, boolean horizontal, boolean isReverse) {
        // For example, createGrid(context, 3) reaches this with horizontal false and isReverse
        // false, giving a vertical three-span grid.
        return new GridLayoutManager(context, spanCount, horizontal ? GridLayoutManager.HORIZONTAL : GridLayoutManager.VERTICAL, isReverse);
    }


    public static RecyclerView.LayoutManager createLinear(Context context) {
        return createLinearOriented(context, false);
    }

    public static RecyclerView.LayoutManager createLinearOriented(Context context, boolean horizontal) {
        return createLinearWithOptions(context, horizontal, false);
    }

    public static RecyclerView.LayoutManager createLinearWithOptions(Context context, boolean horizontal, boolean isReverse) {
        // The same chain applies here: createLinear(context) arrives with horizontal false and
        // isReverse false, giving a vertical list laid out from the start.
        return new LinearLayoutManager(context, horizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, isReverse);
    }
}
