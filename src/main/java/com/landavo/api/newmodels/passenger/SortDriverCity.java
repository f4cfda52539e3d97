package com.landavo.api.newmodels.passenger;

/**
 * A preferred driver listed under their city on the cancel survey. The survey row only holds it,
 * so none of its fields are mapped here.
 */
public class SortDriverCity {
}
