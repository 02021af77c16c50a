// Stands in for MagicIndicator's (net.lucode.hackware.magicindicator) navigator interface: what a
// MagicIndicator shows and tells of the selected page.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
