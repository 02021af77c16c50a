package unnamed;

import io.reactivex.functions.BiFunction;
import java.util.List;

public enum ListAccumulator implements BiFunction<List, Object, List> {

    INSTANCE;

    @SuppressWarnings("unchecked")
    public static <T> BiFunction<List<T>, T, List<T>> instance() {
        return (BiFunction) INSTANCE;
    }

    @Override
    public List apply(List accumulator, Object next) throws Exception {

        // The list is changed in place and returned, so all calls share one accumulator.
        accumulator.add(next);

        return accumulator;
    }
}
