// Stands in for com.zfy.lxadapter.LxList (LxAdapter, not on Maven Central): the items of an
// LxAdapter; each update changes the list and redraws the adapter's rows.
package com.zfy.lxadapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import unnamed.IndexPredicate;
import unnamed.ItemHolder;
import unnamed.ItemListBuilder;

public class LxList extends ArrayList<ItemHolder> {

    public interface EventSubscriber {
        void subscribe(String event, LxAdapter adapter, Object extra);
    }

    private final Map<String, List<EventSubscriber>> subscribers = new HashMap<>();
    LxAdapter adapter;

    public LxList() {
    }

    /** Updates are applied at once either way. */
    public LxList(boolean async) {
    }

    public void update(ItemListBuilder source) {
        clear();
        addAll(source.getItems());
        changed();
    }

    public boolean updateAppend(List<ItemHolder> items) {
        boolean changed = addAll(items);
        changed();
        return changed;
    }

    public boolean updateInsert(int index, List<ItemHolder> items) {
        boolean changed = addAll(index, items);
        changed();
        return changed;
    }

    public void updateRemoveAt(int index) {
        remove(index);
        changed();
    }

    public void updateRemoveHolder(ItemHolder item) {
        remove(item);
        changed();
    }

    public void updateRemoveMatching(Predicate<ItemHolder> test) {
        removeIf(test);
        changed();
    }

    public void updateRemoveByIndexPredicate(IndexPredicate<ItemHolder> test) {
        removeAll(pick(test));
        changed();
    }

    public void updateSetAt(int index, Consumer<ItemHolder> change) {
        change.accept(get(index));
        changed();
    }

    public void updateSetHolder(ItemHolder item, Consumer<ItemHolder> change) {
        if (contains(item)) {
            change.accept(item);
        }
        changed();
    }

    public void updateSetMatching(Predicate<ItemHolder> test, Consumer<ItemHolder> change) {
        for (ItemHolder item : this) {
            if (test.test(item)) {
                change.accept(item);
            }
        }
        changed();
    }

    public void updateSetByIndexPredicate(IndexPredicate<ItemHolder> test, Consumer<ItemHolder> change) {
        pick(test).forEach(change);
        changed();
    }

    public void subscribe(String event, EventSubscriber subscriber) {
        subscribers.computeIfAbsent(event, e -> new ArrayList<>()).add(subscriber);
    }

    /**
     * An IndexPredicate answers bits: 1 goes on to the next item, 2 takes this one (so 1 skips an
     * item, 3 takes it and goes on, 2 takes it and stops, 0 stops).
     */
    private List<ItemHolder> pick(IndexPredicate<ItemHolder> test) {
        List<ItemHolder> picked = new ArrayList<>();
        for (ItemHolder item : this) {
            int answer = test.test(item);
            if ((answer & 2) != 0) {
                picked.add(item);
            }
            if ((answer & 1) == 0) {
                break;
            }
        }
        return picked;
    }

    private void changed() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
