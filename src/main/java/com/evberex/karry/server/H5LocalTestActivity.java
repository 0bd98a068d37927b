/*
 * Test screen with two buttons: one opens the typed address in WebViewActivity, passing it as
 * "loadUrl" with an empty "title"; the other asks VehicleAuthCompatible to unbind vehicle control
 * for the typed VIN and shows the returned message as a toast. goToWithBundle is a static helper
 * that starts any activity class with the given bundle as its extras.
 */
package com.evberex.karry.server;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.tbox.VehicleAuthCompatible;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.ToastTool;

public class H5LocalTestActivity extends AppCompatActivity {
    private EditText mUrlEdt;
    private EditText mVinEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_local_test);
        mUrlEdt = findViewById(R.id.edt_url);
        mVinEdt = findViewById(R.id.edt_vin);
        findViewById(R.id.tv_go).setOnClickListener(v -> {
            // The text is sent as typed, without trimming or checking, so an empty field passes an
            // empty loadUrl.
            String url = mUrlEdt.getText().toString();
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("loadUrl", url);
            TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle);
        });
        findViewById(R.id.tv_un_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the VIN comes from the screen, trimmed of surrounding spaces; the first and
                // third arguments are empty strings.
                VehicleAuthCompatible.handleUnBindVehicleControl("", mVinEdt.getText().toString().trim(), "", bindCallBackBaseBean -> {
                    ToastTool.get().show(bindCallBackBaseBean.getMsg());
                    Logger.d("VehicleAuthCompatible", bindCallBackBaseBean);

                });
            }
         });
    }

    public static <T> void goToWithBundle(Context packageContext, Class<T> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(packageContext, cls);
        packageContext.startActivity(intent);
    }
}
