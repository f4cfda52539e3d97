// Stand-in for a Cardinal Commerce 3-D Secure SDK internal (shipped under an obfuscated name), which
// no registry serves: the look of the challenge screens that challenge/ChallengeLauncher hands them
// as the "UiCustomization" extra, so it travels in an Intent.
package ui;

import com.cardinalcommerce.shared.userinterfaces.UiCustomization;

import java.io.Serializable;

public class DefaultLocations extends UiCustomization implements Serializable {
}
