/*
 * Queries and edits a shared LxList of ItemHolder entries by the exact runtime class of each
 * holder's data, combined with a view type, a predicate or a key. The find methods scan the list
 * and return matches without changing it. The remove and observe methods wrap the caller's
 * predicate or consumer in class-checking adapters and hand them to the list's update methods.
 * Because the check uses getClass().equals, data of a subclass of the requested class never
 * matches.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zfy.lxadapter.LxList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class ItemFinder {

    /**
     * Shared with the caller rather than copied, so changes made through this object appear in the
     * caller's list and the other way round.
     */
    private LxList items;

    public ItemFinder(LxList items) {
        this.items = items;
    }

    @NonNull
    public <E> List<E> findItemsByClassAndType(Class<E> type, int viewType) {
        List<E> list = new ArrayList<>();
        // Keeps list order, and a holder must match both the exact data class and the view type,
        // so a request for Number skips Integer data.
        for (ItemHolder item : items) {
            if (item.getData().getClass().equals(type) && item.getItemType() == viewType) {
                list.add((E) item.getData());
            }
        }
        return list;
    }

    @NonNull
    public <E> List<E> findItemsByClassAndPredicate(Class<E> type, Predicate<E> tester) {
        List<E> list = new ArrayList<>();
        for (ItemHolder item : items) {
            // The class is checked first, so the predicate only ever receives data of the
            // requested type and the unchecked cast cannot fail there.
            if (item.getData().getClass().equals(type) && tester.test((E) item.getData())) {
                list.add((E) item.getData());
            }
        }
        return list;
    }

    @Nullable
    public <E> E findFirstByClassAndType(Class<E> type, int viewType) {
        // Builds the full match list and takes its first element, so the whole list is scanned
        // even when the first holder matches.
        List<E> items = findItemsByClassAndType(type, viewType);
        if (items.isEmpty()) {
            return null;
        }
        return items.get(0);
    }

    @Nullable
    public <E> E findFirstByClassAndPredicate(Class<E> type, Predicate<E> tester) {
        List<E> items = findItemsByClassAndPredicate(type, tester);
        if (items.isEmpty()) {
            return null;
        }
        return items.get(0);
    }

    @Nullable
    public <E> E findByClassAndKey(Class<E> type, Object key) {
        // A null key returns null at once, so data whose key is null is never matched.
        if (key == null) {
            return null;
        }
        for (ItemHolder item : items) {
            if (item.getData().getClass().equals(type) && item.getData() instanceof Keyed) {
                // Calls equals on the given key, so the comparison follows the key's own equality;
                // for example, a String key "a" matches data whose getKey returns "a".
                if (key.equals(((Keyed) item.getData()).getKey())) {
                    return (E) item.getData();
                }
            }
        }
        return null;
    }

    /**
     * Hands the builder's items to the list's insert update and returns whatever boolean that call
     * reports.
     */
    public boolean containsItemAt(int position, ItemListBuilder builder) {
        return items.updateInsert(position, builder.getItems());
    }

    public boolean containsItem(ItemListBuilder builder) {
        return items.updateAppend(builder.getItems());
    }

    public <E> void removeClassPredicate(Class<E> type, Predicate<E> tester) {
        // The wrapper answers false for holders of other classes, so only data of the given class
        // can be removed.
        items.updateRemoveMatching(new ClassFilteredTester<>(type, tester));
    }

    public void removeByType(int viewType) {
        items.updateRemoveMatching(item -> item.getItemType() == viewType);
    }

    public <E> void removeMatchingClass(Class<E> type, Predicate<E> tester) {
        items.updateRemoveMatching(new ClassFilteredTester<>(type, tester));
    }

    public <E> void removeWhereClassTests(Class<E> type, IndexPredicate<E> tester) {
        items.updateRemoveByIndexPredicate(new ClassFilteredPredicate<>(type, tester));
    }

    public <E> void removeWhereClassTestsAgain(Class<E> type, IndexPredicate<E> tester) {
        items.updateRemoveByIndexPredicate(new ClassFilteredPredicate<>(type, tester));
    }

    public <E> void observeByViewType(Class<E> cls, int type, Consumer<E> consumer) {
        // Passes the view type as the first argument of updateSetAt, and the consumer runs only
        // for holders whose data has exactly the given class.
        items.updateSetAt(type, new ClassFilteredConsumer<>(cls, consumer));
    }

    public <E> void observeItem(Class<E> cls, ItemHolder item, Consumer<E> consumer) {
        items.updateSetHolder(item, new ClassFilteredConsumer<>(cls, consumer));
    }

    public <E> void observeByPredicate(Class<E> cls, Predicate<E> tester, Consumer<E> consumer) {
        items.updateSetMatching(new ClassFilteredTester<>(cls, tester), new ClassFilteredConsumer<>(cls, consumer));
    }

    public <E> void observeByViewTypeFiltered(Class<E> cls, int type, Consumer<E> consumer) {
        items.updateSetMatching(item -> item.getItemType() == type, new ClassFilteredConsumer<>(cls, consumer));
    }

    public <E> void observeByTest(Class<E> cls, IndexPredicate<E> tester, Consumer<E> consumer) {
        items.updateSetByIndexPredicate(new ClassFilteredPredicate<>(cls, tester), new ClassFilteredConsumer<>(cls, consumer));
    }

    static class ClassFilteredConsumer<E> implements Consumer<ItemHolder> {
        private Class type;
        private Consumer<E> consumer;

        ClassFilteredConsumer(Class cls, Consumer<E> consumer) {
            this.type = cls;
            this.consumer = consumer;
        }

        @Override
        public void accept(ItemHolder item) {
            // Skips holders of other classes silently, so the cast below only sees matching data.
            if (!type.equals(item.getData().getClass())) {
                return;
            }
            consumer.accept((E) item.getData());
        }
    }

    static class ClassFilteredPredicate<E> implements IndexPredicate<ItemHolder> {
        private Class type;
        private IndexPredicate<E> tester;

        ClassFilteredPredicate(Class cls, IndexPredicate<E> tester) {
            this.type = cls;
            this.tester = tester;
        }

        @Override
        public int test(ItemHolder item) {
            if (!type.equals(item.getData().getClass())) {
                // Holders of another class get 1 without the caller's tester ever being called.
                return 1;
            }
            return tester.test((E) item.getData());
        }
    }

    static class ClassFilteredTester<E> implements Predicate<ItemHolder> {
        private Class type;
        private Predicate<E> tester;

        ClassFilteredTester(Class cls, Predicate<E> tester) {
            this.type = cls;
            this.tester = tester;
        }

        @Override
        public boolean test(ItemHolder item) {
            if (!type.equals(item.getData().getClass())) {
                return false;
            }
            E e = (E) item.getData();
            return tester.test(e);
        }
    }
}
