/*
 * Shows a confirm popup for taking a driver off the user's preferred-driver list, either as a
 * plain delete or as a replace in which the stored driver is removed and the searched driver is
 * saved. onCreate reads the intent extras and the shared-preference objects into flags and
 * registers apiHandler with CabsApiFacade; the yes button starts the chain with
 * removePreferredDriver. apiHandler then reacts to REMOVE_PREFERRED_DRIVER, SAVE_MY_DRIVER and
 * PREFERRED_DRIVERS replies, storing the refreshed list locally and opening ViewDriver after a
 * delete or ConfirmationMessage after a replace. The flags and onlyOnce are shared by the click
 * handler and apiHandler and decide which branch each reply takes.
 */
package com.landavo.base.v5.chastel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.NewDriverDetails;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.landavo.base.v5.chastel.addDriver.ConfirmationMessage;
import com.landavo.base.v5.chastel.viewDrivers.ViewDriver;
import com.landavo.base.v5.facade.CabsApi;
import com.landavo.base.v5.facade.CabsApiFacade;
import app.util.ViewBitmapUtils;

import java.util.ArrayList;

public class DeleteDriver extends CabsBaseActivity {

    //BEGIN Objects================================
    NewDriverDetails driverdetailsObject = null;

    /**
     * Taken from the "DriverDetails" extra; when present it selects delete mode, and its driver_id
     * is what removePreferredDriver receives.
     */
    NewDriverDetails driverToDelete = null;

    /**
     * Search object read from shared preferences. In replace mode its driverId is saved as the new
     * preferred driver, and it is written back as the search object before ConfirmationMessage
     * opens. Being static, one value is shared by every instance, so onCreate resets it first.
     */
    static SearchMultipleDrivers gotDriver = null;
    DriverDetails driverReplace = null;

    /**
     * Checked before acting on a PREFERRED_DRIVERS reply; the replace branch sets it so a repeated
     * reply is ignored, and onResume and the yes click reset it to false.
     */
    boolean onlyOnce = false;

    /**
     * These four flags record which of the four objects were non-null at creation, and the yes
     * click clears the flag of the mode not taken so that apiHandler follows a single path.
     */
    boolean driverdetailsObjectFlag = false;
    boolean driverToDeleteFlag = false;
    boolean gotDriverFlag = false;
    boolean driverReplaceFlag = false;
    boolean firstTime = false;
    //END Objects==================================

    @BindView(R.id.activity_delete_driver_main_popup)
    LinearLayout activity_delete_driver_main_popup;
    @BindView(R.id.activity_delete_driver_main_text)
    TextView activity_delete_driver_main_text;
    @BindView(R.id.activity_delete_driver_button_yes)
    Button activity_delete_driver_button_yes;
    @BindView(R.id.activity_delete_driver_button_no)
    Button activity_delete_driver_button_no;
    /**
     * Root layout whose background onResume replaces with a blurred snapshot of the window.
     */
    @BindView(R.id.main_roor_activity_delete_driver)
    LinearLayout main_roor_activity_delete_driver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_driver);
        ButterKnife.bind(this);

        // Instance fields start out null already, but gotDriver is static and may still hold a
        // previous screen's value, so all state is cleared before being reloaded.
        driverdetailsObject = null;
        driverToDelete = null;
        gotDriver = null;
        driverReplace = null;

        driverdetailsObjectFlag = false;
        driverToDeleteFlag = false;
        gotDriverFlag = false;
        driverReplaceFlag = false;

        // Each missing extra yields null, which leaves its flag false below.
        driverdetailsObject = (NewDriverDetails) getIntent().getSerializableExtra("NewDriverDetails");
        driverToDelete = (NewDriverDetails) getIntent().getSerializableExtra("DriverDetails");

        // getDriverObject holds the driver to be replaced and getSearchObject holds the driver
        // that will replace it.
        gotDriver = sharedPreferencesHelper.getSearchObject();
        driverReplace = sharedPreferencesHelper.getDriverObject();

        //Reset
        driverdetailsObjectFlag = false;
        driverToDeleteFlag = false;
        gotDriverFlag = false;
        driverReplaceFlag = false;

        //Check all the objects
        if (driverdetailsObject != null)
            driverdetailsObjectFlag = true;
        if (driverToDelete != null)
            driverToDeleteFlag = true;
        if (gotDriver != null)
            gotDriverFlag = true;
        if (driverReplace != null)
            driverReplaceFlag = true;

        // If a name is empty, the layout's own text stays; if both objects are present, the delete
        // text below overwrites the replace text, matching the priority the yes click gives to
        // delete.
        if (driverReplace != null) {
            if (!driverReplace.driver_name.isEmpty() && !gotDriver.disName.isEmpty()) {
                //Display a message
                activity_delete_driver_main_text.setText("Delete " + LibUtilities.toCamelCase(driverReplace.driver_name) + " from your MyDriver list?");
            }
        }

        if (driverToDelete != null) {
            if (!driverToDelete.driverName.isEmpty()) {
                //Display a message
                activity_delete_driver_main_text.setText("Delete " + LibUtilities.toCamelCase(driverToDelete.driverName) + " from your MyDriver list?");
            }
        }

        // Only these two message types are observed up front; PREFERRED_DRIVERS is observed only
        // once a list refresh is requested.
        CabsApiFacade.instance().addObserver(CabsApi.CabsApiMessage.REMOVE_PREFERRED_DRIVER, apiHandler);  // Add an observer to the apiHandler
        CabsApiFacade.instance().addObserver(CabsApi.CabsApiMessage.SAVE_MY_DRIVER, apiHandler);  // Add an observer to the apiHandler
    }

    /**
     * Does nothing when the layout has no loading panel, so the text is set only when the
     * indicator exists.
     */
    public void showBusyDots(String text) {
        final View content = findViewById(android.R.id.content);
        final View loadingPanel = content.findViewById(R.id.loading_indicator_panel);
        if (loadingPanel != null) {
            final TextView loadingText = content.findViewById(R.id.loading_indicator_text);
            loadingText.setText(text);
            loadingPanel.setVisibility(View.VISIBLE);
        }
    }

    public void hideBusyDots(){
        final View content = findViewById(android.R.id.content);
        final View loadingPanel = content.findViewById(R.id.loading_indicator_panel);
        if(loadingPanel!=null)
            loadingPanel.setVisibility(View.GONE);
    }

    //Add a message handler for network response
    private final Handler apiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.arg1 carries the ordinal of a CabsApiMessage, and every case treats msg.arg2 ==
            // 0 as success; any other arg2 is ignored and the busy indicator stays visible.
            CabsApi.CabsApiMessage eMsg = CabsApi.CabsApiMessage.values()[(msg.arg1)];
            switch (eMsg) {
                case SAVE_MY_DRIVER:
                    if (msg.arg2 == 0) {
                        // In replace mode a successful save means the new driver is stored, so the
                        // preferred list is fetched again and handled under PREFERRED_DRIVERS.
                        if (driverReplaceFlag) {
                            CabsApiFacade.instance().addObserver(CabsApi.CabsApiMessage.PREFERRED_DRIVERS, apiHandler);  // Add an observer to the apiHandler
                            CabsApiFacade.instance().getPreferredDrivers(); //Get pdis list
                        }else{
                            // Outside replace mode, when a driverdetailsObject extra was given,
                            // its fields are copied into a new SearchMultipleDrivers that is
                            // stored as the search object, and ConfirmationMessage opens with the
                            // driver name.
                            if(driverdetailsObjectFlag) {
                                hideBusyDots();
                                // Captures the content view with ViewBitmapUtils while this screen
                                // is still showing, before the next activity starts.
                                ViewBitmapUtils.INSTANCE.captureView(findViewById(android.R.id.content));

                                Intent i = new Intent(DeleteDriver.this, ConfirmationMessage.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                SearchMultipleDrivers searchMultipleDrivers = new SearchMultipleDrivers();
                                searchMultipleDrivers.disName = driverdetailsObject.driverName;
                                searchMultipleDrivers.imageUrl = driverdetailsObject.imageUrl;
                                searchMultipleDrivers.driverCity = driverdetailsObject.driver_city;
                                searchMultipleDrivers.driverId = driverdetailsObject.driverId;
                                searchMultipleDrivers.dispatchDriverNumber = driverdetailsObject.dispatchDriverNumber;

                                i.putExtra("DriverName", driverdetailsObject.driverName);

                                //Save my drivers details on phone

                                sharedPreferencesHelper.saveSearchObject(searchMultipleDrivers);
                                // The observer is removed before leaving so that later replies are
                                // not handled by a finishing activity.
                                CabsApiFacade.instance().removeObserver(apiHandler);
                                startActivity(i);
                                finish();
                            }
                        }
                    }
                break;
                case REMOVE_PREFERRED_DRIVER:
                    if(msg.arg2==0) {
                        // In delete mode the removal is complete, so the preferred list is
                        // refreshed and handled in the PREFERRED_DRIVERS case.
                        if(driverToDeleteFlag) {
                            //Delete this driver
                            CabsApiFacade.instance().addObserver(CabsApi.CabsApiMessage.PREFERRED_DRIVERS, apiHandler);  // Add an observer to the apiHandler
                            CabsApiFacade.instance().getPreferredDrivers(); //Get pdis list
                        }else{
                            // In replace mode the old driver is gone, so gotDriver's id is now
                            // added; a SAVE_MY_DRIVER reply while driverReplaceFlag is set then
                            // triggers the list refresh.
                            if(driverReplaceFlag){
                                //Save this driver
                                CabsApiFacade.instance().addPreferredDriverWithSource(gotDriver.driverId.toString(),"2");
                            }
                        }
                    }
                    break;
                case PREFERRED_DRIVERS:
                    Log.d("processToMain", "PREFERRED_DRIVERS");
                    if (msg.arg2 == 0) {
                        if(driverToDeleteFlag) {
                            if (!onlyOnce) {
                                //Update the dpis list
                                ArrayList preferredDrivers = (ArrayList) msg.obj;
                                sharedPreferencesHelper.clearPreferredDriverList();
                                sharedPreferencesHelper.savePreferredDriverList(preferredDrivers);

                                hideBusyDots();
                                // Opens ViewDriver with CLEAR_TOP, then drops the observer and
                                // finishes this activity.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent k = new Intent(DeleteDriver.this, ViewDriver.class);
                                        k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        DeleteDriver.this.startActivity(k);
                                        CabsApiFacade.instance().removeObserver(apiHandler);
                                        DeleteDriver.this.finish();
                                    }
                                });
                            }
                        }else {
                            if(driverReplaceFlag) {
                                if (!onlyOnce) {
                                    // Clearing driverReplaceFlag and setting onlyOnce before
                                    // posting the Runnable means a second PREFERRED_DRIVERS reply
                                    // matches neither branch and does nothing.
                                    driverReplaceFlag = false;
                                    onlyOnce = true;
                                    //Update the dpis list
                                    ArrayList preferredDrivers = (ArrayList) msg.obj;
                                    sharedPreferencesHelper.clearPreferredDriverList();
                                    sharedPreferencesHelper.savePreferredDriverList(preferredDrivers);



                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideBusyDots();
                                            Intent i = new Intent(DeleteDriver.this, ConfirmationMessage.class);
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                            //Save my drivers details on phone
                                            sharedPreferencesHelper.saveSearchObject(gotDriver);
                                            CabsApiFacade.instance().removeObserver(apiHandler);
                                            startActivity(i);
                                            finish();
                                        }
                                    });
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

    @OnClick(R.id.activity_delete_driver_button_yes)
    public void yesClickedDeleteDriver(){
        // Hides the question popup so that only the busy indicator shows while the request runs.
        activity_delete_driver_main_popup.setVisibility(View.GONE);
        //If delete driver Call the Delete API
        if(driverToDeleteFlag) {
            // Delete takes priority when both flags are set; clearing the replace flag keeps
            // apiHandler on the delete path.
            driverReplaceFlag = false;
            showBusyDots("Deleting...");
            onlyOnce = false;
            CabsApiFacade.instance().removePreferredDriver(driverToDelete.driver_id);
        }else{
            //If replace driver
            if(driverReplaceFlag){
                driverToDeleteFlag = false;
                showBusyDots("Replacing...");
                onlyOnce = false;
                // The driver object is read again from preferences, and its
                // dispatch_driver_number, not an id, identifies the driver to remove.
                CabsApiFacade.instance().removePreferredDriver(sharedPreferencesHelper.getDriverObject().dispatch_driver_number);
            }
        }
    }

    /**
     * Only finishes; the observers are removed in onDestroy.
     */
    @OnClick(R.id.activity_delete_driver_button_no)
    public void noClickedDeleteDriver(){
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-armed on each resume so a fresh reply after returning to this screen is handled.
        onlyOnce = false;

        final View content = findViewById(android.R.id.content).getRootView();
        // A width of zero means the root has not been laid out yet, so the blur waits for a global
        // layout callback instead of capturing an empty view.
        if (content.getWidth() > 0) {
            Bitmap image = ViewBitmapUtils.INSTANCE.blurView(content);
            main_roor_activity_delete_driver.setBackground(new BitmapDrawable(getResources(), image));
        } else {
            final Activity activity = this;
            content.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Bitmap image = ViewBitmapUtils.INSTANCE.blurView(content);
                            main_roor_activity_delete_driver.setBackground(new BitmapDrawable(activity.getResources(), image));
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops any later API reply from reaching this
        // destroyed activity.
        CabsApiFacade.instance().removeObserver(apiHandler);
        super.onDestroy();
    }
}
