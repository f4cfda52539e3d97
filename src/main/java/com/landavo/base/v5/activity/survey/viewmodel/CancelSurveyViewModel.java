/*
 * Holds the cancel-survey screen's state and publishes it as SurveyViewState values through
 * updateView. loadSurvey stores the booking and survey ids and flattens the questions into
 * question-id and option pairs. submitAnswers sends those stored ids plus one chosen pair through
 * the update use case, so loadSurvey must run first for the ids to be included. resetSurvey and
 * submitSurvey only change stored preferences before reporting Reset or Submitted.
 */
package com.landavo.base.v5.activity.survey.viewmodel;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.survey.Option;
import com.landavo.base.v5.retrofit.survey.Question;
import com.landavo.base.v5.retrofit.survey.SurveyQuestions;

import io.reactivex.disposables.CompositeDisposable;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import usecase.SurveyUpdateUseCase;

import viewstate.SurveyViewState;

public final class CancelSurveyViewModel extends BaseViewModel2<SurveyViewState> {
    /**
     * Null until loadSurvey sets it; submitAnswers leaves out a key whose id is null.
     */
    private Long bookingId;
    private Integer surveyId;
    private final PostExecutionThread postExecutionThread;
    private final SharedPreferencesHelper preferencesHelper;
    private final SurveyUpdateUseCase surveyUpdateUseCase;
    private final ThreadExecutor threadExecutor;

    public CancelSurveyViewModel(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferencesHelper preferencesHelper, SurveyUpdateUseCase surveyUpdateUseCase) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.preferencesHelper = preferencesHelper;
        this.surveyUpdateUseCase = surveyUpdateUseCase;
    }

    /**
     * Clears the stored survey before the view is told to reset.
     */
    public final void resetSurvey() {
        this.preferencesHelper.clearSurvey();
        updateView(SurveyViewState.Reset.INSTANCE);
    }

    /**
     * Each option becomes its own pair: a question with id 7 and options A and B gives (7, A) and
     * (7, B). A null survey gives an empty Loaded list.
     */
    public final void loadSurvey(Long bookingId, SurveyQuestions surveyQuestions) {
        this.bookingId = bookingId;
        // A null survey overwrites any earlier survey id with null.
        this.surveyId = surveyQuestions != null ? Integer.valueOf(surveyQuestions.getSurveyId()) : null;
        List questions = new ArrayList();
        if (surveyQuestions != null) {
            List<Question> brokeredQuestions = surveyQuestions.getQuestions();
            if (brokeredQuestions != null) {
                for (Question question : brokeredQuestions) {
                    for (Option option : question.getOptions()) {
                        questions.add(new Pair(Integer.valueOf(question.getQuestionId()), option));
                    }
                }
            }
        }
        updateView(new SurveyViewState.Loaded(questions));
    }

    /**
     * Touches only stored preferences and makes no network call. Each branch still ends with
     * Submitted.
     */
    public final void submitSurvey() {
        boolean noSavedDrivers;
        boolean noPickupAddress;
        Collection savedDriverbyClickList = this.preferencesHelper.getSavedDriverbyClick();
        boolean hasPickupAddress = false;
        // A null or empty list skips the saved-driver step entirely.
        if (savedDriverbyClickList == null || savedDriverbyClickList.isEmpty()) {
            noSavedDrivers = true;
        } else {
            noSavedDrivers = false;
        }
        if (!noSavedDrivers) {
            ArrayList<SearchMultipleDrivers> savedDrivers = this.preferencesHelper.getSavedDriverbyClick();
            // Only the first saved driver is inspected; firstOrNull yields null for an empty list.
            SearchMultipleDrivers driver = (SearchMultipleDrivers) CollectionsKt.firstOrNull(savedDrivers);
            CharSequence dispatchDriverNumber = driver != null ? driver.dispatchDriverNumber : null;
            // The saved driver is cleared only when it has a dispatch driver number
            if (dispatchDriverNumber != null && dispatchDriverNumber.length() != 0) {
                this.preferencesHelper.clearSavedDriverbyClick();
            }
        }
        CharSequence recentSearchPickupAddress = this.preferencesHelper.getRecentSearchPickupAddress();
        if (recentSearchPickupAddress != null && recentSearchPickupAddress.length() != 0) {
            noPickupAddress = false;
        } else {
            noPickupAddress = true;
        }
        if (!noPickupAddress) {
            // The address is read a second time and the same non-empty test is repeated, so it is
            // cleared exactly when it is non-empty.
            recentSearchPickupAddress = this.preferencesHelper.getRecentSearchPickupAddress();
            if (recentSearchPickupAddress != null && recentSearchPickupAddress.length() != 0) {
                hasPickupAddress = true;
            }
            if (hasPickupAddress) {
                this.preferencesHelper.clearRecentSearchPickupAddress();
            }
        }
        updateView(SurveyViewState.Submitted.INSTANCE);
    }

    public final void submitAnswers(final Pair<Integer, Option> pair) {
        // LinkedHashMap keeps the keys in the order added. For example, booking 42, survey 3 and
        // pair (7, opt) give booking_id_key 42, survey_id_key 3 and questions_key holding one
        // Question.
        Map hashMap = new LinkedHashMap();
        Long bookingId = this.bookingId;
        if (bookingId != null) {
            hashMap.put("booking_id_key", Long.valueOf(bookingId.longValue()));
        }
        Integer surveyId = this.surveyId;
        if (surveyId != null) {
            hashMap.put("survey_id_key", Integer.valueOf(surveyId.intValue()));
        }
        if (pair != null) {
            // The Question carries only the question id and a one-element option list; its other
            // three fields are null.
            hashMap.put("questions_key", CollectionsKt.listOf(new Question(((Number) pair.getFirst()).intValue(), null, null, null, CollectionsKt.listOf(pair.getSecond()))));
        }
        CompositeDisposable subscriptions = getSubscriptions();
        // The request runs on a scheduler built from threadExecutor, and results are delivered on
        // postExecutionThread's scheduler, so updateView runs there.
        Observable observeOn = this.surveyUpdateUseCase.execute(hashMap).subscribeOn(Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        // The survey is finished whether or not the update succeeds
        Function1<RestApiResponse<Object>, Unit> onSuccess = new Function1<RestApiResponse<Object>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<Object> it) {
                if (it instanceof RestApiOKResponse) {
                    CancelSurveyViewModel.this.updateView(SurveyViewState.Finished.INSTANCE);
                } else {
                    CancelSurveyViewModel.this.updateView(SurveyViewState.Finished.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        };
        // The method reference adapts the Kotlin function to the Consumer that RxJava's subscribe
        // expects.
        Consumer<RestApiResponse<Object>> successConsumer = onSuccess::invoke;
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                // A thrown error also ends in Finished, the same state as a completed response.
                CancelSurveyViewModel.this.updateView(SurveyViewState.Finished.INSTANCE);
                return Unit.INSTANCE;
            }
        };
        Consumer<Throwable> errorConsumer = onError::invoke;
        // The subscription is added to the composite from getSubscriptions instead of being kept
        // here.
        subscriptions.add(observeOn.subscribe(successConsumer, errorConsumer));
    }
}
