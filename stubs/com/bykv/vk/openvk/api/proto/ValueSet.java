package com.bykv.vk.openvk.api.proto;

/** Stands in for the Pangle (com.bykv) ad SDK's ValueSet: the values a call result carries. */
public interface ValueSet {
}
