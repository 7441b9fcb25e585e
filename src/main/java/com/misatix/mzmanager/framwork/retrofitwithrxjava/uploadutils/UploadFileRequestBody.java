/*
 * An OkHttp request body that streams a file to the sink in reads of up to 8192 bytes and posts a
 * progress Resource to the constructor's LiveData after each chunk.
 */
package com.misatix.mzmanager.framwork.retrofitwithrxjava.uploadutils;

import androidx.lifecycle.MutableLiveData;

import com.misatix.mzmanager.framwork.bean.basebean.Resource;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传文件的请求体，写出时把进度发到 liveData
 */
public class UploadFileRequestBody extends RequestBody {
    private final File file;
    private final MutableLiveData<Resource<String>> liveData;

    public UploadFileRequestBody(File file, MutableLiveData<Resource<String>> liveData) {
        this.file = file;
        this.liveData = liveData;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            Buffer buffer = new Buffer();
            long read;
            while ((read = source.read(buffer, 8192)) != -1) {
                sink.write(buffer, read);
                written += read;
                // The percentage is written*100/total, so 16384 of 65536 bytes gives 25. An empty
                // file reports 100, which avoids dividing by zero. postValue is used because it
                // may be called off the main thread, where writeTo can run.
                liveData.postValue(Resource.progress(total > 0 ? (int) (written * 100 / total) : 100, total));
            }
        }
    }
}
