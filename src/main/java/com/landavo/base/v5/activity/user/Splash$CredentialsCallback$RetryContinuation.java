/*
 * Adapts a no-argument callback to the one-argument form that AccountCheckCallback reports to.
 * Splash uses it after the stored credentials could not be retrieved.
 */
package com.landavo.base.v5.activity.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Splash$CredentialsCallback$RetryContinuation extends Lambda implements Function1 {
	final Function0<Unit> callback;

	Splash$CredentialsCallback$RetryContinuation(Function0<Unit> callback) {
		super(1);
		this.callback = callback;
	}

	/**
	 * The success flag is not read, so the flow resumes after the logout check whatever its
	 * outcome.
	 */
	public final void continueWith(boolean success) {
		this.callback.invoke();
	}

	@Override
	public Object invoke(Object result) {
		continueWith((Boolean) result);
		return Unit.INSTANCE;
	}

}
