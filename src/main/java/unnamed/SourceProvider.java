package unnamed;

/**
 * 数据源提供者接口
 *
 * @param <T> 数据源中元素的类型
 */
public interface SourceProvider<T> {

    /**
     * 获取数据源
     *
     * @return 包含类型为T的元素的数据源
     */
    Source<T> source();

}
