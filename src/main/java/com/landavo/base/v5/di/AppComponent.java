/*
 * Dagger component built from RestModule, PrefModule and ContextModule. Each inject method fills
 * the @Inject fields of the object passed in: API facades, the request interceptor, application
 * state and the base presenter, fragment, adapter and activity.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.activity.core.adapter.BaseRecyclerAdapter;
import com.landavo.base.v5.base.BaseFragment;
import com.landavo.base.v5.base.BasePresenterImp;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.landavo.base.v5.facade.CabsApiFacade;
import com.landavo.base.v5.location.LocationServiceFacade;
import com.landavo.base.v5.logic.SplashApiFacade;
import com.landavo.base.v5.rest.CustomRequestInterceptor;
import com.landavo.base.v5.retrofit.ApplicationState;
import com.landavo.base.v5.retrofit.account.AccountApiFacade;
import com.landavo.base.v5.retrofit.app.AppApiFacade;
import com.landavo.base.v5.retrofit.booking.BookingApiFacade;
import com.landavo.base.v5.retrofit.driver.DriverApiFacade;
import com.landavo.base.v5.retrofit.geo.GeoApiFacade;
import com.landavo.base.v5.retrofit.payment.PaymentApiFacade;
import com.landavo.base.v5.retrofit.survey.SurveyApiApiFacade;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings from the modules get one shared instance for each instance of this
 * component.
 */
@Singleton
@Component(modules = {RestModule.class, PrefModule.class, ContextModule.class})
public interface AppComponent {
    void inject(CabsApiFacade baseApiFacade);

    void inject(LocationServiceFacade locationServiceFacade);

    void inject(SplashApiFacade splashApiFacade);

    void inject(CustomRequestInterceptor customRequestInterceptor);

    void inject(ApplicationState applicationState);

    void inject(AccountApiFacade accountApiFacade);

    void inject(AppApiFacade appApiFacade);

    void inject(BookingApiFacade bookingApiFacade);

    void inject(DriverApiFacade driverApiFacade);

    void inject(GeoApiFacade geoAPIFacade);

    void inject(PaymentApiFacade paymentApiFacade);

    void inject(SurveyApiApiFacade surveyApiApiFacade);

    // Dagger injects by the parameter's declared type, so for a subclass passed here only fields
    // declared in this class and its supertypes are filled.
    void inject(BasePresenterImp basePresenterImp);


    void inject(BaseFragment baseFragment);

    void inject(BaseRecyclerAdapter baseRecyclerAdapter);
    void inject(CabsBaseActivity cabsBaseActivity);

}
