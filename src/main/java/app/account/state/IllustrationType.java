package app.account.state;

import viewstate.ProgressViewState;

/** The subsidy scheme screen's progress, as its view (ProgressViewState) draws it. */
public interface IllustrationType extends ProgressViewState {
}
