// Stand-in for cpoopc RetrofitRxCache com.cpoopc.retrofitrxcache.BasicCache: response bodies kept as
// files under the context's cache dir, keyed by request method + URL + body.
package com.cpoopc.retrofitrxcache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Files pile up here with no size limit or eviction, unlike the library, whose BasicCache sits on
 * a size-bounded DiskLruCache.
 */
public class BasicCache implements IRxCache {

    private final File dir;

    private BasicCache(File dir) {
        this.dir = dir;
    }

    public static BasicCache fromCtx(Context context) {
        return new BasicCache(new File(context.getCacheDir(), "retrofit_rxcache"));
    }

    @Override
    public synchronized void addInCache(Response response, Buffer buffer) {
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            File tmp = new File(dir, key(response.request()) + ".tmp");
            BufferedSink sink = Okio.buffer(Okio.sink(tmp));
            try {
                sink.writeAll(buffer.clone());
            } finally {
                sink.close();
            }
            File target = new File(dir, key(response.request()));
            if (!tmp.renameTo(target)) {
                tmp.delete();
            }
        } catch (IOException e) {
            // an unwritable cache only loses the offline copy
        }
    }

    @Override
    public synchronized Buffer getFromCache(Request request) {
        try {
            File file = new File(dir, key(request));
            if (!file.isFile()) {
                return null;
            }
            Buffer buffer = new Buffer();
            Source source = Okio.source(file);
            try {
                buffer.writeAll(source);
            } finally {
                source.close();
            }
            return buffer;
        } catch (IOException e) {
            return null;
        }
    }

    private static String key(Request request) throws IOException {
        Buffer buffer = new Buffer();
        buffer.writeUtf8(request.method()).writeUtf8(" ").writeUtf8(request.url().toString());
        if (request.body() != null) {
            buffer.writeUtf8("\n");
            request.body().writeTo(buffer);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer.readByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
