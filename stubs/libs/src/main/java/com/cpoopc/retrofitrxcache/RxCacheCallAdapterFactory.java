// Stand-in for cpoopc RetrofitRxCache com.cpoopc.retrofitrxcache.RxCacheCallAdapterFactory: for service
// methods returning Observable<CacheResult<X>> it emits the stored body of the last good answer to the
// same request (isCache true), then the network answer (isCache false), whose raw body it stores.
// Other return types are left to the next factory.
package com.cpoopc.retrofitrxcache;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public final class RxCacheCallAdapterFactory extends CallAdapter.Factory {

    private final IRxCache cachingSystem;

    private RxCacheCallAdapterFactory(IRxCache cachingSystem) {
        this.cachingSystem = cachingSystem;
    }

    /** sync is not used: the call is always made on the subscribing thread. */
    public static RxCacheCallAdapterFactory create(IRxCache cachingSystem, boolean sync) {
        return new RxCacheCallAdapterFactory(cachingSystem);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != CacheResult.class) {
            return null;
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalStateException("CacheResult must be parameterized as CacheResult<Foo>");
        }
        Type modelType = getParameterUpperBound(0, (ParameterizedType) observableType);
        Converter<ResponseBody, Object> converter = retrofit.responseBodyConverter(modelType, annotations);
        return new CacheCallAdapter(cachingSystem, converter);
    }

    private static final class CacheCallAdapter
            implements CallAdapter<ResponseBody, Observable<CacheResult<Object>>> {

        private final IRxCache cache;
        private final Converter<ResponseBody, Object> converter;

        CacheCallAdapter(IRxCache cache, Converter<ResponseBody, Object> converter) {
            this.cache = cache;
            this.converter = converter;
        }

        @Override
        public Type responseType() {
            // the raw body (buffered by Retrofit), converted here so it can also be stored
            return ResponseBody.class;
        }

        @Override
        public Observable<CacheResult<Object>> adapt(final Call<ResponseBody> originalCall) {
            return Observable.create(new Observable.OnSubscribe<CacheResult<Object>>() {
                @Override
                public void call(Subscriber<? super CacheResult<Object>> subscriber) {
                    final Call<ResponseBody> call = originalCall.clone();
                    subscriber.add(Subscriptions.create(new Action0() {
                        @Override
                        public void call() {
                            call.cancel();
                        }
                    }));
                    Request request = call.request();
                    Buffer cached = cache.getFromCache(request);
                    if (cached != null) {
                        try {
                            Object model = converter.convert(ResponseBody.create(null, cached.size(), cached));
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onNext(new CacheResult<>(true, model));
                            }
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            // an unreadable copy is skipped; the network answer follows
                        }
                    }
                    try {
                        Response<ResponseBody> response = call.execute();
                        if (!response.isSuccessful()) {
                            throw new RxCacheHttpException(response);
                        }
                        ResponseBody body = response.body();
                        byte[] bytes = body == null ? new byte[0] : body.bytes();
                        Object model = converter.convert(ResponseBody.create(
                                body == null ? null : body.contentType(), bytes));
                        cache.addInCache(response.raw().newBuilder().request(request).build(),
                                new Buffer().write(bytes));
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(new CacheResult<>(false, model));
                        }
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onCompleted();
                        }
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(t);
                        }
                    }
                }
            });
        }
    }
}
