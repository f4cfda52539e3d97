/*
 * Shared no-op dialog action, used as the dismiss button of the unavailable-bookings dialog;
 * invoke only returns Unit.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
	public static final EmptyAction INSTANCE = new EmptyAction();

	EmptyAction() {
		super(0);
	}

	public final void doNothing() {
		// Intentionally empty
	}

	@Override
	public Object invoke() {
		doNothing();
		return Unit.INSTANCE;
	}
}
