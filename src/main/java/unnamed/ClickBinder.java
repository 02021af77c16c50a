/*
 * Wires item views in a list to an ItemEventListener, which receives the item's data and a numeric
 * event code. Plain listeners send 0 for a click and 1 for a long click. The gesture path sends 0
 * for a confirmed single tap, 1 for a long press and 2 for a double tap. Focus changes send 4 on
 * gain or 5 on loss, each followed by 3. bind chooses between gesture detection and plain
 * listeners, and bindFocus is set up separately.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.zfy.lxadapter.LxViewHolder;

public class ClickBinder {
    private static void dispatchClick(ItemEventListener itemEventListener, LxViewHolder lxViewHolder, View view) {
        itemEventListener.onItemEvent(lxViewHolder.getItemData(), 0);
    }

    /**
     * Each motion event goes first to the view's own handling, then to the gesture detector.
     * performClick is then called for every event, and returning true consumes the event.
     */
    private static boolean handleTouch(GestureDetectorCompat gestureDetectorCompat, View view, MotionEvent motionEvent) {
        view.onTouchEvent(motionEvent);
        gestureDetectorCompat.onTouchEvent(motionEvent);
        view.performClick();
        return true;
    }

    private static void dispatchFocus(ItemEventListener itemEventListener, LxViewHolder lxViewHolder, View view, boolean hasFocus) {
        // Two events arrive for each focus change: 4 or 5, depending on the direction of the
        // change, and then 3.
        itemEventListener.onItemEvent(lxViewHolder.getItemData(), hasFocus ? 4 : 5);
        itemEventListener.onItemEvent(lxViewHolder.getItemData(), 3);
    }

    /**
     * Returning true consumes the long click, so no ordinary click is delivered after it.
     */
    private static boolean dispatchLongClick(ItemEventListener itemEventListener, LxViewHolder lxViewHolder, View view) {
        itemEventListener.onItemEvent(lxViewHolder.getItemData(), 1);
        return true;
    }

    private static void bindClick(LxViewHolder lxViewHolder, ItemEventListener itemEventListener) {
        lxViewHolder.itemView.setOnClickListener(view -> dispatchClick(itemEventListener, lxViewHolder, view));
    }

    private static void bindGesture(LxViewHolder lxViewHolder, boolean click, boolean longClick, ItemEventListener itemEventListener) {
        View view = lxViewHolder.itemView;
        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            // Single taps are reported only once GestureDetector has ruled out a double tap, so a
            // double tap yields 2 and never a 0 as well.
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (click) {
                    itemEventListener.onItemEvent(lxViewHolder.getItemData(), 0);
                }
                return super.onSingleTapConfirmed(e);
            }

            // Double taps are reported whatever the click and longClick flags say.
            public boolean onDoubleTap(MotionEvent e) {
                itemEventListener.onItemEvent(lxViewHolder.getItemData(), 2);
                return super.onDoubleTap(e);
            }

            public void onLongPress(MotionEvent motionEvent) {
                if (longClick) {
                    itemEventListener.onItemEvent(lxViewHolder.getItemData(), 1);
                }
            }

            public boolean onSingleTapUp(MotionEvent e) {
                return super.onSingleTapUp(e);
            }
        };
        GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(view.getContext(), gestureListener);
        // Earlier click and long-click listeners are removed so that only the gesture detector
        // reports events, and the view stays clickable so it keeps getting touch events.
        view.setClickable(true);
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.setOnTouchListener((v, motionEvent) -> handleTouch(gestureDetectorCompat, v, motionEvent));
    }

    public static void bind(LxViewHolder lxViewHolder, boolean click, boolean longClick, boolean gestures, ItemEventListener itemEventListener) {
        // Gesture binding takes precedence and returns early. In that case the click and longClick
        // flags only gate the detector's callbacks, and no plain listeners are installed.
        if (gestures) {
            bindGesture(lxViewHolder, click, longClick, itemEventListener);
            return;
        }
        if (click) {
            bindClick(lxViewHolder, itemEventListener);
        }
        if (longClick) {
            bindLongClick(lxViewHolder, itemEventListener);
        }
    }

    public static void bindFocus(LxViewHolder lxViewHolder, ItemEventListener itemEventListener) {
        // Focus in touch mode is enabled so that tapping the item can move focus and trigger the
        // focus events.
        lxViewHolder.itemView.setFocusable(true);
        lxViewHolder.itemView.setFocusableInTouchMode(true);
        lxViewHolder.itemView.setOnFocusChangeListener((v, hasFocus) -> dispatchFocus(itemEventListener, lxViewHolder, v, hasFocus));
    }

    private static void bindLongClick(LxViewHolder lxViewHolder, ItemEventListener itemEventListener) {
        lxViewHolder.itemView.setOnLongClickListener(view -> dispatchLongClick(itemEventListener, lxViewHolder, view));
    }
}
