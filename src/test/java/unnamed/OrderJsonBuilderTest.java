package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderJsonBuilderTest {

    @Test
    public void lowerCasedJsonFromTheDeviceInfoAndBlankOnAWordChannel() {
        DeviceInfo.packageName = "com.Example";
        DeviceInfo.model = "Pixel";
        DeviceInfo.metaValue = "12";
        String json = OrderJsonBuilder.toOrderJson();
        assertTrue(json, json.contains("\"packagename\":\"com.example\"") && json.contains("\"chanleid\":12")
                && json.contains("\"model\":\"pixel\""));

        DeviceInfo.metaValue = "store";
        assertEquals("", OrderJsonBuilder.toOrderJson());
    }
}
