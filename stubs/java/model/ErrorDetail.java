// Stand-in for a Cardinal Commerce 3-D Secure SDK internal (shipped under an obfuscated name), which
// no registry serves: an error code and its description, as challenge/ChallengeLauncher makes one
// for step-up data it cannot launch ("101").
package model;

public final class ErrorDetail {
    public final String code;
    public final String description;

    public ErrorDetail(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
