package unnamed;

/**
 * 一个可取消的操作接口。
 */
public interface Cancellable {

    /**
     * 取消当前操作。
     */
    void cancel();

}
