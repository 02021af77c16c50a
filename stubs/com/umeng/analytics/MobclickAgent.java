// Stands in for com.umeng.analytics.MobclickAgent (Umeng analytics, not on Maven Central):
// records the events and page visits it is given, in order, and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    public enum PageMode { AUTO }

    public static class Event {
        public final String id;
        public final Map<String, String> attributes;
        public final int value;

        Event(String id, Map<String, String> attributes, int value) {
            this.id = id;
            this.attributes = attributes;
            this.value = value;
        }
    }

    public static final List<Event> events = new ArrayList<>();
    public static PageMode pageMode;
    /** The class name of the screen last resumed; null once it pauses. */
    public static String resumedPage;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
        resumedPage = context.getClass().getName();
    }

    public static void onPause(Context context) {
        resumedPage = null;
    }

    public static void onEvent(Context context, String eventId) {
        events.add(new Event(eventId, null, 0));
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
        events.add(new Event(eventId, attributes, value));
    }
}
