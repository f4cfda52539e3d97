/*
 * Abstract class with no body whose only job is to be a subtype of many interfaces at once. These
 * are the injectors, callbacks and contracts of the booking, hail, home, payment, user, help,
 * driver and address screens, the generated injectors of single activities, and Hilt's activity
 * component, activity view-model entry point and fragment component builder entry point. Because
 * nothing is implemented here, a concrete subclass must provide every abstract method of every
 * listed interface, and one such object can then be cast to any of them.
 */
package com.landavo.base.v5.activity.core;

import com.landavo.base.v5.activity.appfeedback.AppFeedbackCallbacks;
import com.landavo.base.v5.activity.appfeedback.AppFeedbackInjector;
import com.landavo.base.v5.activity.booking.BookingCallbacks;
import com.landavo.base.v5.activity.booking.BookingContracts;
import com.landavo.base.v5.activity.booking.BookingInjector;
import com.landavo.base.v5.activity.booking.bookinghistory.BookingHistoryCallbacks;
import com.landavo.base.v5.activity.booking.bookinghistory.BookingHistoryInjector;
import com.landavo.base.v5.activity.booking.hail.HailCallbacks;
import com.landavo.base.v5.activity.booking.hail.HailContracts;
import com.landavo.base.v5.activity.booking.hail.HailFragmentInjector;
import com.landavo.base.v5.activity.booking.hail.HailInjector;
import com.landavo.base.v5.activity.booking.homescreen.HomeScreenCallbacks;
import com.landavo.base.v5.activity.booking.homescreen.HomeScreenContracts;
import com.landavo.base.v5.activity.booking.homescreen.HomeScreenInjector;
import com.landavo.base.v5.activity.multistops.AddStopActivityComponent;
import com.landavo.base.v5.activity.payment.AddCardInjector;
import com.landavo.base.v5.activity.payment.DisplayCardActivityInjector;
import com.landavo.base.v5.activity.payment.addcard.AddCardActivityCallbacks;
import com.landavo.base.v5.activity.payment.addcard.CardScannerActivityInjector;
import com.landavo.base.v5.activity.payment.addcard.MFAWebActivityInjector;
import com.landavo.base.v5.activity.payment.cardlist.CardListInjector;
import com.landavo.base.v5.activity.payment.paymentchoice.PaymentChoiceInjector;
import com.landavo.base.v5.activity.ratings.RatingsInjector;
import com.landavo.base.v5.activity.survey.SurveyInjector;
import com.landavo.base.v5.activity.user.UserCallbacks;
import com.landavo.base.v5.activity.user.UserContracts;
import com.landavo.base.v5.activity.user.UserInjector;
import com.landavo.base.v5.activity.user.UserSettingsInjector;
import com.landavo.base.v5.activity.user.countrycodes.CountryCodesInjector;
import com.landavo.base.v5.activity.user.mobile.MobileInjector;
import com.landavo.base.v5.activity.user.signup.SignUpCallbacks;
import com.landavo.base.v5.activity.user.signup.SignUpContracts;
import com.landavo.base.v5.activity.user.update.UpdateActivityCallbacks;
import com.landavo.base.v5.activity.user.update.UpdateActivityInjector;
import com.landavo.base.v5.activity.user.update.UpdateAddressCallbacks;
import com.landavo.base.v5.activity.user.update.UpdateAddressInjector;
import com.landavo.base.v5.activity.user.update.UpdateCallbacks;
import com.landavo.base.v5.activity.user.update.UpdateContracts;
import com.landavo.base.v5.activity.user.update.UpdateFieldsCallbacks;
import com.landavo.base.v5.activity.user.update.UpdateFieldsInjector;
import com.landavo.base.v5.activity.user.update.UpdateInjector;
import com.landavo.base.v5.activity.whatsnew.WhatsNewInjector;
import com.landavo.base.v5.activity.help.HelpCallbacks;
import com.landavo.base.v5.activity.help.HelpInjector;
import com.landavo.base.v5.activity.illustration.IllustrationInjector;
import com.landavo.base.v5.base.BaseActivityContracts;
import com.landavo.base.v5.chastel.ChastelCallbacks;
import com.landavo.base.v5.chastel.ChastelInjector;
import com.landavo.base.v5.chastel.addDriver.AddDriverCallbacks;
import com.landavo.base.v5.chastel.addDriver.AddDriverInjector;
import com.landavo.base.v5.chastel.replaceDriver.ReplaceDriverInjector;
import com.landavo.base.v5.chastel.selectDrivers.SelectDriversInjector;
import com.landavo.base.v5.getaddress.FareHelpersKt;
import com.landavo.base.v5.getaddress.GetAddressContracts;
import com.landavo.base.v5.getaddress.GetAddressInjector;
import com.landavo.base.v5.getaddress.airportpickup.AirportPickupInjector;
import com.landavo.base.v5.getaddress.oblevio.ObleVioInjector;
import com.landavo.base.v5.activity.user.Splash_GeneratedInjector;
import com.landavo.base.v5.activity.user.VerifyMobileNoActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.WinPage_GeneratedInjector;
import com.landavo.base.v5.activity.user.countrycodes.CountryCodesActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.update.ChangeMobileNumberActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.update.DeleteAccountActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.update.ProfileActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.update.SubsidySchemeActivity_GeneratedInjector;
import com.landavo.base.v5.activity.appfeedback.AppFeedbackForm_GeneratedInjector;
import com.landavo.base.v5.activity.survey.CancelledSurveyActivity_GeneratedInjector;
import com.landavo.base.v5.activity.booking.NewDispatchActivity_GeneratedInjector;
import com.landavo.base.v5.activity.booking.hail.EnterDriverIdActivity_GeneratedInjector;
import com.landavo.base.v5.activity.booking.hail.StreetHailInstruction_GeneratedInjector;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen_GeneratedInjector;
import com.landavo.base.v5.activity.booking.homescreen.HomeScreenWithMap_GeneratedInjector;
import com.landavo.base.v5.activity.payment.AddCard_GeneratedInjector;
import com.landavo.base.v5.activity.payment.addcard.AddCardActivity_GeneratedInjector;
import com.landavo.base.v5.getaddress.oblevio.CuratedLocationActivity_GeneratedInjector;
import com.landavo.base.v5.getaddress.GetAddressComponent;
import com.landavo.base.v5.getaddress.GetDestinationComponent;
import com.landavo.base.v5.getaddress.PinOnMapComponent;

/**
 * Hilt_CabsAppCompatActivity casts the result of generatedComponent() to CabsActivityComponent,
 * and Hilt_BaseDrawerAppCompatActivity casts it to BaseDrawerActivityComponent. Both interfaces
 * are in this list, so an object of this type passes those casts, and dropping either interface
 * would make it fail them at run time. Adding an interface here obliges the concrete subclass to
 * implement its methods. Two listed interfaces that declared the same method signature with
 * different return types could not be combined here; Java would reject the class.
 */
public abstract class CabsActivityInterfaces
        implements AppFeedbackInjector,
                AppFeedbackCallbacks,
                BookingContracts,
                BookingCallbacks,
                BookingInjector,
                BookingHistoryInjector,
                BookingHistoryCallbacks,
                HailInjector,
                HailCallbacks,
                HailContracts,
                HailFragmentInjector,
                HomeScreenContracts,
                HomeScreenInjector,
                HomeScreenCallbacks,
                BaseDrawerActivityComponent,
                CabsActivityComponent,
                HelpInjector,
                HelpCallbacks,
                IllustrationInjector,
                AddStopActivityComponent,
                AddCardInjector,
                DisplayCardActivityInjector,
                AddCardActivityCallbacks,
                CardScannerActivityInjector,
                MFAWebActivityInjector,
                CardListInjector,
                PaymentChoiceInjector,
                RatingsInjector,
                SurveyInjector,
                UserInjector,
                UserContracts,
                UserCallbacks,
                UserSettingsInjector,
                CountryCodesInjector,
                MobileInjector,
                SignUpContracts,
                SignUpCallbacks,
                UpdateInjector,
                UpdateContracts,
                UpdateActivityInjector,
                UpdateCallbacks,
                UpdateActivityCallbacks,
                UpdateFieldsInjector,
                UpdateFieldsCallbacks,
                UpdateAddressInjector,
                UpdateAddressCallbacks,
                WhatsNewInjector,
                BaseActivityContracts,
                ChastelInjector,
                ChastelCallbacks,
                AddDriverInjector,
                AddDriverCallbacks,
                ReplaceDriverInjector,
                SelectDriversInjector,
                GetAddressContracts,
                GetAddressInjector,
                FareHelpersKt,
                AirportPickupInjector,
                ObleVioInjector,
                Splash_GeneratedInjector,
                VerifyMobileNoActivity_GeneratedInjector,
                WinPage_GeneratedInjector,
                CountryCodesActivity_GeneratedInjector,
                ChangeMobileNumberActivity_GeneratedInjector,
                DeleteAccountActivity_GeneratedInjector,
                ProfileActivity_GeneratedInjector,
                SubsidySchemeActivity_GeneratedInjector,
                AppFeedbackForm_GeneratedInjector,
                CancelledSurveyActivity_GeneratedInjector,
                NewDispatchActivity_GeneratedInjector,
                EnterDriverIdActivity_GeneratedInjector,
                StreetHailInstruction_GeneratedInjector,
                CenteredHomeScreen_GeneratedInjector,
                HomeScreenWithMap_GeneratedInjector,
                AddCard_GeneratedInjector,
                AddCardActivity_GeneratedInjector,
                CuratedLocationActivity_GeneratedInjector,
                GetAddressComponent,
                GetDestinationComponent,
                PinOnMapComponent,
                dagger.hilt.android.components.ActivityComponent,
                dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
                dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                dagger.hilt.internal.GeneratedComponent {}
