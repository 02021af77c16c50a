/*
 * Holds shared static config options, each created from one factory built with an empty key, plus
 * two single-bit flag constants, 1 and 2.
 */
package unnamed;

public class BeautyTypes {
    public static final ClientKeyDecoderB configFactory = ClientKeyDecoderB.of(StringKeys.create(""));
    public static ConfigOption<Object> objectOption = configFactory.option(TypeKeys.create(""));
    public static ConfigOption<String> stringOption = configFactory.option(StringKeys.create(""));
    public static ConfigOption<Integer> integerOption = configFactory.option(TypeKeys.create(""));
    public static final int FLAG_ONE = 1<<0;
    public static final int FLAG_TWO = 1<<1;

}
