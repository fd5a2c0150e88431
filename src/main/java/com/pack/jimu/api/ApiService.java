package com.pack.jimu.api;

import com.pack.jimu.base.BaseRespose;
import com.pack.jimu.entity.CheckAppEntity;
import com.pack.jimu.entity.H5UrlEntity;
import com.pack.jimu.entity.JieMeng3Entity;
import com.pack.jimu.entity.Jiemeng1Entity;
import com.pack.jimu.entity.Jiemeng2Entity;
import com.pack.jimu.entity.ShengXiaoResultEntity;
import com.pack.jimu.entity.WxBillEntity;
import com.pack.jimu.entity.XiaohuaEntity;
import com.pack.jimu.entity.XieYiEntity;
import com.pack.jimu.entity.Xz1Entity;
import com.pack.jimu.entity.Xz2Entity;
import com.pack.jimu.entity.ZfbBillEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 接口定义，路径相对于 Api.getDefault(hostType) 的前缀
 */
public interface ApiService {

    // ---------- 应用服务器 (hostType 1) ----------

    //审核开关
    @GET("check")
    Observable<CheckAppEntity> requestCheck(@Header("Cache-Control") String cacheControl, @Header("token") String token, @QueryMap Map<String, String> map);

    //支付页面地址
    @GET("h5url")
    Observable<H5UrlEntity> requestH5Url(@Header("Cache-Control") String cacheControl, @Header("token") String token, @QueryMap Map<String, String> map);

    //开通会员
    @FormUrlEncoded
    @POST("openvip")
    Observable<BaseRespose> requestOpenVip(@Header("Cache-Control") String cacheControl, @Header("token") String token, @FieldMap Map<String, String> map);

    //协议地址
    @GET("xieyi")
    Observable<XieYiEntity> requestXieYiInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, String> map);

    //支付宝订单
    @FormUrlEncoded
    @POST("zfbbill")
    Observable<ZfbBillEntity> requestZfbBill(@Header("Cache-Control") String cacheControl, @Header("token") String token, @FieldMap Map<String, String> map);

    //微信订单
    @FormUrlEncoded
    @POST("wxbill")
    Observable<WxBillEntity> requestWxBill(@Header("Cache-Control") String cacheControl, @Header("token") String token, @FieldMap Map<String, String> map);

    // ---------- 数据接口 (hostType 5-8) ----------

    //星座运势
    @GET("constellation")
    Observable<Xz1Entity> requestXz1(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    //星座配对
    @GET("pair")
    Observable<Xz2Entity> requestXz2(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    //生肖配对
    @GET("pair")
    Observable<ShengXiaoResultEntity> requestSx(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, String> map);

    //解梦分类
    @GET("dream/category")
    Observable<Jiemeng1Entity> requestJieMeng(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    //解梦查询，关键字已由调用方编码
    @GET("dream/query")
    Observable<Jiemeng2Entity> requestJieMengInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map, @Query(value = "q", encoded = true) String q);

    //解梦详情
    @GET("dream/queryid")
    Observable<JieMeng3Entity> requestJieMengInfoBYid(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);

    //笑话列表
    @GET("joke/list")
    Observable<XiaohuaEntity> requestXiaoHua(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> map);
}
