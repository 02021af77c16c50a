package com.xyz.meiyan.widget.seekbar;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: the call returns its
 * argument unchanged.
 */
public class SeekBarUtils {

    public static String decodeString(String text) {
        return text;
    }
}
