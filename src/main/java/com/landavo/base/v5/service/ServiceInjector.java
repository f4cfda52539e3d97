/*
 * Takes the base Service type, so one method serves every injectable service subclass.
 */
package com.landavo.base.v5.service;

import android.app.Service;

/**
 * Entry point through which InjectableService has its subclass injected; the service component
 * implements it and hands each service to its own injector.
 */
public interface ServiceInjector {
    void injectService(Service service);
}
