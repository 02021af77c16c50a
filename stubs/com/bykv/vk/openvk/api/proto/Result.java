// Stands in for the Pangle (com.bykv) ad SDK's Result: the outcome of a call through its bridge.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    int code();

    boolean isSuccess();

    String message();

    ValueSet values();
}
