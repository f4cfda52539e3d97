/*
 * Plain static setters that write each given dependency (four API clients, a thread executor, a
 * post-execution thread and a config provider) into a package-visible field of a
 * WhereIsMyCabWithConfirmedActivity. No method checks its argument, so a null is stored as is, and
 * calling a setter again overwrites the field. The calls are independent and can run in any order.
 */
package com.landavo.base.v5.activity.booking;

import com.landavo.base.v5.retrofit.app.AppApi;
import com.landavo.base.v5.retrofit.booking.BookingApi;
import com.landavo.base.v5.retrofit.driver.DriverApi;
import com.landavo.base.v5.retrofit.payment.PaymentApi;

import config.ConfigProvider;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class ActivityApiInjector {

    public static void injectAppApi(WhereIsMyCabWithConfirmedActivity whereIsMyCabWithConfirmedActivity, AppApi appApi) {
        whereIsMyCabWithConfirmedActivity.appApi = appApi;
    }

    public static void injectBookingApi(WhereIsMyCabWithConfirmedActivity whereIsMyCabWithConfirmedActivity, BookingApi bookingApi) {
        whereIsMyCabWithConfirmedActivity.bookingApi = bookingApi;
    }

    public static void injectDriverApi(WhereIsMyCabWithConfirmedActivity whereIsMyCabWithConfirmedActivity, DriverApi driverApi) {
        whereIsMyCabWithConfirmedActivity.driverApi = driverApi;
    }

    /**
     * Method names and target fields differ here: this one fills executor, injectAuthStore fills
     * cabDataStore with a PostExecutionThread, and injectTracker fills configProvider.
     */
    public static void injectSettings(WhereIsMyCabWithConfirmedActivity whereIsMyCabWithConfirmedActivity, ThreadExecutor threadExecutor) {
        whereIsMyCabWithConfirmedActivity.executor = threadExecutor;
    }

    public static void injectPaymentApi(WhereIsMyCabWithConfirmedActivity whereIsMyCabWithConfirmedActivity, PaymentApi paymentApi) {
        whereIsMyCabWithConfirmedActivity.paymentApi = paymentApi;
    }

    public static void injectAuthStore(WhereIsMyCabWithConfirmedActivity whereIsMyCabWithConfirmedActivity, PostExecutionThread postExecutionThread) {
        whereIsMyCabWithConfirmedActivity.cabDataStore = postExecutionThread;
    }

    public static void injectTracker(WhereIsMyCabWithConfirmedActivity whereIsMyCabWithConfirmedActivity, ConfigProvider configProvider) {
        whereIsMyCabWithConfirmedActivity.configProvider = configProvider;
    }
}
