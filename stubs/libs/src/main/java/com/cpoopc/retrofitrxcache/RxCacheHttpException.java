// Stand-in for cpoopc RetrofitRxCache com.cpoopc.retrofitrxcache.RxCacheHttpException: a non-2xx answer.
package com.cpoopc.retrofitrxcache;

import retrofit2.Response;

public class RxCacheHttpException extends Exception {

    public RxCacheHttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
    }
}
