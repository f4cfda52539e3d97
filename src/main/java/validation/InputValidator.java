package validation;

/**
 * The name form's validator (CreateProfile makes one); the form checks its two fields itself, so
 * this holds nothing yet.
 */
public class InputValidator {
}
