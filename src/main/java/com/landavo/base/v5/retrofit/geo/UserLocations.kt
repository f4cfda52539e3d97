package com.landavo.base.v5.retrofit.geo

/**
 * The passenger's saved locations (location/userLocations). No code in the tree reads one yet, so
 * it has no fields.
 */
class UserLocations
