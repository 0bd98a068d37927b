/*
 * Variant of CarAuthActivity that inflates the activity_notitle_car_auth layout in place of
 * whatever layout id it is given. It also reads an optional record id from the "updata" extra into
 * mUpdataId, which is 0 when the extra is absent.
 */
package com.evberex.karry.mine.authentication;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.evberex.karry.R;

public class NoTitleCarAuthActivity extends CarAuthActivity{

    public static void start(Context context) {
        Intent intent = new Intent(context, NoTitleCarAuthActivity.class);
        context.startActivity(intent);
    }

    /**
     * Used to resubmit a failed record: the id travels in the "updata" extra.
     */
    public static void start(Context context,int id) {
        Intent intent = new Intent(context, NoTitleCarAuthActivity.class);
        intent.putExtra("updata", id);
        context.startActivity(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_notitle_car_auth, null);
        // Calls the View overload, so this override is not entered again.
        setContentView(inflate);
        mUpdataId = getIntent().getIntExtra("updata", 0);
    }
}
