package unnamed;

import java.util.List;

public enum ListAccumulator implements ThrowingBiFunction<List, Object, List> {

    INSTANCE;

    @SuppressWarnings("unchecked")
    public static <T> ThrowingBiFunction<List<T>, T, List<T>> instance() {
        return (ThrowingBiFunction) INSTANCE;
    }

    @Override
    public List apply(List accumulator, Object next) throws Exception {

        // The list is changed in place and returned, so all calls share one accumulator.
        accumulator.add(next);

        return accumulator;
    }
}
