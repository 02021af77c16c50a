package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zfy.lxadapter.LxList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Runs add, remove, update and lookup requests against the adapter, matching items by view type
 * and exact data class.
 */
public class LxItemOperator {
   /**
    * dispatch handles the first three; ACTION_FIND has no case there and does nothing.
    */
   public static final int ACTION_ADD = 1;
   public static final int ACTION_REMOVE = 2;
   public static final int ACTION_UPDATE = 3;
   public static final int ACTION_FIND = 4;
   private LxList adapter;

   // A maxCount of zero or less means no limit
   @NonNull
   private <E> List<E> queryItems(Class<E> itemClass, int itemType, Predicate<E> predicate, int maxCount) {
      List<E> list = new ArrayList<>();
      for (ItemHolder holder : this.adapter) {
         // Checked before each item, so the list never exceeds maxCount; with 1 the loop ends
         // after the first match.
         if (maxCount > 0 && list.size() >= maxCount) {
            break;
         }
         // The class check is exact, so instances of a subclass of itemClass are skipped.
         if (holder.getType() != itemType || !holder.getData().getClass().equals(itemClass)) {
            continue;
         }
         Object data = holder.getData();
         if (predicate.test((E) data)) {
            list.add((E) data);
         }
      }
      return list;
   }

   private <E> void removeByIndexPredicate(Class<E> itemClass, int itemType, IndexPredicate<E> predicate) {
      this.adapter.updateRemoveByIndexPredicate(new LxItemOperator.TypeFilteredIntPredicate(itemClass, itemType, predicate));
   }

   private <E> void removeMatching(Class<E> itemClass, int itemType, Predicate<E> predicate) {
      this.adapter.updateRemoveMatching(new LxItemOperator.TypeFilteredPredicate(itemClass, itemType, predicate));
   }

   private <E> void forEachAt(Class<E> itemClass, int itemType, int position, Consumer<E> consumer) {
      this.adapter.updateSetAt(position, new LxItemOperator.TypeFilteredConsumer(itemClass, itemType, consumer));
   }

   private <E> void forEachInHolder(Class<E> itemClass, int itemType, ItemHolder holder, Consumer<E> consumer) {
      this.adapter.updateSetHolder(holder, new LxItemOperator.TypeFilteredConsumer(itemClass, itemType, consumer));
   }

   private <E> void forEachByIndex(Class<E> itemClass, int itemType, IndexPredicate<E> predicate, Consumer<E> consumer) {
      this.adapter.updateSetByIndexPredicate(new LxItemOperator.TypeFilteredIntPredicate(itemClass, itemType, predicate), new LxItemOperator.TypeFilteredConsumer(itemClass, itemType, consumer));
   }

   private <E> void forEachMatching(Class<E> itemClass, int itemType, Predicate<E> predicate, Consumer<E> consumer) {
      this.adapter.updateSetMatching(new LxItemOperator.TypeFilteredPredicate(itemClass, itemType, predicate), new LxItemOperator.TypeFilteredConsumer(itemClass, itemType, consumer));
   }

   public static void runSample() {
      LxItemOperator operator = new LxItemOperator();
      LxItemOperator.ItemRequest request = LxItemOperator.ItemRequest.forAdd(ItemListBuilder.createFromItem(""));
      LxItemOperator.ItemRequest.ofFilter(String.class, 100, new Predicate<String>() {
         @Override
         public boolean test(String value) {
            return false;
         }
      });
      operator.addItems(request);
   }

   public boolean addItems(LxItemOperator.ItemRequest request) {
      // position -1 is the unset default and appends the items; any other value inserts at that
      // position.
      return request.position != -1 ? this.adapter.updateInsert(request.position, request.dataSource.getItems()) : this.adapter.updateAppend(request.dataSource.getItems());
   }

   public void dispatch(LxItemOperator.ItemRequest request) {
      // Requests whose action was never set stay at 0 and match no case, so nothing happens.
      switch (request.action) {
         case ACTION_ADD:
            this.addItems(request);
            break;
         case ACTION_REMOVE:
            this.removeItems(request);
            break;
         case ACTION_UPDATE:
            this.updateItems(request);
      }

   }

   @NonNull
   public <E> List<E> queryAll(LxItemOperator.ItemRequest<E> request) {
      // -1 turns the size limit off.
      return this.queryItems(request.itemClass, request.itemType, request.predicate, -1);
   }

   @Nullable
   public <E> E queryFirst(LxItemOperator.ItemRequest<E> request) {
      List<E> list = this.queryItems(request.itemClass, request.itemType, request.predicate, 1);
      return list.isEmpty() ? null : list.get(0);
   }

   public <E> void removeItems(LxItemOperator.ItemRequest<E> request) {
      // Only the first target that is set is used, in the order position, holder, predicate, index
      // predicate; with none set nothing happens.
      if (request.position != -1) {
         this.adapter.updateRemoveAt(request.position);
      } else if (request.holder != null) {
         this.adapter.updateRemoveHolder(request.holder);
      } else if (request.predicate != null) {
         this.removeMatching(request.itemClass, request.itemType, request.predicate);
      } else if (request.intPredicate != null) {
         this.removeByIndexPredicate(request.itemClass, request.itemType, request.intPredicate);
      }

   }

   public <E> void updateItems(LxItemOperator.ItemRequest<E> request) {
      // Same precedence as removeItems; the consumer only sees items of the requested type and
      // class.
      if (request.position != -1) {
         this.forEachAt(request.itemClass, request.itemType, request.position, request.consumer);
      } else if (request.holder != null) {
         this.forEachInHolder(request.itemClass, request.itemType, request.holder, request.consumer);
      } else if (request.predicate != null) {
         this.forEachMatching(request.itemClass, request.itemType, request.predicate, request.consumer);
      } else if (request.intPredicate != null) {
         this.forEachByIndex(request.itemClass, request.itemType, request.intPredicate, request.consumer);
      }

   }

   /**
    * Holders whose type or exact data class differ are skipped without calling the delegate.
    */
   static class TypeFilteredConsumer<E> implements Consumer<ItemHolder> {
      private Class itemClass;
      private int itemType;
      private Consumer<E> delegate;

      public TypeFilteredConsumer(Class itemClass, int itemType, Consumer<E> consumer) {
         this.itemClass = itemClass;
         this.itemType = itemType;
         this.delegate = consumer;
      }

      @Override
      public void accept(ItemHolder holder) {
         if (this.itemType != holder.getType()) {
            return;
         }
         if (!this.itemClass.equals(holder.getData().getClass())) {
            return;
         }
         this.delegate.accept((E) holder.getData());
      }
   }

   static class TypeFilteredIntPredicate<E> implements IndexPredicate<ItemHolder> {
      private Class itemClass;
      private IndexPredicate<E> delegate;
      private int itemType;

      TypeFilteredIntPredicate(Class itemClass, int itemType, IndexPredicate<E> predicate) {
         this.itemClass = itemClass;
         this.delegate = predicate;
         this.itemType = itemType;
      }

      /**
       * A type or class mismatch answers 1, and a match with no delegate answers 3; otherwise the
       * delegate decides.
       */
      @Override
      public int test(ItemHolder value) {
         if (value.getType() != this.itemType) {
            return 1;
         }
         if (!this.itemClass.equals(value.getData().getClass())) {
            return 1;
         }
         if (this.delegate == null) {
            return 3;
         }
         return this.delegate.test((E) value.getData());
      }
   }

   static class TypeFilteredPredicate<E> implements Predicate<ItemHolder> {
      private Class itemClass;
      private Predicate<E> delegate;
      private int itemType;

      TypeFilteredPredicate(Class itemClass, int itemType, Predicate<E> predicate) {
         this.itemClass = itemClass;
         this.delegate = predicate;
         this.itemType = itemType;
      }

      @Override
      public boolean test(ItemHolder value) {
         if (value.getType() != this.itemType) {
            return false;
         }
         if (!this.itemClass.equals(value.getData().getClass())) {
            return false;
         }
         // A null delegate accepts every holder that passes the type and class checks.
         if (this.delegate == null) {
            return true;
         }
         return this.delegate.test((E) value.getData());
      }
   }

   /**
    * Each factory fills only the fields its operation reads; position -1 means no position was
    * given.
    */
   public static class ItemRequest<E> {
      private int action;
      private Predicate<E> predicate;
      private IndexPredicate<E> intPredicate;
      private Consumer<E> consumer;
      private ItemHolder holder;
      private Class<E> itemClass;
      private int itemType;
      private int position = -1;
      private ItemListBuilder dataSource;

      public ItemRequest() {
      }

      public static ItemRequest forInsertAt(int position, ItemListBuilder dataSource) {
         LxItemOperator.ItemRequest request = new LxItemOperator.ItemRequest();
         // forInsertAt and forAdd are the only factories that set an action.
         request.action = ACTION_ADD;
         request.dataSource = dataSource;
         request.position = position;
         return request;
      }

      public static ItemRequest forAdd(ItemListBuilder dataSource) {
         LxItemOperator.ItemRequest request = new LxItemOperator.ItemRequest();
         request.action = ACTION_ADD;
         request.dataSource = dataSource;
         return request;
      }

      public static ItemRequest forPosition(int position) {
         LxItemOperator.ItemRequest request = new LxItemOperator.ItemRequest();
         request.position = position;
         return request;
      }

      public static ItemRequest forHolder(ItemHolder holder) {
         LxItemOperator.ItemRequest request = new LxItemOperator.ItemRequest();
         request.holder = holder;
         return request;
      }

      public static <T> ItemRequest<T> ofIntFilter(Class<T> itemClass, int itemType, IndexPredicate<T> predicate) {
         LxItemOperator.ItemRequest request = new LxItemOperator.ItemRequest();
         request.itemClass = itemClass;
         request.itemType = itemType;
         request.intPredicate = predicate;
         return request;
      }

      public static <T> ItemRequest<T> ofFilter(Class<T> itemClass, int itemType, Predicate<T> predicate) {
         LxItemOperator.ItemRequest request = new LxItemOperator.ItemRequest();
         request.itemClass = itemClass;
         request.itemType = itemType;
         request.predicate = predicate;
         return request;
      }

      public static <T> ItemRequest<T> ofPositionConsumer(int position, Consumer<T> consumer) {
         LxItemOperator.ItemRequest request = new LxItemOperator.ItemRequest();
         request.position = position;
         request.consumer = consumer;
         return request;
      }

      public static <T> ItemRequest<T> ofHolderConsumer(ItemHolder holder, Consumer<T> consumer) {
         LxItemOperator.ItemRequest request = new LxItemOperator.ItemRequest();
         request.holder = holder;
         request.consumer = consumer;
         return request;
      }

      public static <T> ItemRequest<T> ofIntFilterConsumer(Class<T> itemClass, int itemType, IndexPredicate<T> intPredicate, Consumer<T> consumer) {
         LxItemOperator.ItemRequest request = new LxItemOperator.ItemRequest();
         request.itemClass = itemClass;
         request.itemType = itemType;
         request.intPredicate = intPredicate;
         request.consumer = consumer;
         return request;
      }

      public static <T> ItemRequest<T> ofFilterConsumer(Class<T> itemClass, int itemType, Predicate<T> predicate, Consumer<T> consumer) {
         LxItemOperator.ItemRequest request = new LxItemOperator.ItemRequest();
         request.itemClass = itemClass;
         request.itemType = itemType;
         request.predicate = predicate;
         request.consumer = consumer;
         return request;
      }
   }
}
