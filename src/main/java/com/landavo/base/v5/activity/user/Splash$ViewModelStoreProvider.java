/*
 * Lazily supplies the activity's ViewModelStore to the ViewModelLazy in Splash, so the splash view
 * model is scoped to, and survives with, that activity's store.
 */
package com.landavo.base.v5.activity.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class Splash$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	final ComponentActivity activity;

	public Splash$ViewModelStoreProvider(final ComponentActivity componentActivity) {
		super(0);
		this.activity = componentActivity;
	}

	@NotNull
	@Override
	public final ViewModelStore invoke() {
		return this.activity.getViewModelStore();
	}
}
