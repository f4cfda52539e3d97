/*
 * Declares an empty class with no fields or methods, so it carries no settings or behaviour.
 */
package com.landavo.base.v5.firebase;

public class FirebaseConfig1 {
}
