/*
 * Runs the address screen's two server calls: saving a favourite address point and searching an
 * address through searchAddressByGoogle. Each runs on the io scheduler and delivers results on the
 * main thread. Every call shows progress first and hides it on completion or error, and each
 * subscription goes into disposables so that detachView can dispose it. Failures go to
 * handleError; a saved point is reported to the view, search results to the caller's callback.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.base.BasePresenter;
import com.landavo.base.v5.rest.CabsApiService;
import com.google.gson.Gson;

import booking.state.BookingState;

public class GetAddressPresenter extends BasePresenter implements AddressPresenter {

    /**
     * Kept in a field as well as attached, because the observers call it directly.
     */
    private GetAddressView view;
    private CabsApiService apiService;

    private final String tag = "AirportPresenterImp";

    public GetAddressPresenter(GetAddressView view, CabsApiService apiService) {
        super();
        attachView(view);
        this.apiService = apiService;
        this.view = view;
    }

    @Override
    public void updateAddressPoint(final BccAddress address, String addressType , final AddressSelect addressSelect, int pointId) {

        // Writes the name and point id onto the caller's own object, so the caller sees both
        // changes after the call.
        address.name = addressType;
        address.addressPointID = pointId;

        Gson gson = new Gson();
        String json = gson.toJson(address);

        view.showProgress();
        disposables.add(apiService.postAddressPoints(address)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<V2ResponseModel>() {
                    @Override
                    public void onNext(V2ResponseModel result) {
                        // A missing success flag counts as failure just like false, and that
                        // failure reaches handleError as a generic Exception with no message.
                        if (Boolean.TRUE.equals(result.success))
                            view.saveAddressPoint(address , addressSelect);
                        else
                            handleError(new Exception());
                    }
                    // Progress is hidden here, after onNext, so the view is told of the save while
                    // progress still shows.
                    @Override
                    public void onComplete() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.hideProgress();
                        handleError(throwable);
                        throwable.getMessage();
                    }
                }));
    }
    @Override
    public void searchAddress(final AddressSelect addressSelect, final String query, final String googlePlaceId, boolean isInit, String sessionToken,final AddressSearchCallback callback) {

        view.showProgress();
        // The trip id is read from BookingState when the call is made, not when the response
        // arrives.
        disposables.add(apiService.searchAddressByGoogle(query, isInit, sessionToken, BookingState.INSTANCE.getUniqueTripId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<V2ResponseModel<BccAddress>>() {
                    @Override
                    public void onNext(V2ResponseModel<BccAddress> result) {
                        // Both outcomes hand the callback the presenter's view together with the
                        // whole response.
                        if(result.success)
                            callback.onSearchSuccess(GetAddressPresenter.this.view, result);
                        else
                            callback.onSearchFailure(GetAddressPresenter.this.view, result);

                    }
                    @Override
                    public void onComplete() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.hideProgress();
                        handleError(throwable);
                        throwable.getMessage();
                    }
                }));
    }

    /**
     * The address of the place with placeId, for the field addressSelect names; description is the
     * text the passenger picked, which the server keeps with the search. state is not sent.
     */
    public void selectPlace(AddressSelect addressSelect, String placeId, String state, boolean isPickup, String description, AddressSearchCallback callback) {
        searchAddress(addressSelect, placeId, state, isPickup, description, callback);
    }

    /**
     * Identical to selectPlace: every argument is forwarded to searchAddress in the same order.
     * placeId becomes the query, state fills googlePlaceId, isPickup the isInit flag and
     * description the session-token argument.
     */
    public void fetchAddressForPlace(AddressSelect addressSelect, String placeId, String state, boolean isPickup, String description, AddressSearchCallback callback) {
        searchAddress(addressSelect, placeId, state, isPickup, description, callback);
    }

    /**
     * Saves address as the passenger's home or work point, named name, replacing the point pointId
     * (-1 for a new one).
     */
    public void saveFavouriteAddress(BccAddress address, String name, AddressSelect addressSelect, int pointId) {
        updateAddressPoint(address, name, addressSelect, pointId);
    }

    /**
     * The screen is going: no answer reaches it any more.
     */
    public void detachView() {
        dispose();
        attachView(null);
    }
}
