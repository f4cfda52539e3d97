/*
 * After the first-install logout check, writes the "First_Install" flag and then resumes the
 * splash flow through the wrapped callback.
 */
package com.landavo.base.v5.activity.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prefs.PrefFlags;

final class Splash$FirstInstallContinuation extends Lambda implements Function1 {
	final Function0<Unit> callback;

	Splash$FirstInstallContinuation(Function0<Unit> callback) {
		super(1);
		this.callback = callback;
	}

	/**
	 * The flag is written before the callback runs, so later launches see it in
	 * initAuth0AndCheckSession and skip this logout check. The success flag is not read.
	 */
	public final void markFirstInstallAndContinue(boolean success) {
		PrefFlags.Holder.get().put(true, "First_Install");
		this.callback.invoke();
	}

	@Override
	public Object invoke(Object result) {
		markFirstInstallAndContinue((Boolean) result);
		return Unit.INSTANCE;
	}

}
