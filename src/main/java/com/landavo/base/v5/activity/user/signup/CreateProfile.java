/*
 * Lets the user enter a first and last name, either as a registration step or to change the name
 * on an existing account. Intent extras choose the mode. After registration, Next copies the first
 * name into RegistrationInputsModel and opens CreateAccount. Otherwise Next sends both names
 * through UpdateContactNameTask with a 30-second timeout, and onServiceResult copies them into the
 * stored user before going home or closing. Listeners on both fields enable Next once both hold
 * text, and a session manager runs from onStart to onStop.
 */
package com.landavo.base.v5.activity.user.signup;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;

import java.util.HashMap;
import java.util.Map;

import base.BaseCabsActivity;

import constants.ArgumentKey;
import com.landavo.base.v5.global.AsyncTaskType;

import com.landavo.base.v5.lib.DialogHelper;
import session.SessionManager;

import com.landavo.base.v5.asyctask.UpdateContactNameTask;
import validation.InputValidator;

public class CreateProfile extends BaseCabsActivity
{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.create_profile_first_name)
    CustomEditText firstName;
    @BindView(R.id.create_profile_last_name)
    CustomEditText lastName;

    @BindView(R.id.create_profile_title)
    TextView toolbarTitle;
    @BindView(R.id.create_profile_next) TextView nextButton;

    /**
     * Set only when the FROM_REGISTRATION_STATE extra is present; goToCreateAccount writes into
     * it.
     */
    private RegistrationInputsModel registrationInputs;

    /**
     * Chooses what Next does: continue registration when true, send the name update when false.
     */
    private boolean fromRegistration;
    private byte[] avatarBytes = null;
    private UpdateContactNameTask updateTask;

    /**
     * Read from EDIT_NAME only when UPDATE_CONTACT_NAME is absent. When true, it switches onCreate
     * into the change-name layout.
     */
    private boolean editName = false;
    /**
     * After a successful update, true sends the user to the home screen in a cleared task. On Up,
     * it also decides between finish and finishAffinity.
     */
    private boolean updateContactName = false;
    private Cursor cursor = null;
    private Handler timeoutHandler = new Handler();

    private StringBuilder errorMessage = new StringBuilder();
    private DialogHelper dialogHelper = new DialogHelper(this);
    private InputValidator inputValidator;

    SessionManager sessionManager;

    /**
     * Read from the launching intent and passed on to whichever screen follows, CreateAccount or
     * the home screen.
     */
    private boolean addressEnterManually;
    /**
     * Fires 30 seconds after updateName starts a request unless a result or onPause removes it. A
     * still-running task is cancelled, and the retry button calls updateName again.
     */
    private Runnable timeoutRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            dialogHelper.hideProgress();
            if (updateTask != null && updateTask.getStatus().equals(AsyncTask.Status.RUNNING))
            {
                updateTask.cancel(true);

                dialogHelper.showConfirmation(getString(R.string.info_title_error), getString(R.string.error_connection_error),
                        getString(R.string.btn_try_again), getString(R.string.btn_cancel), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                updateName();
                            }
                        }, null);
            }

        }
    };

    /**
     * Logs a "view_item" event with category Button, action Touch and label Back, then closes only
     * this screen. It serves as the toolbar navigation click in change-name mode.
     */
    private void onBackClicked(View view)
    {
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventCategory", "Button");
        map.put("eventAction", "Touch");
        map.put("eventLabel", "Back");
        AnalyticsTracker.instance.logEvent("view_item", map);
        finish();
    }

    private void goToCreateAccount()
    {
        // Only the first name is written into the model before it is sent to CreateAccount,
        // together with addressEnterManually.
        registrationInputs.setFirstName(firstName.getText());

        Intent intent = new Intent(this, CreateAccount.class);
        intent.putExtra(ArgumentKey.REGISTRATION_INPUTS_MODEL.key, registrationInputs);
        intent.putExtra("addressEnterManually", addressEnterManually);
        startActivity(intent);
    }

    /**
     * Hides every dialog from the helper, then cancels a running update with interruption.
     */
    private void cancelUpdate()
    {
        dialogHelper.hideDialogs();
        if (updateTask != null && updateTask.getStatus().equals(AsyncTask.Status.RUNNING))
            updateTask.cancel(true);

    }

    @Override
    public void showError(String typedErrorMessage)
    {
        errorMessage.setLength(0);
        errorMessage.append(typedErrorMessage);
    }
    public void updateName()
    {
        // Send asynchronous update request without first checking if the name has changed
        if (isNetworkAvailable())
        {
            updateTask = new UpdateContactNameTask(this, this);
            // Progress is shown before execute, and the timeout is armed after it. Without a
            // network, neither happens and only an error message appears.
            dialogHelper.showProgress();
            updateTask.execute(firstName.getText(), lastName.getText());
            timeoutHandler.postDelayed(timeoutRunnable, 30000);
        } else
        {
            dialogHelper.showMessage(getString(R.string.info_title_error), getString(R.string.error_internet_error), null);
        }
    }

    @Override
    public void onServiceResult(Object object, AsyncTaskType type, boolean showError)
    {
        // Removing the timeout first stops a result that arrives in time from also raising the
        // timeout dialog.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        dialogHelper.hideProgress();
        if (type.equals(AsyncTaskType.UPDATE_CONTACT_NAME))
        {
            dialogHelper.hideProgress();
            if (!showError)
            {

                // Only the names are taken from the returned user. They are copied into the stored
                // user, so the rest of the stored record is kept.
                BccUserV2 user = (BccUserV2) object;
                BccUserV2 newUser = AddressStore.getUser();
                newUser.firstName = user.firstName;
                newUser.lastName = user.lastName;
                AddressStore.saveUser(newUser);

                if (updateContactName)
                {
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task before
                    // the home screen starts, so Back cannot return to this screen.
                    Intent intent = new Intent(this, CenteredHomeScreen.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("addressEnterManually", addressEnterManually);
                    startActivity(intent);
                }

                // Runs for every successful update, whether or not the home screen was started.
                finish();

            } else
            {
                // On failure, AddressStore is reset before the saved message is shown.
                AddressStore.reset();
                dialogHelper.showMessage(getString(R.string.info_title_error), errorMessage.toString(), null);
            }
        }
    }

    @OnClick
    public void nextButtonClicked()
    {

        // Outside registration, the typed names are sent to the server; during registration, the
        // flow continues to account creation without a request.
        if (!fromRegistration) {
            updateName();
        }
        else {
            goToCreateAccount();
        }
    }

    @Override
    public void onBackPressed()
    {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        sessionCheckEnabled = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_profile);
        // Must follow setContentView, so the @BindView fields resolve against this layout.
        ButterKnife.bind(this);

        Map<View, String> map = new HashMap<>();
        View view = findViewById(android.R.id.content).getRootView();
        map.put(view, "fs-unmask");
        AnalyticsTracker.instance.tagViews(map);

        Toolbar mat_toolbar = findViewById(R.id.toolbar);
        mat_toolbar.setVerticalFadingEdgeEnabled(true);
        // The toolbar's own title is blanked; in change-name mode the heading is written into
        // toolbarTitle instead.
        mat_toolbar.setTitle("");
        setSupportActionBar(mat_toolbar);

        // No Up arrow by default; change-name mode adds its own grey back icon below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            if (extras.containsKey(ArgumentKey.FROM_REGISTRATION_STATE.key))
            {
                fromRegistration = extras.getBoolean(ArgumentKey.FROM_REGISTRATION_STATE.key, false);
                registrationInputs = extras.getParcelable(ArgumentKey.REGISTRATION_INPUTS_MODEL.key);
            }
            // Because of the else-if, EDIT_NAME is ignored whenever UPDATE_CONTACT_NAME is
            // present, even if its value is false.
            if (extras.containsKey(ArgumentKey.UPDATE_CONTACT_NAME.key))
            {
                updateContactName = extras.getBoolean(ArgumentKey.UPDATE_CONTACT_NAME.key, false);
            }else if(extras.containsKey(ArgumentKey.EDIT_NAME.key))
            {
                editName = extras.getBoolean(ArgumentKey.EDIT_NAME.key, false);
            }
        }

        inputValidator = new InputValidator();
        // Enables Next and labels it "Update" only when both fields have text. If the first name
        // has text but the last name is empty, the button is left unchanged. If the first name is
        // empty, the button is blanked and disabled. Example: first "Ann" with last "" changes
        // nothing; adding last "Lee" enables Update; clearing "Ann" disables it.
        firstName.setTextListener(new CustomEditText.TextListener()
        {
            @Override
            public void onTextChanged(String errorCode, boolean isEmail, boolean hasFocus)
            {
                if (firstName.getText().length() > 0)
                {
                    if (lastName.getText().length() > 0)
                    {
                        nextButton.setText("Update");
                        nextButton.setEnabled(true);
                    } else
                    {
                        return;
                    }
                } else
                {
                    nextButton.setText("");
                    nextButton.setEnabled(false);
                }

            }

            // Repeats the text check on focus changes, so the button state is also refreshed when
            // the user moves between fields.
            @Override public void onFocusChanged(boolean hasFocus)
            {
                if (firstName.getText().length() > 0)
                {
                    if (lastName.getText().length() > 0)
                    {
                        nextButton.setText("Update");
                        nextButton.setEnabled(true);
                    } else
                    {
                        return;
                    }
                } else
                {
                    nextButton.setText("");
                    nextButton.setEnabled(false);
                }
            }
        });

        firstName.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean b)
            {

            }
        });

        // Mirror of the first-name listener: the last name's own emptiness disables the button,
        // and a filled last name enables it only if the first name also has text.
        lastName.setTextListener(new CustomEditText.TextListener()
        {
            @Override
            public void onTextChanged(String errorCode, boolean isEmail, boolean hasFocus)
            {

                if (lastName.getText().length() > 0)
                {
                    if (firstName.getText().length() > 0)
                    {
                        nextButton.setText("Update");
                        nextButton.setEnabled(true);
                    } else
                    {
                        return;
                    }
                } else
                {
                    nextButton.setText("");
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void onFocusChanged(boolean hasFocus)
            {
                if (lastName.getText().length() > 0)
                {
                    if (firstName.getText().length() > 0)
                    {
                        nextButton.setText("Update");
                        nextButton.setEnabled(true);
                    } else
                    {
                        return;
                    }
                } else
                {
                    nextButton.setText("");
                    nextButton.setEnabled(false);
                }
            }
        });

        // After clearing, the button is disabled here only when the other field is empty as well.
        // For example, clearing "Ann" while the last name is "Lee" leaves Next as it was.
        firstName.setOnClearClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                firstName.setText("");
                if (lastName.getText().length() == 0)
                {
                    nextButton.setText("");
                    nextButton.setEnabled(false);
                }
            }
        });

        lastName.setOnClearClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                lastName.setText("");
                if (firstName.getText().length() == 0)
                {
                    nextButton.setText("");
                    nextButton.setEnabled(false);
                }
            }
        });

        // Change-name mode: sets the heading, adds a grey back icon that logs and closes, resizes
        // the window for the keyboard, and starts with Next disabled until both fields have text.
        if(editName)
        {
            toolbarTitle.setText("Change name");

            Drawable backIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.nav_back_icon, null);
            backIcon.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
            mat_toolbar.setNavigationIcon(backIcon);

            mat_toolbar.setNavigationOnClickListener(v-> onBackClicked(v));

            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            nextButton.setText("");
            nextButton.setEnabled(false);
        }
        // Read outside the extras check, so a missing extra defaults to false.
        addressEnterManually = getIntent().getBooleanExtra("addressEnterManually", false);

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Closes the cursor if one was assigned; it is otherwise left null.
        if (cursor != null)
            cursor.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Up hides the keyboard first. During a name update only this screen closes; otherwise
        // finishAffinity also closes the activities below it in the task that share its affinity.
        if (id == android.R.id.home)
        {
            hideKeyboard();
            if (updateContactName)
            {
                finish();
            } else
            {
                finishAffinity();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        // The timeout is removed and any running update cancelled before super.onPause, so no
        // dialog appears after leaving. Unlike the country list, nothing restarts on resume.
        if (timeoutHandler != null)
            timeoutHandler.removeCallbacks(timeoutRunnable);

        cancelUpdate();
        dialogHelper.hideProgress();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override protected void onStart()
    {
        super.onStart();
        // Started here and stopped in onStop, so the session manager runs only while the screen is
        // visible; onStop relies on this assignment having happened.
        sessionManager = SessionManager.from(this).start();
    }

    @Override protected void onStop()
    {
        super.onStop();
        sessionManager.stop();
    }
}
