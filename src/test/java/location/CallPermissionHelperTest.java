/*
 * Drives CallPermissionHelper on a Robolectric FragmentActivity and feeds it permission results
 * through LocationUtilsKt.onPermissionResult, as a screen passes the user's answer on. Each
 * callback only appends what it receives to a list, so each assertion checks both how many answers
 * arrived and in what order. The phone test checks that the answer is held until the result
 * arrives. The location test checks a refusal first, then changes the shadow permission and
 * location settings before observing again.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The permission answers the address and street-hail screens wait for: asked when not yet
 * granted, and handed to the waiting caller once the screen passes the user's answer on.
 */
@RunWith(RobolectricTestRunner.class)
public class CallPermissionHelperTest {

    @Test
    public void aCallWaitsForThePhonePermissionAndGoesAheadWhenGranted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();

        // The lambda returns Unit.INSTANCE because the helper takes a Kotlin function type, which
        // Java must satisfy with a return value.
        CallPermissionHelper.instance.requestCallPermission(activity, granted -> {
            answers.add(granted);
            return Unit.INSTANCE;
        });

        // Nothing has been answered yet: the helper has only issued the request and waits for its
        // result.
        assertTrue(answers.isEmpty());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(LocationRequestCode.REQUEST_PHONE.getCode(), request.requestCode);
        // The result reuses the request's own code and permissions, with one grant entry, so the
        // helper can match it to the waiting call.
        LocationUtilsKt.onPermissionResult(activity, request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Exactly one answer, true: the waiting callback ran once when the grant came in.
        assertEquals(List.of(true), answers);
    }

    @Test
    public void aRefusedLocationIsDisallowedAndAGrantedOneWithLocationOffIsGpsOff() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<PermissionState> states = new ArrayList<>();

        CallPermissionHelper.INSTANCE.observePermissionState(activity, state -> {
            states.add(state);
            return Unit.INSTANCE;
        });
        // A denied fine-location result under the REQUEST_LOCATION code reaches the observer as
        // DISALLOW.
        LocationUtilsKt.onPermissionResult(activity, LocationRequestCode.REQUEST_LOCATION.getCode(),
                new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(PermissionState.DISALLOW), states);

        // With the permission now granted but location services switched off, a fresh observation
        // reports GPS_OFF rather than DISALLOW.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        shadowOf((LocationManager) activity.getSystemService(LocationManager.class)).setLocationEnabled(false);
        CallPermissionHelper.INSTANCE.observePermissionState(activity, state -> {
            states.add(state);
            return Unit.INSTANCE;
        });
        // Both callbacks append to the same list, and it holds exactly two entries, so the new
        // GPS_OFF state was added to it once.
        assertEquals(List.of(PermissionState.DISALLOW, PermissionState.GPS_OFF), states);
    }
}
