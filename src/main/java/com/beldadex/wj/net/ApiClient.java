/*
 * One static client, its base URL taken from the haluo.api.url system property or a default, backs
 * every ApiService that getApi creates.
 */
package com.beldadex.wj.net;

public class ApiClient extends BaseRetrofitClient {

    private static ApiClient instance = new ApiClient(System.getProperty("haluo.api.url", "https://api.service.example/"));

    public ApiClient(String baseUrl) {
        super(baseUrl);
    }

    public static ApiService getApi() {
        return instance.getRetrofit().create(ApiService.class);
    }
}
