/*
 * Builds an OrderInfoRequest from cached DeviceInfo fields and the value returned by
 * NativeManager.getinfo. It then serializes the request with Gson into one JSON string. Any
 * exception while building yields an empty string instead.
 */
package unnamed;

import com.google.gson.Gson;
import com.welnovia.lib.component.NativeManager;
import com.solrolor.lib.bean.OrderInfoRequest;

public class OrderJsonBuilder {

    public static String toOrderJson() {
        try {

            OrderInfoRequest info = new OrderInfoRequest();
            info.setPackagename(DeviceInfo.packageName);
            info.setVercode(DeviceInfo.versionCode);
            info.setUniqueid(DeviceInfo.uniqueId);
            info.setImei(DeviceInfo.imei);
            // Integer.parseInt throws NumberFormatException when metaValue is null or not numeric;
            // the catch then turns that into the empty-string result.
            info.setChanleid(Integer.parseInt(DeviceInfo.metaValue));
            info.setAndroidver(DeviceInfo.secureId);
            info.setModel(DeviceInfo.model);

            String md5 = NativeManager.getinfo(AppContextHolder.getInstance().getContext());
            info.setMd5(md5);
            info.setBrand(DeviceInfo.brand);
            info.setSvername(DeviceInfo.sdkVersion);
            Gson gson = new Gson();
            // Lowercasing covers the whole JSON text, keys and values alike, so mixed-case device
            // fields such as model or brand come out lowercased.
            return gson.toJson(info).toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
