/*
 * Builds one Retrofit ApiService per hostType and caches it. Each service is rooted at BASE_URL
 * plus a path prefix from getPrefix and returns RxJava Observables parsed with Gson. A service is
 * created on the first getDefault call for its type and reused after that.
 */
package com.pack.jimu.api;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：每种 hostType 一个 ApiService，都在 BASE_URL 下，只是路径前缀不同
 */
public class Api {
    // 唯一的服务器地址设置，默认指向本机的模拟服务器
    public static String BASE_URL = System.getProperty("jimu.api", "http://127.0.0.1:18080/");

    /**
     * Keyed by hostType and guarded by getDefault's class lock, so first calls made at the same
     * time still build only one service per type.
     */
    private static final Map<Integer, ApiService> sServices = new HashMap<>();

    /**
     * @param hostType 1 应用服务器，5 星座运势，6 星座配对，7 生肖配对，8 聚合(解梦、笑话)
     */
    public static synchronized ApiService getDefault(int hostType) {
        ApiService service = sServices.get(hostType);
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
            String base = BASE_URL.endsWith("/") ? BASE_URL : BASE_URL + "/";
            service = new Retrofit.Builder()
                    .baseUrl(base + getPrefix(hostType))
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Once a service is cached, later changes to BASE_URL no longer affect it.
            sServices.put(hostType, service);
        }
        return service;
    }

    private static String getPrefix(int hostType) {
        switch (hostType) {
            case 1:
                return "app/";
            case 5:
                return "xz1/";
            case 6:
                return "xz2/";
            case 7:
                return "sx/";
            case 8:
                return "juhe/";
            default:
                // Types 2 to 4, and any other unlisted value, fail here before anything is cached.
                throw new IllegalArgumentException("unknown hostType: " + hostType);
        }
    }

    public static String getCacheControl() {
        return "no-cache";
    }
}
