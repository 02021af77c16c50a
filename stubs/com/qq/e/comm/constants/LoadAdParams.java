// Stands in for com.qq.e.comm.constants.LoadAdParams (Tencent GDT ads SDK, not on Maven Central):
// the extra data sent with an ad request; no request is sent here.
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {

    public void setDevExtra(Map<String, String> devExtra) {
    }
}
