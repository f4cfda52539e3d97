/*
 * Supplies the CreationExtras used when the splash view model is created. invoke() returns
 * whatever the optional producer yields. If there is no producer, or it returns null, it falls
 * back to the activity's default view-model creation extras.
 */
package com.landavo.base.v5.activity.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class Splash$CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
	final Function0 extrasProducer;
	final ComponentActivity activity;

	public Splash$CreationExtrasProvider(final Function0 function0, final ComponentActivity componentActivity) {
		super(0);
		this.extrasProducer = function0;
		this.activity = componentActivity;
	}

	@NotNull
	@Override
	public final CreationExtras invoke() {
		Function0 function0 = this.extrasProducer;
		CreationExtras invoke;
		// Splash passes a null producer, so for it this branch is skipped and the activity's
		// default extras are returned.
		if (function0 != null) {
			invoke = (CreationExtras) function0.invoke();
			if (invoke != null) {
				return invoke;
			}
		}
		invoke = this.activity.getDefaultViewModelCreationExtras();
		return invoke;
	}
}
