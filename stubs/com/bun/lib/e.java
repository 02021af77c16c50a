// Stands in for com.bun.lib.e (an obfuscated class of the MSA OAID SDK, not on Maven Central):
// holds the static int `type` the app shows and sends as client info; nothing here sets it.
package com.bun.lib;

public class e {

    public static int type;
}
