/*
 * Looks up a JsonParser by biz key; each parser turns a JSONObject into a caller-chosen type.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonParserProvider {
    JsonParser getParser(String biz);

    interface JsonParser {
        <T> T parse(JSONObject json);
    }
}
