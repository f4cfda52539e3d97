package app.account.state;

import viewstate.SubsidyUiViewState;

/** The subsidy scheme screen's list state, as its view (SubsidyUiViewState) draws it. */
public interface SubsidySchemeUiState extends SubsidyUiViewState {
}
