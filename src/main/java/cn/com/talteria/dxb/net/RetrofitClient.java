/*
 * Holds one lazily built APIService and rebuilds it whenever MyContents.BASE_URL no longer equals
 * the URL it was built from. The OkHttp client adds the stored token as a "token" header on each
 * request, reading it when the request is made.
 */
package cn.com.talteria.dxb.net;

import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API on MyContents.BASE_URL, again whenever that setting changes. Every request
 * carries the stored token, when there is one, in the "token" header.
 */
public class RetrofitClient {
    private static String baseUrl;
    private static APIService api;

    /**
     * Synchronized so that concurrent first calls build only one instance. A caller that keeps the
     * returned reference keeps the old base URL after a change, so calling getApi each time is
     * what picks up a new one.
     */
    public static synchronized APIService getApi() {
        // baseUrl starts null, so the first call always builds; equals is called on BASE_URL,
        // which therefore must not be null.
        if (api == null || !MyContents.BASE_URL.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Read on every request rather than when the client is built, so
                            // logging in or out changes the header without a rebuild.
                            String token = SharePreferencesUtils.getString(MyContents.SP_TOKEN, "");
                            Request request = chain.request();
                            // An empty token sends no header at all; header() replaces any
                            // existing value with the same name.
                            if (!token.isEmpty()) {
                                request = request.newBuilder().header("token", token).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
            baseUrl = MyContents.BASE_URL;
            // Retrofit rejects a base URL whose path does not end in "/", so BASE_URL has to
            // follow that form.
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
        }
        return api;
    }
}
