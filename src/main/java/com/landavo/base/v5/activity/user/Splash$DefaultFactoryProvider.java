/*
 * Lazily supplies the activity's default ViewModelProvider.Factory to the ViewModelLazy in Splash.
 * Because the lookup happens in invoke(), the factory is fetched when the view model is first
 * requested, not when the activity is constructed.
 */
package com.landavo.base.v5.activity.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class Splash$DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
	final ComponentActivity activity;

	public Splash$DefaultFactoryProvider(final ComponentActivity componentActivity) {
		super(0);
		this.activity = componentActivity;
	}

	@NotNull
	@Override
	public final ViewModelProvider.Factory invoke() {
		return this.activity.getDefaultViewModelProviderFactory();
	}
}
