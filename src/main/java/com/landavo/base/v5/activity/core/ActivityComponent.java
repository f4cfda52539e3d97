/*
 * Lists one abstract members-injection method per screen type, so the concrete component supplies
 * every body. A caller picks the method by the screen's static type, and nothing here dispatches
 * on the runtime class the way ServiceComponent.injectService does. The screen injector interfaces
 * in the implements clause are met by methods of matching signature, as injectHelpActivity meets
 * HelpActivity_GeneratedInjector. Screens that are not Hilt entry points, such as several
 * preferred-driver screens and BookingHistoryActivity, are absent here and are filled by
 * AppInjector. Fragments are not injected here either; they go through the component that
 * fragmentComponentBuilder builds.
 */
package com.landavo.base.v5.activity.core;

import com.landavo.base.v5.activity.appfeedback.AppFeedbackForm;
import com.landavo.base.v5.activity.appfeedback.SelectATripActivity;
import com.landavo.base.v5.activity.booking.NewDispatchActivity;
import com.landavo.base.v5.activity.booking.NoJobActivity;
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity;
import com.landavo.base.v5.activity.booking.bookinghistory.BookingHistoryComposeActivity;
import com.landavo.base.v5.activity.booking.bookinghistory.TripDetailsComposeActivity;
import com.landavo.base.v5.activity.booking.hail.EnterDriverIdActivity;
import com.landavo.base.v5.activity.booking.hail.HailDriverInfoActivity;
import com.landavo.base.v5.activity.booking.hail.StreetHailActivity;
import com.landavo.base.v5.activity.booking.hail.StreetHailInstruction;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.booking.homescreen.HomeScreenWithDrawer;
import com.landavo.base.v5.activity.booking.homescreen.HomeScreenWithMap;
import com.landavo.base.v5.activity.help.HelpActivity;
import com.landavo.base.v5.activity.help.HelpListActivity;
import com.landavo.base.v5.activity.illustration.IllustrationActivity;
import com.landavo.base.v5.activity.multistops.AddStopActivity;
import com.landavo.base.v5.activity.payment.AddCard;
import com.landavo.base.v5.activity.payment.DisplayCardActivity;
import com.landavo.base.v5.activity.payment.addcard.AddCardActivity;
import com.landavo.base.v5.activity.payment.addcard.CardScannerActivity;
import com.landavo.base.v5.activity.payment.addcard.MFAWebActivity;
import com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity;
import com.landavo.base.v5.activity.payment.paymentchoice.PaymentChoiceActivity;
import com.landavo.base.v5.activity.ratings.TripRatingActivity;
import com.landavo.base.v5.activity.survey.CancelledSurveyActivity;
import com.landavo.base.v5.activity.user.SignInFormActivity;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.activity.user.VerifyMobileNoActivity;
import com.landavo.base.v5.activity.user.WinPage;
import com.landavo.base.v5.activity.user.countrycodes.CountryCodesActivity;
import com.landavo.base.v5.activity.user.mobile.MobileNumberActivity;
import com.landavo.base.v5.activity.user.signup.CreateAccountActivity;
import com.landavo.base.v5.activity.user.signup.CreateProfileActivity;
import com.landavo.base.v5.activity.user.update.AssistanceAnimalActivity;
import com.landavo.base.v5.activity.user.update.ChangeCredentialActivity;
import com.landavo.base.v5.activity.user.update.ChangeMobileNumberActivity;
import com.landavo.base.v5.activity.user.update.DeleteAccountActivity;
import com.landavo.base.v5.activity.user.update.ForgotPasswordActivity;
import com.landavo.base.v5.activity.user.update.MarketingNotificationActivity;
import com.landavo.base.v5.activity.user.update.ProfileActivity;
import com.landavo.base.v5.activity.user.update.SubsidySchemeActivity;
import com.landavo.base.v5.activity.user.update.UserProfileActivity;
import com.landavo.base.v5.activity.whatsnew.WhatsNewActivity;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.landavo.base.v5.chastel.DriverNotesActivity;
import com.landavo.base.v5.chastel.MyDriverListActivity;
import com.landavo.base.v5.chastel.addDriver.AddPreferredDriverActivity;
import com.landavo.base.v5.chastel.addDriver.ViewAddPreferredDriver;
import com.landavo.base.v5.chastel.replaceDriver.ReplaceDriverListActivity;
import com.landavo.base.v5.chastel.selectDrivers.SelectDriverActivity;
import com.landavo.base.v5.getaddress.GetAddressActivity;
import com.landavo.base.v5.getaddress.GetDestinationActivity;
import com.landavo.base.v5.getaddress.PinOnMapActivity;
import com.landavo.base.v5.getaddress.airportpickup.GetAirportAddressActivity;
import com.landavo.base.v5.getaddress.oblevio.CuratedLocationActivity;

import com.landavo.base.v5.base.CabsBaseActivityInjector;
import com.landavo.base.v5.activity.booking.NoJobActivity_GeneratedInjector;
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity_GeneratedInjector;
import com.landavo.base.v5.activity.booking.bookinghistory.ActivityInjector;
import com.landavo.base.v5.activity.booking.homescreen.HomeScreenWithDrawer_GeneratedInjector;
import com.landavo.base.v5.activity.help.HelpActivity_GeneratedInjector;
import com.landavo.base.v5.activity.help.HelpListActivity_GeneratedInjector;
import com.landavo.base.v5.activity.payment.DisplayCardActivity_GeneratedInjector;
import com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity_GeneratedInjector;
import com.landavo.base.v5.activity.payment.paymentchoice.PaymentChoiceActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.SignInFormActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.mobile.MobileNumberActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.signup.CreateAccountActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.signup.CreateProfileActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.update.AssistanceAnimalActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.update.ChangeCredentialActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.update.ForgotPasswordActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.update.MarketingNotificationActivity_GeneratedInjector;
import com.landavo.base.v5.activity.user.update.UserProfileActivity_GeneratedInjector;
import com.landavo.base.v5.activity.whatsnew.WhatsNewActivity_GeneratedInjector;
import com.landavo.base.v5.getaddress.airportpickup.GetAirportAddressActivity_GeneratedInjector;

/**
 * The component for one activity: it injects every screen the app declares an entry point for,
 * builds the fragment components and the view-model factory. Under the names the screens' Hilt
 * bases ask for (the injector interfaces it implements), it answers with the graph's own methods.
 */
public abstract class ActivityComponent extends CabsActivityInterfaces implements
        CabsBaseActivityInjector,
        NoJobActivity_GeneratedInjector,
        WhereIsMyCabWithConfirmedActivity_GeneratedInjector,
        ActivityInjector,
        HomeScreenWithDrawer_GeneratedInjector,
        HelpActivity_GeneratedInjector,
        HelpListActivity_GeneratedInjector,
        DisplayCardActivity_GeneratedInjector,
        PaymentCardListActivity_GeneratedInjector,
        PaymentChoiceActivity_GeneratedInjector,
        SignInFormActivity_GeneratedInjector,
        MobileNumberActivity_GeneratedInjector,
        CreateAccountActivity_GeneratedInjector,
        CreateProfileActivity_GeneratedInjector,
        AssistanceAnimalActivity_GeneratedInjector,
        ChangeCredentialActivity_GeneratedInjector,
        ForgotPasswordActivity_GeneratedInjector,
        MarketingNotificationActivity_GeneratedInjector,
        UserProfileActivity_GeneratedInjector,
        WhatsNewActivity_GeneratedInjector,
        GetAirportAddressActivity_GeneratedInjector {

    /**
     * Returns the builder for a fragment's component; set the fragment with fragment(...) before
     * build(). The result injects only HomeFragment, CustomMapFragment and BaseFragment.
     */
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * AddCard and AddCardActivity live in different packages and are different types, so each
     * keeps its own method; a screen passed to the other's method does not compile.
     */
    public abstract void injectAddCard(AddCard addCard);

    public abstract void injectAddCardActivity(AddCardActivity addCardActivity);

    /**
     * Only AddPreferredDriverActivity is injected here. AddPreferredDriver and
     * ViewAddPreferredDriver are separate types: AppInjector fills the first, and
     * injectViewAddPreferredDriver fills the second.
     */
    public abstract void injectAddPreferredDriverActivity(AddPreferredDriverActivity addPreferredDriverActivity);

    public abstract void injectAddStopActivity(AddStopActivity addStopActivity);

    public abstract void injectAppFeedbackForm(AppFeedbackForm appFeedbackForm);

    public abstract void injectAssistanceAnimalActivity(AssistanceAnimalActivity assistanceAnimalActivity);

    /**
     * Has the same signature as BaseDrawerActivityComponent's only method, so a subtype that also
     * implements that interface is satisfied by this declaration; renaming either side breaks the
     * match.
     */
    public abstract void injectBaseDrawerAppCompatActivity(BaseDrawerAppCompatActivity baseDrawerAppCompatActivity);

    /**
     * The Compose booking history is injected here, while BookingHistoryActivity gets its
     * view-model factory from AppInjector.inject instead.
     */
    public abstract void injectBookingHistoryComposeActivity(BookingHistoryComposeActivity bookingHistoryComposeActivity);

    /**
     * Matches CabsActivityComponent's method the same way injectBaseDrawerAppCompatActivity
     * matches BaseDrawerActivityComponent's.
     */
    public abstract void injectCabsAppCompatActivity(CabsAppCompatActivity cabsAppCompatActivity);

    /**
     * Keyed on the base type, so members injection through it fills only the fields that
     * CabsBaseActivity and its supertypes declare, never a subclass's own fields.
     */
    public abstract void injectCabsBaseActivity(CabsBaseActivity cabsBaseActivity);

    public abstract void injectCancelledSurveyActivity(CancelledSurveyActivity cancelledSurveyActivity);

    /**
     * Also reached through inject(CardScannerActivity) at the end of the class, which forwards
     * here.
     */
    public abstract void injectCardScannerActivity(CardScannerActivity cardScannerActivity);

    public abstract void injectCenteredHomeScreen(CenteredHomeScreen centeredHomeScreen);

    /**
     * ChangeCredentialActivity is injected here; ChangePasswordActivity is a different type that
     * AppInjector fills with its own factory.
     */
    public abstract void injectChangeCredentialActivity(ChangeCredentialActivity changeCredentialActivity);

    public abstract void injectChangeMobileNumberActivity(ChangeMobileNumberActivity changeMobileNumberActivity);

    public abstract void injectCountryCodesActivity(CountryCodesActivity countryCodesActivity);

    public abstract void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);

    public abstract void injectCreateProfileActivity(CreateProfileActivity createProfileActivity);

    public abstract void injectCuratedLocationActivity(CuratedLocationActivity curatedLocationActivity);

    public abstract void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);

    public abstract void injectDisplayCardActivity(DisplayCardActivity displayCardActivity);

    public abstract void injectDriverNotesActivity(DriverNotesActivity driverNotesActivity);

    public abstract void injectEnterDriverIdActivity(EnterDriverIdActivity enterDriverIdActivity);

    /**
     * ForgotPasswordActivity comes through here, while ForgotPasswordLinkActivity is filled by
     * AppInjector.
     */
    public abstract void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);

    public abstract void injectGetAddressActivity(GetAddressActivity getAddressActivity);

    public abstract void injectGetAirportAddressActivity(GetAirportAddressActivity getAirportAddressActivity);

    public abstract void injectGetDestinationActivity(GetDestinationActivity getDestinationActivity);

    public abstract void injectHailDriverInfoActivity(HailDriverInfoActivity hailDriverInfoActivity);

    /**
     * Has the exact signature HelpActivity_GeneratedInjector declares, so it fulfils that
     * interface for the help screen and the pages built on it.
     */
    public abstract void injectHelpActivity(HelpActivity helpActivity);

    public abstract void injectHelpListActivity(HelpListActivity helpListActivity);

    /**
     * The three home screens, CenteredHomeScreen, HomeScreenWithDrawer and HomeScreenWithMap, each
     * need their own method because the parameter type selects which fields get set.
     */
    public abstract void injectHomeScreenWithDrawer(HomeScreenWithDrawer homeScreenWithDrawer);

    public abstract void injectHomeScreenWithMap(HomeScreenWithMap homeScreenWithMap);

    public abstract void injectIllustrationActivity(IllustrationActivity illustrationActivity);

    /**
     * Forwarded to from inject(MFAWebActivity) below.
     */
    public abstract void injectMFAWebActivity(MFAWebActivity mfaWebActivity);

    public abstract void injectMarketingNotificationActivity(MarketingNotificationActivity marketingNotificationActivity);

    public abstract void injectMobileNumberActivity(MobileNumberActivity mobileNumberActivity);

    /**
     * MyDriverListActivity is one of the preferred-driver screens injected here.
     * ConfirmationMessageActivity, DriverAlreadyPresentActivity, LimitDriverActivity,
     * DeleteDriverListActivity, PreferredDriversActivity and DeleteDriverActivity get their
     * factory from AppInjector instead.
     */
    public abstract void injectMyDriverListActivity(MyDriverListActivity myDriverListActivity);

    public abstract void injectNewDispatchActivity(NewDispatchActivity newDispatchActivity);

    public abstract void injectNoJobActivity(NoJobActivity noJobActivity);

    public abstract void injectPaymentCardListActivity(PaymentCardListActivity paymentCardListActivity);

    public abstract void injectPaymentChoiceActivity(PaymentChoiceActivity paymentChoiceActivity);

    public abstract void injectPinOnMapActivity(PinOnMapActivity pinOnMapActivity);

    /**
     * ProfileActivity and UserProfileActivity are distinct types, so each screen must be passed to
     * its own method.
     */
    public abstract void injectProfileActivity(ProfileActivity profileActivity);

    /**
     * ReplaceDriverListActivity is injected here even though DeleteDriverListActivity, from the
     * same package, is filled by AppInjector.
     */
    public abstract void injectReplaceDriverListActivity(ReplaceDriverListActivity replaceDriverListActivity);

    public abstract void injectSelectATripActivity(SelectATripActivity selectATripActivity);

    public abstract void injectSelectDriverActivity(SelectDriverActivity selectDriverActivity);

    public abstract void injectSignInFormActivity(SignInFormActivity signInFormActivity);

    public abstract void injectSplash(Splash splash);

    /**
     * StreetHailActivity and StreetHailInstruction are distinct types from the hail package, so
     * each keeps a separate method, as EnterDriverIdActivity and HailDriverInfoActivity do.
     */
    public abstract void injectStreetHailActivity(StreetHailActivity streetHailActivity);

    public abstract void injectStreetHailInstruction(StreetHailInstruction streetHailInstruction);

    public abstract void injectSubsidySchemeActivity(SubsidySchemeActivity subsidySchemeActivity);

    public abstract void injectTripDetailsComposeActivity(TripDetailsComposeActivity tripDetailsComposeActivity);

    public abstract void injectTripRatingActivity(TripRatingActivity tripRatingActivity);

    public abstract void injectUserProfileActivity(UserProfileActivity userProfileActivity);

    /**
     * VerifyMobileNoActivity is one of three mobile-number types with separate methods, next to
     * MobileNumberActivity and ChangeMobileNumberActivity. Any further screen type needs a method
     * of its own here too.
     */
    public abstract void injectVerifyMobileNoActivity(VerifyMobileNoActivity verifyMobileNoActivity);

    public abstract void injectViewAddPreferredDriver(ViewAddPreferredDriver viewAddPreferredDriver);

    public abstract void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity);

    public abstract void injectWhereIsMyCabWithConfirmedActivity(WhereIsMyCabWithConfirmedActivity whereIsMyCabWithConfirmedActivity);

    public abstract void injectWinPage(WinPage winPage);

    /**
     * Overrides a supertype's inject(CardScannerActivity) and forwards to
     * injectCardScannerActivity, so both names set the screen's fields through one implementation.
     */
    @Override
    public void inject(CardScannerActivity cardScannerActivity) {
        injectCardScannerActivity(cardScannerActivity);
    }

    /**
     * Same forwarding as above, for MFAWebActivity.
     */
    @Override
    public void inject(MFAWebActivity mFAWebActivity) {
        injectMFAWebActivity(mFAWebActivity);
    }
}
