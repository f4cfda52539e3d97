/*
 * Shows a server-unavailable screen with two actions: the try-again button closes the screen, and
 * the call button dials a fixed support number. Placing the call needs the CALL_PHONE runtime
 * permission. When the permission is missing, a tap only requests it, so the user has to tap again
 * after granting. The window's root view is tagged for the analytics tracker as the screen opens.
 */
package com.landavo.base.v5.activity.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import java.util.HashMap;
import java.util.Map;

import base.BaseCabsActivity;
import location.LocationRequestCode;

public class ServerDown extends BaseCabsActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_down);

        //analytic tags
        Map<View,String> map = new HashMap<>();
        // The tag is placed on the window's root view, so "fs-unmask" covers every view on this
        // screen.
        View view = findViewById( android.R.id.content).getRootView();
        map.put(view,"fs-unmask");
        AnalyticsTracker.instance.tagViews(map);
        findViewById(R.id.act_app_win_btn_try_again).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                closeScreen();
            }
        });

        findViewById(R.id.act_app_win_btn_call).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callSupportNumber();
            }
        });

    }

    void callSupportNumber()
    {

        // ACTION_CALL places the call with no dialer confirmation, and startActivity throws a
        // SecurityException if CALL_PHONE is not granted. That is why the intent is only built in
        // the granted branch.
        if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED)
        {
            requestCallPermission();

        } else {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:555010"));
            startActivity(callIntent);
        }
    }

    void closeScreen()
    {
        finish();
    }

    /**
     * Asks for the phone permission; once it is granted the passenger taps the call button again.
     */
    private void requestCallPermission()
    {
        // The result comes back with the REQUEST_PHONE code, but no call is placed from it.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, LocationRequestCode.REQUEST_PHONE.getCode());
    }
}
