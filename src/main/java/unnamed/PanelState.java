package unnamed;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** MagicIndicator's FragmentContainerHelper under the names the beauty panel's pill uses. */
public class PanelState extends FragmentContainerHelper {

    public void setIndicator(MagicIndicator indicator) {
        attachMagicIndicator(indicator);
    }

    public void select(int index) {
        handlePageSelected(index);
    }

    public void setState(int index) {
        handlePageSelected(index, false);
    }
}
