/*
 * Picks up to three string values out of a parameter map by comparing each key with decoded key
 * names and stores them in three fields. toString joins them back into one string with decoded
 * separators between them. A null map leaves all three fields null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class ParamHolder {
    private String first;
    private String second;
    private String third;

    public ParamHolder(Map<String, String> params) {

        if (null == params) {
            return;
        }
        Set<String> keys = params.keySet();
        // Keys are tested in an if/else chain, so each key fills at most one field, and keys
        // matching none of the decoded names are ignored.
        for (String key : keys) {
            if (TextUtils.equals(key, StringKeys.decode(""))) {
                first = params.get(key);
            } else if (TextUtils.equals(key, StringCodec.decode(""))) {
                second = params.get(key);
            } else if (TextUtils.equals(key, StringKeys.decode(""))) {
                third = params.get(key);
            }
        }
    }

    @Override
    public String toString() {


        // The output order is first, third, second, not field order; a field never filled prints
        // as the text null through StringBuilder.append.
        final StringBuilder inst = new StringBuilder();
        inst.insert(0, StringCodec.decode(""));
        inst.append(first);
        inst.append(StringKeys.decode(""));
        inst.append(third);
        inst.append(StringCodec.decode(""));
        inst.append(second);
        inst.append(StringKeys.decode(""));
        return inst.toString();

    }

    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
