// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): an ad service with no fill.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
