package unnamed;

/**
 * 数据源：SourceProvider 提供的类型为 T 的元素
 */
public interface Source<T> {
}
