/*
 * Builds the map from each preferred-driver view model class to a Provider. Each Provider
 * constructs its view model from the shared repository, preferences, executors and resources
 * passed to creators. Every get() call makes a new view model, and none is cached here.
 */
package com.landavo.base.v5.chastel.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.cabs.R
import com.landavo.base.v5.lib.SharedPreferencesHelper
import driverrepository.DriverRepositoryImpl
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Provider
import k4.PreferredDriversViewModel
import usecase.GetDriversUseCase
import viewmodel.AddDriverViewModel
import viewmodel.DeleteDriverViewModel
import viewmodels.ConfirmationMessageViewModel
import viewmodels.DeleteDriverListViewModel
import viewmodels.DriverAlreadyPresentViewModel
import viewmodels.LimitDriverViewModel

/**
 * How the preferred-driver Views screens' view models are made, for the ViewModelFactory the graph
 * injects into those screens (factory.ViewModelFactory's map).
 */
object DriverViewModels {

    @JvmStatic
    fun creators(
        context: Context,
        repository: DriverRepositoryImpl,
        preferences: SharedPreferencesHelper,
        executor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
    ): Map<Class<out ViewModel>, Provider<ViewModel>> {
        // Taken once per creators call. The providers read from it later, each time they run.
        val resources = context.resources
        // mapOf keeps the last entry for a repeated class, so each class must appear once.
        return mapOf(
            PreferredDriversViewModel::class.java to Provider<ViewModel> {
                // The preferred-driver limit is read on each creation. AddDriverViewModel reads
                // the same resource, so both view models get the same limit.
                PreferredDriversViewModel(repository, preferences, executor, postExecutionThread, resources.getInteger(R.integer.preferred_driver_limit))
            },
            LimitDriverViewModel::class.java to Provider<ViewModel> { LimitDriverViewModel(preferences, resources) },
            DeleteDriverListViewModel::class.java to Provider<ViewModel> {
                // A new GetDriversUseCase wraps the shared repository for each view model created.
                DeleteDriverListViewModel(preferences, resources, GetDriversUseCase(repository), executor, postExecutionThread)
            },
            DriverAlreadyPresentViewModel::class.java to Provider<ViewModel> { DriverAlreadyPresentViewModel() },
            ConfirmationMessageViewModel::class.java to Provider<ViewModel> { ConfirmationMessageViewModel(preferences) },
            DeleteDriverViewModel::class.java to Provider<ViewModel> {
                DeleteDriverViewModel(repository, preferences, executor, postExecutionThread, resources)
            },
            AddDriverViewModel::class.java to Provider<ViewModel> {
                AddDriverViewModel(repository, preferences, executor, postExecutionThread, resources.getInteger(R.integer.preferred_driver_limit))
            },
        )
    }
}
