/*
 * Collects display and behavior options for a BubbleSeekBar through chained setters, each of which
 * returns the same builder. apply then hands the whole builder to the seek bar in one step. Sizes
 * given in sp or dp are converted to pixels when set, using the system display metrics, so the
 * matching getters return pixels. Some setters write more than one field, so call order matters: a
 * later single-field setter overrides what a combined setter wrote earlier. Options never set keep
 * Java defaults, zero or false, and the enable methods can only turn options on.
 */
package com.xyz.meiyan.widget.seekbar;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

/**
 * This class builds the configuration items of a {@link BubbleSeekBar}.
 * <p>
 * Note: the methods whose names start with "enable" set the matching option to true,
 * so they are invoked without parameters.
 */
public class BubbleConfigBuilder {
    /**
     * Fields are package-private, so code in this package can read them directly as well as
     * through the getters. None has an initializer, so every number starts at zero.
     */
    long delay, animDuration;
    int progressColor, thumbColor;
    int secondLineColor;
    int lineColor;
    int textSize;
    int sectionTextSize;
    int thumbRadius;
    int progressTextColor;
    int bubbleTextColor;
    int labelSize;
    int bubbleRadius;
    int thumbTextSize;
    float progressHeight;
    float progressOffset;
    float barHeight;
    int backgroundColor;
    int lineHeight;
    int max;
    int sectionCount;
    int targetSize;

    boolean reverseDirection;
    boolean showSectionLabel;
    boolean showThumbText;
    boolean seekBySection;
    boolean showLabel;
    boolean showSectionMark;
    boolean showSectionMarks;
    boolean alwaysShowLabel;
    boolean showProgressText;
    boolean showSectionText;
    boolean allowTrackClick;
    boolean hideBubble;

    /**
     * The seek bar that apply configures; set when the builder is made and never changed here.
     */
    private BubbleSeekBar seekBar;

    /**
     * Package-private, so builders are created only from within this package, each bound to one
     * seek bar.
     */
    BubbleConfigBuilder(BubbleSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * Undoes a per-character XOR with two alternating keys. The argument is cast to String, so a
     * non-String throws ClassCastException and null throws NullPointerException. Because XOR is
     * its own inverse, applying this twice gives back the input.
     */
    public static String decodeString(Object i) {
        String str = (String) i;
        int length = str.length();
        char[] chars = new char[length];
        // Decoded from the end: the last char with 0x53, the one before it with 0x18, and so on
        for (int j = length - 1; j >= 0; j -= 2) {
            chars[j] = (char) (str.charAt(j) ^ 0x53);
            // Stops an odd-length string at index 0, which has no partner before it. For length 3,
            // the loop reaches j = 0, writes chars[0] and exits here.
            if (j - 1 < 0) break;
            chars[j - 1] = (char) (str.charAt(j - 1) ^ 0x18);
        }
        return new String(chars);
    }

    /**
     * Display labels.
     */
    public BubbleConfigBuilder enableShowLabel() {
        this.showLabel = true;
        return this;
    }

    /**
     * Control the animation's delay.
     */
    public BubbleConfigBuilder setDelay(long delay) {
        // Stored as given, with no unit conversion or range check.
        this.delay = delay;
        return this;
    }

    /**
     * Set the duration of bubble's animation.
     */
    public BubbleConfigBuilder setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
        return this;
    }

    /**
     * Display text on the thumb.
     */
    public BubbleConfigBuilder enableThumbText() {
        this.showThumbText = true;
        return this;
    }

    /**
     * Set the color when it is in progress.
     */
    public BubbleConfigBuilder setProgressColor(@ColorInt int progressColor) {
        this.progressColor = progressColor;
        return this;
    }

    /**
     * Set the color of thumb.
     */
    public BubbleConfigBuilder setThumbColor(@ColorInt int thumbColor) {
        this.thumbColor = thumbColor;
        return this;
    }

    /**
     * Set the text size, given in sp.
     */
    public BubbleConfigBuilder setTextSize(int textSize) {
        // Converted from sp to whole pixels now. For example, 14 sp at a scaled density of 2.0 is
        // stored as 28.
        this.textSize = DeviceUtils.spToPx(textSize);
        return this;
    }

    /**
     * Passes this builder itself, not a copy, to the seek bar's applyConfig. Nothing here reads
     * anything back after the call.
     */
    public void apply() {
        seekBar.applyConfig(this);
    }

    public BubbleConfigBuilder enableAllowTrackClick() {
        this.allowTrackClick = true;
        return this;
    }

    public long getDelay() {
        // Getters return stored values as they are, so sizes that a setter converted come back in
        // pixels.
        return delay;
    }

    public long getAnimDuration() {
        return animDuration;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getThumbColor() {
        return thumbColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public float getProgressHeight() {
        return progressHeight;
    }

    public float getProgressOffset() { return progressOffset;}

    public float getBarHeight() { return barHeight;}

    public int getBackgroundColor() { return backgroundColor;}

    public int getLineHeight() { return lineHeight;}

    public int getMax() { return max;}

    public int getLineColor() { return lineColor;}

    public int getSectionCount() { return sectionCount; }

    public int getTargetSize() { return targetSize; }

    public int getThumbTextSize() {
        return thumbTextSize;
    }

    public int getProgressTextColor() {
        return progressTextColor;
    }

    public int getSectionTextSize() {
        return sectionTextSize;
    }

    public int getLabelSize() {
        return labelSize;
    }

    public int getBubbleTextColor() {
        return bubbleTextColor;
    }

    public int getBubbleRadius() {
        return bubbleRadius;
    }

    public int getSecondLineColor() {
        return secondLineColor;
    }

    public int getThumbRadius() {
        return thumbRadius;
    }

    /**
     * Reverse the direction of the progress.
     */
    public BubbleConfigBuilder enableReverseDirection() {
        this.reverseDirection = true;
        return this;
    }

    /**
     * Show the label on sections.
     */
    public BubbleConfigBuilder enableShowSectionLabel() {
        this.showSectionLabel = true;
        return this;
    }

    public boolean isShowSectionLabel() {
        return showSectionLabel;
    }

    public boolean isShowThumbText() {
        return showThumbText;
    }

    public boolean isAllowTrackClick() {
        return allowTrackClick;
    }

    public boolean isReverseDirection() {
        return reverseDirection;
    }

    public boolean isSeekBySection() {
        return seekBySection;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public boolean isShowSectionMark() {
        return showSectionMark;
    }

    public boolean isShowSectionMarks() {return showSectionMarks;}

    public boolean isAlwaysShowLabel() {
        return alwaysShowLabel;
    }

    public boolean isShowProgressText() {
        return showProgressText;
    }

    public boolean isShowSectionText() {
        return showSectionText;
    }

    public boolean isHideBubble() {
        return hideBubble;
    }

    /**
     * Stored as given, with no unit conversion, unlike the text and radius setters.
     */
    public BubbleConfigBuilder setProgressHeight(float progressHeight) {
        this.progressHeight = progressHeight;
        return this;
    }

    /**
     * Also sets the bar height to the same value.
     */
    public BubbleConfigBuilder setProgressOffset(float progressOffset) {
        // Overwrites barHeight too, so call setBarHeight after this one when the two values must
        // differ.
        this.progressOffset = progressOffset;
        this.barHeight = progressOffset;
        return this;
    }

    public BubbleConfigBuilder setBarHeight(float barHeight) {
        this.barHeight = barHeight;
        return this;
    }

    /**
     * Allow to seek by section when seeking bubble seek bar.
     */
    public BubbleConfigBuilder setSeekBySection(boolean seekBySection) {
        // Unlike the enable methods, this takes a value, so it can also switch section seeking
        // back off.
        this.seekBySection = seekBySection;
        return this;
    }

    /**
     * Sets the background, progress text, bubble text and progress colors at once.
     */
    public BubbleConfigBuilder setThemeColor(@ColorInt int color) {
        // Overwrites four color fields. Call setProgressColor, setProgressTextColor or
        // setBubbleTextColor afterwards to give one of them its own color.
        this.backgroundColor = color;
        this.progressTextColor = color;
        this.bubbleTextColor = color;
        this.progressColor = color;
        return this;
    }

    public BubbleConfigBuilder setLineHeight(int lineHeight) {
        // Converts dp to pixels and truncates: 3 dp at density 1.5 gives 4.5, which is stored as
        // 4.
        this.lineHeight = DeviceUtils.dpToPx(lineHeight);
        return this;
    }

    /**
     * The from-1 range is only an annotation for lint; this setter stores any value, including
     * zero or a negative.
     */
    public BubbleConfigBuilder setMax(@IntRange(from = 1) int max) {
        this.max = max;
        return this;
    }

    public BubbleConfigBuilder setLineColor(@ColorInt int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    /**
     * The number of sections.
     */
    public BubbleConfigBuilder setSectionCount(@IntRange(from = 1) int sectionCount) {
        // As with setMax, the range annotation is not enforced here; the value is stored
        // unchecked.
        this.sectionCount = sectionCount;
        return this;
    }

    /**
     * Stored as given, without dp or sp conversion.
     */
    public BubbleConfigBuilder setTargetSize( int targetSize ) {
        this.targetSize = targetSize;
        return this;
    }

    public BubbleConfigBuilder setThumbTextSize(int thumbTextSize) {
        // Converted from sp to pixels, the same conversion as setTextSize.
        this.thumbTextSize = DeviceUtils.spToPx(thumbTextSize);
        return this;
    }

    public BubbleConfigBuilder enableShowSectionMark() {
        this.showSectionMark = true;
        return this;
    }

    /**
     * A separate flag from showSectionMark; each enable method sets only its own field.
     */
    public BubbleConfigBuilder enableShowSectionMarks() {
        this.showSectionMarks = true;
        return this;
    }

    public BubbleConfigBuilder enableAlwaysShowLabel() {
        this.alwaysShowLabel = true;
        return this;
    }

    public BubbleConfigBuilder enableShowProgressText() {
        this.showProgressText = true;
        return this;
    }

    public BubbleConfigBuilder enableShowSectionText() {
        this.showSectionText = true;
        return this;
    }

    public BubbleConfigBuilder setProgressTextColor(@ColorInt int progressTextColor) {
        this.progressTextColor = progressTextColor;
        return this;
    }

    public BubbleConfigBuilder setSectionTextSize(int sectionTextSize) {
        // Converted as dp, while text size and thumb text size are converted as sp.
        this.sectionTextSize = DeviceUtils.dpToPx(sectionTextSize);
        return this;
    }

    public BubbleConfigBuilder setLabelSize(int labelSize) {
        this.labelSize = DeviceUtils.dpToPx(labelSize);
        return this;
    }

    public BubbleConfigBuilder setBubbleTextColor(@ColorInt int bubbleTextColor) {
        this.bubbleTextColor = bubbleTextColor;
        return this;
    }

    public BubbleConfigBuilder setBubbleRadius(int bubbleRadius) {
        // Converted as sp, while thumb radius is converted as dp.
        this.bubbleRadius = DeviceUtils.spToPx(bubbleRadius);
        return this;
    }

    public BubbleConfigBuilder enableHideBubble() {
        this.hideBubble = true;
        return this;
    }

    /**
     * Also sets the line color to the same value.
     */
    public BubbleConfigBuilder setSecondLineColor(@ColorInt int secondLineColor) {
        this.secondLineColor = secondLineColor;
        // Overwrites lineColor too; call setLineColor afterwards when the main line needs a
        // different color.
        this.lineColor = secondLineColor;
        return this;
    }

    public BubbleConfigBuilder setThumbRadius(int thumbRadius) {
        // Converts dp to pixels; for example, 8 dp at density 2.0 gives 16.
        this.thumbRadius = DeviceUtils.dpToPx(thumbRadius);
        return this;
    }
}
