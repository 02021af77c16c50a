package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;

import com.qmuiteam.qmui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 按数据数量增删父容器中的子 View 并绑定数据，移除的 View 会被缓存复用
 *
 * @param <T> 数据模型
 * @param <V> View
 */
public abstract class ViewRecycler<T, V extends View> {

    protected abstract V createView(ViewGroup parent);

    protected abstract void bindView(T t, V v, int position);

    private List<T> dataList = new ArrayList<>();
    private List<V> viewList = new ArrayList<>();

    private ViewGroup parent;
    private Pools.Pool<V> pool;

    public ViewRecycler(ViewGroup parent) {
        this.parent = parent;
    }

    private V obtainView() {
        View view = null;

        if (pool != null) {
            view = pool.acquire();
        }

        if (view == null) {
            return createView(parent);
        } else {
            return (V) view;
        }
    }

    public ViewRecycler<T, V> addItem(T item) {
        dataList.add(item);
        return this;
    }

    public void clearAll() {
        dataList.clear();
        recycleViews(viewList.size());
    }

    public void recycleViews(int count) {
        int listSize = viewList.size();
        while (listSize > 0 && count > 0) {
            View view = viewList.remove(listSize - 1);

            if (pool == null) {
                // 缓存12个 View
                pool = new Pools.SimplePool<>(12);
            }

            Object canNotCache = view.getTag(R.id.qmui_view_can_not_cache_tag);
            if ((canNotCache == null || !(Boolean) canNotCache)) {
                try {
                    pool.release((V) view);
                } catch (Exception e) {
                    //ignore
                }
            }

            parent.removeView(view);
            listSize--;
            count--;
        }
    }

    /**
     * 获得指定数据
     *
     * @param position 获取数据的位置
     * @return 数据
     */
    public T getItem(int position) {

        if (dataList == null) {
            return null;
        }

        if (position >= 0 && position < dataList.size()) {
            return dataList.get(position);
        } else {
            return null;
        }

    }

    /**
     * 获得数据数量
     *
     * @return 数据数量
     */
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public List<V> getViews() {
        return viewList;
    }

    /**
     * 替换指定位置的数据
     *
     * @param position 数据位置
     * @param t        数据
     */
    public void setItem(int position, T t) throws IllegalAccessException {
        int size = dataList.size();
        if (position >= size || position < 0) {
            throw new IllegalAccessException("替换数据不存在");
        }

        dataList.set(position, t);
    }

    /**
     * 刷新界面
     */
    public void refresh() {
        int dataSize = dataList.size();
        int viewListSize = viewList.size();

        if (viewListSize > dataSize) {
            // 回收多余的View
            recycleViews(viewListSize - dataSize);
        } else if (viewListSize < dataSize) {
            // 追加缺少的View
            for (int i = 0; i < dataSize - viewListSize; i++) {
                V view = obtainView();

                parent.addView(view);
                viewList.add(view);
            }
        }

        for (int i = 0; i < dataSize; i++) {
            View view = viewList.get(i);
            bindView(dataList.get(i), (V) view, i);
        }

        parent.invalidate();
        parent.requestLayout();
    }

}
