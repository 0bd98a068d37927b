/*
 * Opens a screen that inflates activity_crate_post and binds its annotated views, with no other
 * behaviour.
 */
package com.evberex.karry.discovery.cratepost;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;

public class ShowVideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crate_post);
        // Binding must come after setContentView, or the views are not there yet.
        ButterKnife.bind(this);
    }


}
