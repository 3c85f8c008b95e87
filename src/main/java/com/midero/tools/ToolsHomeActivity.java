/*
 * Shows the tools page as a screen of its own: it builds a bare FrameLayout and adds the fragment
 * from ToolsFragment.getSupportFragment, passing the launching Intent's extras on.
 */
package com.midero.tools;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.midero.read.RadioFM.ToolsFragment;

/**
 * The learning tools home: the tools page (ToolsFragment) as a screen of its own.
 */
public class ToolsHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fragment transaction targets its container by id, so the container needs one; here
        // it is derived from android.R.id.content.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), ToolsFragment.getSupportFragment(getIntent().getExtras()))
                    .commit();
        }
    }
}
