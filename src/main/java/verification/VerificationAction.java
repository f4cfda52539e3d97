/*
 * Five actions a verification step can take; no fields or behaviour.
 */
package verification;

public enum VerificationAction {
    VERIFY,
    CONTINUE,
    NEXT,
    CANCEL,
    RESEND
}
