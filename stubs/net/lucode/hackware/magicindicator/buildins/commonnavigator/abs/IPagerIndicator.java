// Stands in for the MagicIndicator 1.7 interface of this name (not on Maven Central). The app keeps
// a copy of its methods as unnamed.PageChangeListener; the indicator is driven through that.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import unnamed.PageChangeListener;

public interface IPagerIndicator extends PageChangeListener {
}
