package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.util.ErrorMode;

public final class FlatMapOperator<T, R> extends Observable<R> {
   final ObservableSource<T> source;
   final Function<? super T, ? extends ObservableSource<? extends R>> mapper;
   final int prefetch;
   final ErrorMode errorMode;

   public FlatMapOperator(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper, int prefetch, ErrorMode errorMode) {
      this.source = source;
      this.mapper = mapper;
      this.prefetch = prefetch;
      this.errorMode = errorMode;
   }

   @Override
   protected void subscribeActual(Observer<? super R> observer) {
      // When the helper handles a scalar source itself, no subscriber is created and the source is
      // not subscribed.
      if (!ScalarFlatMapHelper.tryScalarMap(this.source, observer, this.mapper)) {
         this.source.subscribe(FlatMapSubscriber.of(observer, this.mapper, this.prefetch, this.errorMode));
      }
   }
}
