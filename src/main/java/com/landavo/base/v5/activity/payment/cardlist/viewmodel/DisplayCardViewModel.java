/*
 * Holds the selected card and loads it through CardUseCase, publishing DisplayCardState values to
 * the view. setSelectedCard records the card and announces it, and fetchCard later reads that
 * card's id for the request. Work runs on the ThreadExecutor, and results are handled on the
 * PostExecutionThread scheduler.
 */
package com.landavo.base.v5.activity.payment.cardlist.viewmodel;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.retrofit.RestApiOKResponse;

import usecase.CardUseCase;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import io.reactivex.schedulers.Schedulers;

import viewstate.DisplayCardState;

public final class DisplayCardViewModel extends BaseViewModel2<DisplayCardState> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Stays null until setSelectedCard is called, and fetchCard reads it at call time.
     */
    private CardToDisplay selectedCard;
    private final CardUseCase useCase;

    private static final String TAG = DisplayCardViewModel.class.getSimpleName();

    public static final Companion Companion = new Companion();


    public DisplayCardViewModel(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                CardUseCase useCase) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.useCase = useCase;
    }

    // Requests the selected card and publishes loading, success or error states.
    public final void fetchCard() {
        // Loading is published before the request is built, so the view shows it even if the call
        // fails at once.
        updateView(DisplayCardState.Loading.INSTANCE);
            // With no selected card, a null id is passed to the use case. The subscription is kept
            // in the base class's subscription set.
            getSubscriptions().add(this.useCase.execute(this.selectedCard != null ? this.selectedCard.cardId : null)
                    .subscribeOn(Schedulers.from(this.threadExecutor))
                    .observeOn(this.postExecutionThread.getScheduler())
                    .subscribe(response -> {
                            // Only a RestApiOKResponse counts as success. Any other response
                            // becomes an Error state carrying that response's message.
                            if (response instanceof RestApiOKResponse<?>) {
                                DisplayCardViewModel.this.updateView(DisplayCardState.Success.INSTANCE);
                            } else {
                                String TAG = DisplayCardViewModel.this.TAG;
                                response.getMessage();
                                DisplayCardViewModel.this.updateView(new DisplayCardState.Error(response.getMessage()));
                            }
                    }, e -> {
                            String TAG = DisplayCardViewModel.this.TAG;
                            // A failure raised by the stream itself gives an Error state with no
                            // message.
                            DisplayCardViewModel.this.updateView(new DisplayCardState.Error(null, 1, null));
                    })
            );
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Call this before fetchCard so the request uses this card's id. The view also receives a
     * SelectedCard state right away.
     */
    public final void setSelectedCard(CardToDisplay selectedCard) {
        this.selectedCard = selectedCard;
        updateView(new DisplayCardState.SelectedCard(selectedCard));
    }
}
