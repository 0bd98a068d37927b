package com.evberex.karry.activity.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evberex.karry.R

/**
 * Blank test page (layout activity_test), started from MoreActivity#startTestActivity.
 */
class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
    }
}
