/*
 * Adapts a no-argument callback to the one-argument form that AccountCheckCallback reports to.
 * Splash uses it after a refresh-token renewal has failed and the stored credentials were cleared.
 */
package com.landavo.base.v5.activity.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Splash$CredentialsCallback$SilentLoginCallback$LogoutContinuation extends Lambda implements Function1 {
	final Function0<Unit> callback;

	Splash$CredentialsCallback$SilentLoginCallback$LogoutContinuation(Function0<Unit> callback) {
		super(1);
		this.callback = callback;
	}

	/**
	 * The success flag is not read, so the splash flow continues whether or not the logout
	 * succeeded.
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
