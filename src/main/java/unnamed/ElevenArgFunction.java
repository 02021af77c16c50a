package unnamed;

/**
 * 十一参数函数接口，表示接收十一个输入并返回一个结果的函数。
 *
 * @param <P1>  第一个参数的类型
 * @param <P2>  第二个参数的类型
 * @param <P3>  第三个参数的类型
 * @param <P4>  第四个参数的类型
 * @param <P5>  第五个参数的类型
 * @param <P6>  第六个参数的类型
 * @param <P7>  第七个参数的类型
 * @param <P8>  第八个参数的类型
 * @param <P9>  第九个参数的类型
 * @param <P10> 第十个参数的类型
 * @param <P11> 第十一个参数的类型
 * @param <R>   返回值的类型
 */
public interface ElevenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends kotlin.Function<R> {

    /**
     * 执行函数逻辑，将十一个输入参数映射到对应的输出结果。
     *
     * @param arg1  第一个参数
     * @param arg2  第二个参数
     * @param arg3  第三个参数
     * @param arg4  第四个参数
     * @param arg5  第五个参数
     * @param arg6  第六个参数
     * @param arg7  第七个参数
     * @param arg8  第八个参数
     * @param arg9  第九个参数
     * @param arg10 第十个参数
     * @param arg11 第十一个参数
     * @return 根据输入参数计算的结果
     */
    R invoke(final P1 arg1, final P2 arg2, final P3 arg3, final P4 arg4, final P5 arg5, final P6 arg6, final P7 arg7, final P8 arg8, final P9 arg9, final P10 arg10, final P11 arg11);
}
