/*
 * Runs HTTP requests through a Retrofit service backed by RxJava and reports each outcome as a
 * Resource set on a MutableLiveData the caller supplies. One service instance is cached in static
 * fields and rebuilt only when the resolved base URL changes. Requests run on the io scheduler and
 * results arrive on the main thread. onRequestError maps failures to failure or error resources,
 * and an HTTP 401 also logs the user out. Offline caching for a single request works by observeGo
 * storing a number of seconds in a ThreadLocal at subscribe time; the second OkHttp interceptor
 * reads and clears it, which relies on the call running synchronously on the subscribing thread,
 * as it does with RxJava2CallAdapterFactory.create().
 */
package com.misatix.mzmanager.framwork.base;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.framwork.bean.basebean.ResponModel;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.common.SystemConst;
import com.misatix.mzmanager.framwork.retrofitwithrxjava.RetrofitApiService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 数据层基类：Retrofit + RxJava 请求，结果以 Resource 发到 LiveData
 */
public class BaseModel {
    /**
     * 当前请求允许的离线缓存秒数，在发请求的 io 线程上由 observeGo 设置、拦截器读取
     */
    private static final ThreadLocal<Integer> OFFLINE_CACHE_TIME = new ThreadLocal<>();
    /**
     * The base URL the cached service was built with. Each getApiService call compares against it
     * to detect a changed server.
     */
    private static String sBaseUrl;
    private static RetrofitApiService sApiService;

    /**
     * 服务器地址：系统属性 mzmanager.server，否则为发布地址
     */
    private static String getBaseUrl() {
        // Read on every call, so changing the system property at runtime switches servers on the
        // next request.
        String url = System.getProperty("mzmanager.server");
        if (TextUtils.isEmpty(url)) url = SystemConst.DEFAULT_SERVER_RELEASE;
        return url.endsWith("/") ? url : url + "/";
    }

    protected RetrofitApiService getApiService() {
        String baseUrl = getBaseUrl();
        // The lock covers both the check and the assignment of both static fields, so concurrent
        // callers neither build separate services nor see a URL that does not match its service.
        synchronized (BaseModel.class) {
            // Also rebuilds when the URL has changed; for example, once the property is set, the
            // service pointing at the release server is replaced.
            if (sApiService == null || !baseUrl.equals(sBaseUrl)) {
                sApiService = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(createClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(RetrofitApiService.class);
                sBaseUrl = baseUrl;
            }
            return sApiService;
        }
    }

    /**
     * 人脸服务与主服务使用同一地址
     */
    protected RetrofitApiService getFaceService() {
        // Returns the same cached instance, so it follows base URL changes too.
        return getApiService();
    }

    private static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The first interceptor rewrites the host of download links and attaches the
                    // login token. Because it runs before the cache interceptor, the cache
                    // fallback request carries these changes as well.
                    Request.Builder request = chain.request().newBuilder();
                    // 安装包下载地址的主机同样指向配置的服务器
                    HttpUrl server = HttpUrl.parse(getBaseUrl());
                    // Only URLs whose host is exactly "files.example" are redirected. Scheme, host
                    // and port come from the configured server, while path and query stay
                    // unchanged.
                    if (server != null && "files.example".equals(chain.request().url().host())) {
                        request.url(chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build());
                    }
                    UserInfo user = MyApplication.getLoginUser();
                    // The header is left out when no user is logged in or the token is empty.
                    if (user != null && !TextUtils.isEmpty(user.getToken())) {
                        request.header("Authorization", "Token " + user.getToken());
                    }
                    return chain.proceed(request.build());
                })
                .addInterceptor(chain -> {
                    // 设置了离线缓存的请求：网络失败时读取缓存
                    Integer cacheTime = OFFLINE_CACHE_TIME.get();
                    // Removed right away so a later request on the same pooled io thread does not
                    // inherit this value.
                    OFFLINE_CACHE_TIME.remove();
                    // A value of zero, a negative value or no value means no fallback, and the
                    // request goes straight through.
                    if (cacheTime == null || cacheTime <= 0) return chain.proceed(chain.request());
                    try {
                        return chain.proceed(chain.request());
                    } catch (IOException e) {
                        CacheControl cacheControl = new CacheControl.Builder().onlyIfCached()
                                .maxStale(cacheTime, TimeUnit.SECONDS).build();
                        // Only on an IOException, such as no connection or a timeout, is the
                        // request retried with only-if-cached and max-stale set to cacheTime
                        // seconds; for example, 60 accepts a cached response up to one minute past
                        // expiry. HTTP error responses are not IOExceptions, so they skip this
                        // path. When nothing is cached, OkHttp answers with its own 504 response.
                        return chain.proceed(chain.request().newBuilder().cacheControl(cacheControl).build());
                    }
                });
        // Without an application instance the client has no disk cache, so the offline fallback
        // has nothing to read.
        if (MyApplication.getInstance() != null) {
            // A 10 MiB disk cache in the "http" folder under the app cache directory.
            builder.cache(new Cache(new File(MyApplication.getInstance().getCacheDir(), "http"), 10 * 1024 * 1024));
        }
        return builder.build();
    }

    protected <T> MutableLiveData<Resource<T>> observeGo(Observable<T> observable, final MutableLiveData<Resource<T>> liveData, ParamsBuilder paramsBuilder) {
        // A null builder means the defaults: no dialog and no offline cache.
        if (paramsBuilder == null) paramsBuilder = ParamsBuilder.build();
        // Read here and captured in the lambda, because the ThreadLocal must be set on the io
        // thread, not on the caller's thread.
        final int cacheTime = paramsBuilder.getOfflineCacheTime();
        if (paramsBuilder.isShowDialog()) {
            // setValue picks setValue or postValue depending on the current thread, so callers off
            // the main thread can still start requests.
            setValue(liveData, Resource.loading(paramsBuilder.getLoadingMessage()));
        }
        // doOnSubscribe sits upstream of subscribeOn, so it runs on the io thread that then runs
        // the call, which is where the interceptor reads the value.
        observable.doOnSubscribe(d -> OFFLINE_CACHE_TIME.set(cacheTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> liveData.setValue(Resource.success(data)),
                        e -> liveData.setValue(onRequestError(e)));
        return liveData;
    }

    protected MutableLiveData<Resource<File>> downLoadFile(Observable<ResponseBody> observable, MutableLiveData<Resource<File>> liveData, String destDir, String fileName) {
        // An offset of 0 makes writeFile overwrite the file instead of appending.
        return downLoadFile(observable, liveData, destDir, fileName, 0);
    }

    /**
     * offset > 0 时为断点续传，接在已有文件后面写
     */
    protected MutableLiveData<Resource<File>> downLoadFile(Observable<ResponseBody> observable, final MutableLiveData<Resource<File>> liveData, final String destDir, final String fileName, final long offset) {
        // map runs writeFile on the io thread after subscribeOn, keeping disk writes off the main
        // thread. An IOException while writing reaches onRequestError and is reported with the
        // network failure message.
        observable.subscribeOn(Schedulers.io())
                .map(body -> writeFile(body, destDir, fileName, offset))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> liveData.setValue(Resource.success(file)),
                        e -> liveData.setValue(onRequestError(e)));
        return liveData;
    }

    protected MutableLiveData<Resource<String>> upLoadFile(Observable<ResponModel<String>> observable, final MutableLiveData<Resource<String>> liveData) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> liveData.setValue(Resource.success(model.getData())),
                        e -> liveData.setValue(onRequestError(e)));
        return liveData;
    }

    private static File writeFile(ResponseBody body, String destDir, String fileName, long offset) throws IOException {
        File dir = new File(destDir);
        // The result of mkdirs is not checked. If the directory is missing, the FileOutputStream
        // throws and the error reaches the subscriber.
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, fileName);
        // Appends when offset > 0. The offset is not used to seek, so the body must start exactly
        // where the existing file ends. try-with-resources closes both streams, including on
        // failure.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, offset > 0)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
        return file;
    }

    private static <T> void setValue(MutableLiveData<Resource<T>> liveData, Resource<T> value) {
        // LiveData.setValue only works on the main thread; on other threads postValue queues the
        // value instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /**
     * HTTP 错误取响应体里的 message / detail；401 时清除登录用户并回到登录页
     */
    private static <T> Resource<T> onRequestError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Logs out only when a user is logged in, so repeated 401 responses do not reopen the
            // login screen each time.
            if (httpException.code() == 401 && MyApplication.getLoginUser() != null) {
                MyApplication.logOut();
                LoginActivity.startForApplication(MyApplication.getInstance());
            }
            return Resource.failure(getErrorMessage(httpException));
        }
        // Covers connection and timeout failures, and also file-write errors from downLoadFile.
        if (e instanceof IOException) {
            return Resource.failure("网络连接失败,请检查网络后重试!");
        }
        // Any other throwable becomes an error resource that carries the throwable.
        return Resource.error(e);
    }

    private static String getErrorMessage(HttpException e) {
        try {
            ResponseBody errorBody = e.response().errorBody();
            if (errorBody != null) {
                // string() consumes the error body, so it can be read only once.
                JsonElement json = JsonParser.parseString(errorBody.string());
                if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    // "message" is checked before "detail"; for example, {"detail":"Not found."}
                    // gives "Not found.". Values that are not primitives are skipped.
                    for (String key : new String[]{"message", "detail"}) {
                        if (object.has(key) && object.get(key).isJsonPrimitive()) {
                            return object.get(key).getAsString();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when there is no body, the JSON has neither key, or reading or parsing throws.
        return "网络请求失败,请稍后重试!";
    }
}
