/*
 * An empty support-library Fragment with no members of its own.
 */
package com.midero.address.address_selector;

import android.support.v4.app.Fragment;

public class AddressFragment extends Fragment {
}
