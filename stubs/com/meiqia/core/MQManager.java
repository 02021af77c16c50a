// Stands in for com.meiqia.core.MQManager (Meiqia customer-chat SDK, not served by a registry):
// keeps the chat's client id on this device and sends nothing anywhere.
package com.meiqia.core;

import android.content.Context;

import java.util.UUID;

public class MQManager {

    private static MQManager instance;

    private String clientId;

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQManager();
        }
        return instance;
    }

    /** Opens the service for this app key; the client id is made once on this device. */
    public synchronized String openMeiqiaService(String appKey) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
        }
        return clientId;
    }

    public synchronized void closeMeiqiaService() {
    }
}
