package com.landavo.base.v5.activity.booking.homescreen;

import in.n0_2;

import un.a_2;

import vn.u_2;

/**
 * Dialog action that does nothing, used as the dismiss choice; a single shared instance is enough.
 */
final class EmptyAction extends u_2 implements a_2 {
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
		return n0_2.a;
	}
}
