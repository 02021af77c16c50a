package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 页面切换监听接口
 *
 */
public interface PageChangeListener {

    /**
     * 页面滚动改变回调
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 页面切换回调
     */
    void onPageSelected(int position);

    /** 页面滚动状态改变回调
     */
    void onPageScrollStateChanged(int state);

    /**
     * 页面变化回调
     * @param pages 页面数据集合
     */
    void onPagesChanged(List<PositionData> pages);
}
