/*
 * Declares an empty class with no fields or methods.
 */
package com.landavo.base.v5.service.firebase;

public class CabFirebaseInstanceIDService {
}
