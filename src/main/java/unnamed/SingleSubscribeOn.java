package unnamed;

import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOn extends Observable2 {

   final Scheduler scheduler;
   final CompletableSource source;

   public SingleSubscribeOn(CompletableSource source, Scheduler scheduler) {
      this.scheduler = scheduler;
      this.source = source;
   }

   /**
    * parent reaches downstream before scheduling, so a dispose can arrive before the task runs.
    * The task's disposable is then stored so that disposing also cancels the scheduled work.
    */
   protected void subscribeActual(Observer2 observer) {
      SSA parent = new SSA(observer, this.source);
      observer.setDisposable(parent);
      Disposable disposable = this.scheduler.scheduleDirect(parent);
      parent.sequentialDisposable.setDisposable(disposable);
   }

   static final class SSA extends AtomicReference<Disposable> implements Observer2, Disposable, Runnable {

      private static final long serialVersionUID = 7000911171163930287L;
      final Observer2 downstream;
      final CompletableSource source;
      final SequentialDisposable sequentialDisposable;

      SSA(Observer2 downstream, CompletableSource source) {
         this.downstream = downstream;
         this.source = source;
         this.sequentialDisposable = new SequentialDisposable();
      }

      public void onComplete() {
         downstream.onComplete();
      }

      public void onError(Throwable throwable) {
         downstream.onError(throwable);
      }

      /**
       * This runs on the scheduler's thread, and only here does the source get subscribed.
       */
      public void run() {
         source.subscribe(this);
      }

      public void setDisposable(Disposable d) {
         DisposableHelper.set(this, d);
      }

      public boolean isDisposed() {
         return DisposableHelper.isDisposed(get());
      }

      /**
       * This disposes both the upstream held in this reference and the scheduled task.
       */
      public void dispose() {
         DisposableHelper.dispose(this);
         sequentialDisposable.dispose();
      }
   }
}
