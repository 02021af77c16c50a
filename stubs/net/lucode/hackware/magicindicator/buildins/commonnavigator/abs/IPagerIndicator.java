// Stands in for MagicIndicator's (net.lucode.hackware.magicindicator) indicator interface: told where the
// titles are and which one is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageSelected(int position);

    void onPositionDataProvide(List<PositionData> dataList);
}
