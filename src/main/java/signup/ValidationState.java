/*
 * Three-way result of checking one create-account field.
 */
package signup;

/** How a create-account field reads: not judged yet, valid, or invalid. */
public enum ValidationState {
    NEUTRAL, VALID, INVALID
}
