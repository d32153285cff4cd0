// Stand-in for cpoopc RetrofitRxCache com.cpoopc.retrofitrxcache.CacheResult (RxCacheResult): a parsed
// body and whether it came from the cache.
package com.cpoopc.retrofitrxcache;

public class CacheResult<T> {

    private final boolean isCache;
    private final T resultModel;

    public CacheResult(boolean isCache, T resultModel) {
        this.isCache = isCache;
        this.resultModel = resultModel;
    }

    public boolean isCache() {
        return isCache;
    }

    public T getResultModel() {
        return resultModel;
    }
}
