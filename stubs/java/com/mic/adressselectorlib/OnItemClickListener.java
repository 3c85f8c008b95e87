// Stand-in for AddressSelector (com.mic.adressselectorlib), not served: a place picked on a tab.
package com.mic.adressselectorlib;

public interface OnItemClickListener {
    void itemClick(AddressSelector addressSelector, CityInterface city, int tabPosition);
}
