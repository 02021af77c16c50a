// Stands in for the Pangle (com.bykv) ad SDK's ValueSet: the values a call result carries.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
