// Stand-in for cpoopc RetrofitRxCache com.cpoopc.retrofitrxcache.IRxCache: where raw response bodies are kept.
package com.cpoopc.retrofitrxcache;

import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public interface IRxCache {
    void addInCache(Response response, Buffer buffer);

    Buffer getFromCache(Request request);
}
