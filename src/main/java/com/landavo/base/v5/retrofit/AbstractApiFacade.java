package com.landavo.base.v5.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the service calls of the facades off the main thread and hands each result to its handler
 * on the main thread, as a RestApiResponse: OK with the body, 403/404/409/418 with the server's
 * message, another 4xx as an unknown failure with the error body, and no answer, a failed
 * connection or a 5xx as a network error.
 */
public abstract class AbstractApiFacade {

    private final CompositeDisposable jobs = new CompositeDisposable();

    protected final <T> void addJob(Observable<T> job, final Function1<? super RestApiResponse<T>, Unit> handler) {
        job.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Job<T, T>(body -> new RestApiOKResponse<>(body), handler));
    }

    protected final <T> void addJob(Call<T> job, final Function1<? super RestApiResponse<T>, Unit> handler) {
        // Retrofit calls back on the main thread on Android; off Android (its platform check finds
        // no Dalvik, as under Robolectric) it calls back on OkHttp's thread, so the result is
        // posted to the main thread here, as on the phone.
        job.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                onMainThread(() -> handler.invoke(responseOf(response)));
            }

            @Override
            public void onFailure(Call<T> call, Throwable error) {
                onMainThread(() -> handler.invoke(AbstractApiFacade.<T>failureOf(error)));
            }
        });
    }

    /**
     * For services that return the Retrofit Response, so the status code decides the result type.
     */
    protected final <T> void addResponseJob(Observable<Response<T>> job, final Function1<? super RestApiResponse<T>, Unit> handler) {
        job.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Job<Response<T>, T>(AbstractApiFacade::responseOf, handler));
    }

    /**
     * Hands a job's result to its handler. The job is in jobs from its start (before it can end,
     * whichever thread starts it) until it has ended, so a finished job does not keep its handler
     * (often a screen).
     */
    private final class Job<R, T> extends DisposableObserver<R> {

        private final Function1<R, RestApiResponse<T>> resultOf;
        private final Function1<? super RestApiResponse<T>, Unit> handler;

        Job(Function1<R, RestApiResponse<T>> resultOf, Function1<? super RestApiResponse<T>, Unit> handler) {
            this.resultOf = resultOf;
            this.handler = handler;
        }

        @Override
        protected void onStart() {
            jobs.add(this);
        }

        @Override
        public void onNext(R item) {
            try {
                handler.invoke(resultOf.invoke(item));
            } catch (Throwable error) {
                // As subscribe(onNext, onError) did: a handler that throws gets the fault as its result.
                Exceptions.throwIfFatal(error);
                dispose();
                onError(error);
            }
        }

        @Override
        public void onError(Throwable error) {
            jobs.delete(this);
            handler.invoke(AbstractApiFacade.<T>failureOf(error));
        }

        @Override
        public void onComplete() {
            jobs.delete(this);
        }
    }

    static <T> RestApiResponse<T> responseOf(Response<T> response) {
        if (response.isSuccessful()) {
            return new RestApiOKResponse<>(response.body());
        }
        return failureOf(response.code(), errorBodyOf(response.errorBody()));
    }

    static <T> RestApiResponse<T> failureOf(Throwable error) {
        if (error instanceof HttpException) {
            Response<?> response = ((HttpException) error).response();
            return failureOf(response.code(), errorBodyOf(response.errorBody()));
        }
        if (error instanceof IOException) {
            return new RestApiNetworkErrorResponse<>();
        }
        return new RestApiUnknownFailedResponse<>(error.getMessage());
    }

    static <T> RestApiResponse<T> failureOf(int code, String errorBody) {
        switch (code) {
            case 403:
                return new RestApi403FailedResponse<>(errorBody);
            case 404:
                return new RestApi404FailedResponse<>(errorBody);
            case 409:
                return new RestApi409FailedResponse<>(errorBody);
            case 418:
                return new RestApi418FailedReason<>(reasonOf(errorBody));
            default:
                if (code >= 400 && code < 500) {
                    return new RestApiUnknownFailedResponse<>(errorBody);
                }
                return new RestApiNetworkErrorResponse<>();
        }
    }

    /**
     * The reason to show sits in the error body's Detail.Message (the shape of ErrorData).
     */
    private static String reasonOf(String errorBody) {
        try {
            JsonElement detail = JsonParser.parseString(errorBody).getAsJsonObject().get("Detail");
            JsonElement message = detail != null && detail.isJsonObject() ? detail.getAsJsonObject().get("Message") : null;
            return message != null && message.isJsonPrimitive() ? message.getAsString() : null;
        } catch (RuntimeException e) {
            // No body, or a body that is not that JSON object.
            return null;
        }
    }

    private static String errorBodyOf(ResponseBody errorBody) {
        if (errorBody == null) {
            return null;
        }
        try {
            return errorBody.string();
        } catch (IOException e) {
            return null;
        }
    }

    private static void onMainThread(Runnable result) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            result.run();
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(result);
        }
    }
}
