/*
 * Adds drag-to-reorder and swipe-to-remove to an LxAdapter-backed RecyclerView through
 * ItemTouchHelper. onAttach builds one ItemTouchHelper around the inner DragCallback and keeps the
 * adapter, which the callback and the enable methods then read. DragCallback reorders or removes
 * items in adapter.getData() and notifies the adapter. Whether a row may move is gated twice: by
 * the helper-wide DragSwipeConfig flags and by the per-view-type ItemDragConfig, which the enable
 * methods switch on. Gesture start and end reach the optional DragSwipeListener as numeric states,
 * and a view tag carries the gesture kind from start to end.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zfy.lxadapter.LxAdapter;
import com.zfy.lxadapter.LxViewHolder;
import com.zfy.lxadapter.R;

import java.util.Collections;

public class DragSwipeHelper extends BaseHelper {

    private LxAdapter    adapter;
    private DragSwipeConfig config;
    private ItemTouchHelper touchHelper;
    private DragSwipeListener listener;

    public DragSwipeHelper() {
        this(new DragSwipeConfig(), null);
    }

    /**
     * ItemTouchHelper drives this callback. It reads the outer adapter, config and listener
     * fields, so it only works once onAttach has set the adapter.
     */
    class DragCallback extends ItemTouchHelper.Callback {


        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            LxViewHolder sourceHolder = (LxViewHolder) source;
            LxViewHolder targetHolder = (LxViewHolder) target;
            // Rows may only be dropped onto rows of the same view type; returning false makes
            // ItemTouchHelper skip that target.
            return sourceHolder.getItemViewType() == targetHolder.getItemViewType();
        }

        @Override
        public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
            super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
            // Positions are re-read from the holders instead of using fromPos and toPos. Adjacent
            // swaps keep the rest of the list in order: moving from 2 to 5 swaps (2,3), (3,4) and
            // (4,5), so the dragged item lands at 5 and items 3 to 5 shift up by one.
            int min = viewHolder.getAdapterPosition();
            int max = target.getAdapterPosition();
            if (min < max) {
                for (int i = min; i < max; i++) {
                    Collections.swap(adapter.getData(), i, i + 1);
                }
            } else {
                for (int i = min; i > max; i--) {
                    Collections.swap(adapter.getData(), i, i - 1);
                }
            }
            // One move notification matches the net effect of the swap loop, so RecyclerView
            // animates a single item moving.
            adapter.notifyItemMoved(min, max);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return config.longPressDragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return config.swipeEnabled;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            // The swiped item is removed from the backing list before notifying, so the adapter's
            // count already matches when RecyclerView handles the removal.
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            LxViewHolder holder = (LxViewHolder) viewHolder;
            int dragFlags = config.dragFlags;
            int swipeFlags = config.swipeFlags;
            // Per-type options decide which directions are enabled. A view type not marked
            // draggable gets drag flags 0 and cannot be dragged, and swipe works the same way.
            ItemDragConfig dragConfig = adapter.getTypeOpts(holder.getItemViewType());

            return ItemTouchHelper.Callback.makeMovementFlags(
                    dragConfig.draggable ? dragFlags : 0,
                    dragConfig.swipeable ? swipeFlags : 0);
        }

        @Override
        public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
            // Fraction of the item's size the view must travel before a move or swipe counts;
            // DragSwipeConfig defaults both to 0.5.
            return config.moveThreshold;
        }

        @Override
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return config.swipeThreshold;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // ItemTouchHelper passes a null holder when it returns to idle, and null fails this
            // check, so idle changes report nothing here. The end of a gesture is reported from
            // clearView instead.
            if (!(viewHolder instanceof LxViewHolder)) {
                return;
            }
            // Listener states: 1 means drag started, 4 means swipe started, and 3 covers any other
            // action state. The tag records which gesture began so clearView can report the
            // matching end.
            int state = actionState == ItemTouchHelper.ACTION_STATE_DRAG ? 0 : 3;
            LxViewHolder holder = (LxViewHolder) viewHolder;
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                holder.itemView.setTag(R.id.drag_swipe_state, DRAG_STATE);
                state = 1; // 拖拽开始
            } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                holder.itemView.setTag(R.id.drag_swipe_state, SWIPE_STATE);
                state = 4; // 侧滑开始
            }
            if (listener != null) {
                listener.onStateChanged(state, holder, holder.getItemData());
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (!(viewHolder instanceof LxViewHolder)) {
                return;
            }
            LxViewHolder holder = (LxViewHolder) viewHolder;
            Object stateTag = holder.itemView.getTag(R.id.drag_swipe_state);
            // Without a tag from onSelectedChanged there is no known gesture to end, so no state
            // is reported.
            if (!(stateTag instanceof Integer)) {
                return;
            }
            int stateTagInt = (int) stateTag;
            // Mirrors onSelectedChanged: 2 means drag ended, 5 means swipe ended, and 3 covers any
            // other tag value.
            int state = stateTagInt == DRAG_STATE ? 0 : 3;
            if (stateTagInt == DRAG_STATE) {
                state = 2; // 拖拽结束
            } else if (stateTagInt == SWIPE_STATE) {
                state = 5; // 侧滑结束
            }
            if (listener != null) {
                listener.onStateChanged(state, holder, holder.getItemData());
            }
        }
    }

    /**
     * Tag values stored under R.id.drag_swipe_state. They are separate from the 1 to 5 codes
     * passed to the listener.
     */
    private static final int DRAG_STATE  = 100;
    private static final int SWIPE_STATE = 101;


    /**
     * Receives the state codes 1 to 5 set in DragCallback, together with the holder and its item
     * data.
     */
    public interface DragSwipeListener {
        void onStateChanged(int state, LxViewHolder holder, ItemData data);
    }

    @Override
    public void onAttach(LxAdapter adapter, @NonNull RecyclerView rv) {
        // Only the first attach creates and attaches the ItemTouchHelper. Later calls replace just
        // the adapter, so the helper stays bound to the first RecyclerView.
        if (touchHelper == null) {
            touchHelper = new ItemTouchHelper(new DragCallback());
            touchHelper.attachToRecyclerView(rv);
        }
        this.adapter = adapter;
    }


    /**
     * 长按拖拽
     *
     * @param view   被拖拽 view
     */
    public void enableDragLongClickListener(View view, LxViewHolder holder) {
        // Needs onAttach first, because adapter is dereferenced here. Marking the type draggable
        // affects every row of that view type, not only this holder.
        ItemDragConfig dragConfig = adapter.getTypeOpts(holder.getItemViewType());
        if (dragConfig != null) {
            dragConfig.draggable = true;
        }
        view.setOnLongClickListener(v -> onDragLongClick(holder, v));
    }

    private boolean onDragLongClick(LxViewHolder holder, View v) {
        startDrag(holder);
        return true;
    }


    /**
     * 按下拖拽，立即移动
     */
    public void enableDragTouch(View view, LxViewHolder holder) {
        ItemDragConfig dragConfig = adapter.getTypeOpts(holder.getItemViewType());
        if (dragConfig != null) {
            dragConfig.draggable = true;
        }
        // Clears the click and long-click listeners so they do not compete with the touch listener
        // that starts the drag on press.
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.setOnTouchListener((v, event) -> onDragTouch(holder, v, event));
    }

    /**
     * The drag starts on ACTION_DOWN, with no long press needed. performClick runs for each event
     * received, and returning false leaves the event unconsumed so the view's own handling still
     * runs.
     */
    private boolean onDragTouch(LxViewHolder holder, View v, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            startDrag(holder);
        }
        v.performClick();  // 手动触发 click
        return false;
    }


    public void startDrag(LxViewHolder holder) {
        // Before onAttach there is no ItemTouchHelper, so the call does nothing.
        if (touchHelper == null) {
            return;
        }
        touchHelper.startDrag(holder);
    }

    public void startSwipe(LxViewHolder holder) {
        if (touchHelper == null) {
            return;
        }
        touchHelper.startSwipe(holder);
    }


    /**
     * Swipe counterparts of the drag enable methods: they mark the view type swipeable and start a
     * swipe on long press, or on touch down in enableSwipeTouch.
     */
    public void enableSwipeLongClick(View view, LxViewHolder holder) {
        ItemDragConfig dragConfig = adapter.getTypeOpts(holder.getItemViewType());
        if (dragConfig != null) {
            dragConfig.swipeable = true;
        }
        view.setOnLongClickListener(v -> onSwipeLongClick(holder, v));
    }

    public void enableSwipeTouch(View view, LxViewHolder holder) {
        ItemDragConfig dragConfig = adapter.getTypeOpts(holder.getItemViewType());
        if (dragConfig != null) {
            dragConfig.swipeable = true;
        }
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.setOnTouchListener((v, event) -> onSwipeTouch(holder, v, event));
    }

    private boolean onSwipeLongClick(LxViewHolder holder, View v) {
        startSwipe(holder);
        return true;
    }

    private boolean onSwipeTouch(LxViewHolder holder, View v, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            startSwipe(holder);
        }
        v.performClick();  // 手动触发 click
        return false;
    }

    public DragSwipeHelper(DragSwipeConfig config) {
        this(config, null);
    }

    public DragSwipeHelper(DragSwipeListener listener) {
        this(new DragSwipeConfig(), listener);
    }

    /**
     * listener may be null, and the callbacks then skip notifying. config is read on every
     * callback, so later changes to its public fields apply from the next gesture.
     */
    public DragSwipeHelper(DragSwipeConfig config, DragSwipeListener listener) {
        this.config = config;
        this.listener = listener;
    }


    public static class DragSwipeConfig {

        public int dragFlags;
        public int swipeFlags;

        public boolean longPressDragEnabled = true;
        public boolean swipeEnabled         = true;
        public float   moveThreshold        = 0.5f;
        public float   swipeThreshold       = 0.5f;

        /**
         * ItemTouchHelper's constants are UP=1, DOWN=2, START=16 and END=32, so drag gets
         * 1+2+16+32 = 51 and swipe gets 16+32 = 48.
         */
        public DragSwipeConfig() {
            // UP | DOWN | START | END, START | END
            this(51, 48);
        }

        public DragSwipeConfig(int dragFlags, int swipeFlags) {
            this.dragFlags = dragFlags;
            this.swipeFlags = swipeFlags;
        }
    }

}
