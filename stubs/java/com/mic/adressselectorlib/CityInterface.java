// Stand-in for AddressSelector (com.mic.adressselectorlib), not served: a place that can be picked.
package com.mic.adressselectorlib;

public interface CityInterface {
    String getCityName();

    String getCityId();
}
