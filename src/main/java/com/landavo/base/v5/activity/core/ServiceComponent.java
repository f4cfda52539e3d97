/*
 * injectService checks the runtime type: only an UpdateStatusWidgetService gets its fields set.
 * Any other service, or null, is passed over silently because instanceof is false.
 */
package com.landavo.base.v5.activity.core;

import android.app.Service;

import com.landavo.base.v5.service.UpdateStatusWidgetService;

/**
 * The component for one service: InjectableService hands its subclass here, and the status
 * widget's service gets its fields.
 */
public abstract class ServiceComponent extends CabsServiceContracts {

    public abstract void injectUpdateStatusWidgetService(UpdateStatusWidgetService updateStatusWidgetService);

    @Override
    public void injectService(Service service) {
        if (service instanceof UpdateStatusWidgetService) {
            injectUpdateStatusWidgetService((UpdateStatusWidgetService) service);
        }
    }
}
