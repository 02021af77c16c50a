package unnamed;

/**
 * 单参数函数接口，表示接收一个输入并返回一个结果的函数。
 *
 * @param <P1> 第一个参数的类型
 * @param <R>  返回值的类型
 * @see kotlin.Function
 * @see ElevenArgFunction
 */
public interface UnaryFunction<P1, R> extends kotlin.Function<R> {

    /**
     * 执行函数逻辑，将一个输入参数映射到对应的输出结果。
     *
     * @param value 函数的输入参数
     * @return 根据输入参数计算的结果
     */
    R invoke(final P1 value);
}
