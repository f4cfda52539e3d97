package app.account.state;

import viewstate.SaveButtonViewState;

/** The subsidy scheme screen's save button, as its view (SaveButtonViewState) draws it. */
public interface SubsidyButtonState extends SaveButtonViewState {
}
