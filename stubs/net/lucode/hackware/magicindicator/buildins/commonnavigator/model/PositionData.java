// Stands in for the MagicIndicator 1.7 class of this name (not on Maven Central): where one tab
// title lies in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {

    public int left;
    public int top;
    public int right;
    public int bottom;
}
