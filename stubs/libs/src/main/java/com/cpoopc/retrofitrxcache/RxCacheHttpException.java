// Stand-in for cpoopc RetrofitRxCache com.cpoopc.retrofitrxcache.RxCacheHttpException: a non-2xx answer.
package com.cpoopc.retrofitrxcache;

import retrofit2.Response;

public class RxCacheHttpException extends Exception {

    private final int code;
    private final transient Response<?> response;

    public RxCacheHttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
        this.response = response;
    }

    public int code() {
        return code;
    }

    public Response<?> response() {
        return response;
    }
}
