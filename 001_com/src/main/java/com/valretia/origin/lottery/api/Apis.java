/*
 * Builds Retrofit clients for the server's service interfaces and hands each one out through a
 * lazily filled static field. The base address comes from the lottery.server.url system property,
 * with a built-in fallback, and BASE_URL and PIC_CODE are derived from it once, when the class
 * initialises. Every client is built by createApi. Each getter below passes BASE_URL on its first
 * call and then returns the stored instance, so all callers share one proxy per field.
 */
package com.valretia.origin.lottery.api;

import com.cpoopc.retrofitrxcache.BasicCache;
import com.cpoopc.retrofitrxcache.RxCacheCallAdapterFactory;
import com.valretia.origin.AppContext;
import com.valretia.origin.http.client.ClientFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Apis {
    /**
     * Read once when the class loads. It must end with '/', because BASE_URL and the ApisHtml
     * pages append paths with no separator (a value of host/root gives host/rootapi/), and
     * Retrofit rejects a base URL that lacks a trailing slash.
     */
    public static String URL = System.getProperty("lottery.server.url", "https://www.api.lottery-app.example/");
    /**
     * Fixed at class load: static initialisers run once in textual order, so assigning URL later
     * changes neither BASE_URL nor PIC_CODE.
     */
    public static String BASE_URL = URL + "api/";

    /*图片验证码*/
    public static String PIC_CODE = BASE_URL + "v1/pub/captcha/get/imgcode";


    /**
     * Resolves interface paths against the bare URL rather than BASE_URL, so they are reached
     * without the api/ segment. Nothing is stored, and every call builds a new client.
     */
    public static <T> T getApi(Class<T> interfaceCls) {
        return Apis.createApi(URL, interfaceCls);
    }

    /**
     * Each call builds a new Retrofit instance on the HTTP client from ClientFactory. Retrofit
     * tries call adapter factories in the order they were added, so the RxCache factory gets first
     * chance at each return type. The RxJava factory is still needed because the interfaces return
     * both Observable<CacheResult<...>> and plain Observable types. Gson converts the response
     * bodies.
     */
    public static <T> T createApi(String url, Class<T> interfaceCls) {
        return new Retrofit.Builder()
                .baseUrl(url)  /*Base URL下面接口的开始*/
                .addCallAdapterFactory(RxCacheCallAdapterFactory.create(BasicCache.fromCtx(AppContext.getContext()), false)) // 添加RxCache支持
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())// 添加Rx适配器
                .addConverterFactory(GsonConverterFactory.create())// 添加Gson转换器
                .client(ClientFactory.INSTANCE.getHttpClient())
                .build()
                .create(interfaceCls);
    }


    /*首页主页模块*/
    private static ApiHomePageService newResultApi;

    /**
     * Built on the first call and reused afterwards; every getter below follows this pattern with
     * its own field.
     */
    public static ApiHomePageService getNewResultApi() {
        if (newResultApi == null) {
            newResultApi = createApi(BASE_URL, ApiHomePageService.class);
        }
        return newResultApi;
    }

    /*开始页面*/
    private static ApiLuncherService luncherService;

    public static ApiLuncherService getluncherService() {
        if (luncherService == null) {
            luncherService = createApi(BASE_URL, ApiLuncherService.class);
        }
        return luncherService;
    }

    /*商品图片计算获取*/
    private static ApiMoviService moviApi;

    public static ApiMoviService getMoviApi() {
        if (moviApi == null) {
            moviApi = createApi(BASE_URL, ApiMoviService.class);
        }
        return moviApi;
    }


    /*主页上面的分类请求*/
    private static ApiClassifyService classifyApi;

    public static ApiClassifyService getClassifyApi() {
        if (classifyApi == null) {
            classifyApi = createApi(BASE_URL, ApiClassifyService.class);
        }
        return classifyApi;
    }


    /*搜索*/
    private static ApiSearchService searchApi;

    public static ApiSearchService getSearchApi() {
        if (searchApi == null) {
            searchApi = createApi(BASE_URL, ApiSearchService.class);
        }
        return searchApi;
    }


    /*商品的详细详情*/
    private static ApiGoodsInfoService goodsInfoApi;

    public static ApiGoodsInfoService getGoodsInfoApi() {
        if (goodsInfoApi == null) {
            goodsInfoApi = createApi(BASE_URL, ApiGoodsInfoService.class);
        }
        return goodsInfoApi;
    }

    /*订单*/
    public static ApiOrderService orderService;

    public static ApiOrderService getOrderApi() {
        if (orderService == null) {
            orderService = createApi(BASE_URL, ApiOrderService.class);
        }
        return orderService;
    }

    /*支付宝*/
    private static ApiOrderService myOrderService;

    /**
     * Uses the same interface as getOrderApi but keeps it in its own field, so the two getters
     * return distinct instances.
     */
    public static ApiOrderService getAlipayApi() {
        if (myOrderService == null) {
            myOrderService = createApi(BASE_URL, ApiOrderService.class);
        }
        return myOrderService;
    }


    /*收货地址*/
    private static ApiAddressService addressService;

    public static ApiAddressService getAddressApi() {
        if (addressService == null) {
            addressService = createApi(BASE_URL, ApiAddressService.class);
        }
        return addressService;
    }


    /*抵用包*/
    private static ApiRedPacketService redPacketService;

    public static ApiRedPacketService getRedPacketApi() {
        if (redPacketService == null) {
            redPacketService = createApi(BASE_URL, ApiRedPacketService.class);
        }
        return redPacketService;
    }

    /*晒单*/
    private static ApiShareService shareService;

    public static ApiShareService getShareApi() {
        if (shareService == null) {
            shareService = createApi(BASE_URL, ApiShareService.class);
        }
        return shareService;
    }


    //晒单列表分享
    private static ApiShareListService shareListService;

    public static ApiShareListService getShareListService() {
        if (shareListService == null) {
            shareListService = createApi(BASE_URL, ApiShareListService.class);
        }
        return shareListService;
    }


    //获取版本
    private static ApiVersionService versionService;

    /**
     * The version file resolves to URL followed by api/appversion/android_app_version.xml, because
     * the base here is BASE_URL.
     */
    public static ApiVersionService getVersionService() {
        if (versionService == null) {
            versionService = createApi(BASE_URL, ApiVersionService.class);
        }
        return versionService;
    }


    /*我的-我的中奖*/
    private static ApiPrizeService prizeService;

    public static ApiPrizeService getPrizeApi() {
        if (prizeService == null) {
            prizeService = createApi(BASE_URL, ApiPrizeService.class);
        }
        return prizeService;
    }


    /*登录*/
    private static ApiLoginRegisterService loginService;

    public static ApiLoginRegisterService getLoginApi() {
        if (loginService == null) {
            loginService = createApi(BASE_URL, ApiLoginRegisterService.class);
        }
        return loginService;
    }


    /*跑马灯*/
    private static ApiMarqueeService marqueeService;

    public static ApiMarqueeService getMarqueeService() {
        if (marqueeService == null) {
            marqueeService = createApi(BASE_URL, ApiMarqueeService.class);
        }
        return marqueeService;
    }


    /*我的账户*/
    private static ApiMeAccountService accountService;

    public static ApiMeAccountService getMeAccountService() {
        if (accountService == null) {
            accountService = createApi(BASE_URL, ApiMeAccountService.class);
        }
        return accountService;
    }


    /*我的-充值记录*/
    private static ApiGetRecordService getRecordService;

    //充值记录
    public static ApiGetRecordService getRecordServiceApi() {
        if (getRecordService == null) {
            getRecordService = createApi(BASE_URL, ApiGetRecordService.class);
        }
        return getRecordService;
    }
}
