// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): an ad service with no fill.
package com.applovin.sdk;

import java.util.ArrayList;
import java.util.List;

public class AppLovinSdkSettings {

    private final List<String> testDeviceAdvertisingIds = new ArrayList<>();

    public void setTestDeviceAdvertisingIds(List<String> ids) {
        // In this stub the ids are only stored; the SDK serves test ads to these devices.
        testDeviceAdvertisingIds.clear();
        if (ids != null) {
            testDeviceAdvertisingIds.addAll(ids);
        }
    }
}
