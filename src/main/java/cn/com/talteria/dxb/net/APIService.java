/*
 * Declares the backend's endpoints as a Retrofit interface. RetrofitClient builds it with a Gson
 * converter and an RxJava 2 adapter, which lets each call return a Flowable. Form calls send their
 * arguments as url-encoded fields and GET calls send them as query parameters. The paths have no
 * leading slash, so they resolve under the base URL's own path.
 */
package cn.com.talteria.dxb.net;

import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CardBean;
import cn.com.talteria.dxb.mvp.model.entity.CustomUpdateResult;
import cn.com.talteria.dxb.mvp.model.entity.MsgNoticeBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's calls. The account calls carry the stored token, which RetrofitClient adds.
 */
public interface APIService {
    /**
     * Asks for a verification code for a phone number, with state sent as given; the raw
     * BaseObjectBean types only the envelope.
     */
    @FormUrlEncoded
    @POST("api/captcha")
    Flowable<BaseObjectBean> getCaptcha(@Field("mobile") String phone, @Field("state") String state);

    /**
     * Registration and password reset both send the code obtained from getCaptcha along with the
     * new password.
     */
    @FormUrlEncoded
    @POST("api/register")
    Flowable<BaseObjectBean> register(@Field("mobile") String phone, @Field("password") String pwd, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/password")
    Flowable<BaseObjectBean> setPwd(@Field("mobile") String phone, @Field("password") String pwd, @Field("code") String code);

    /** Answers the account's token. */
    @FormUrlEncoded
    @POST("api/login")
    Flowable<BaseObjectBean<String>> login(@Field("mobile") String phone, @Field("password") String pwd);

    @GET("api/cards")
    Flowable<BaseObjectBean<List<CardBean>>> getCardList();

    /**
     * A paged message list; the page number and page size are sent unchanged.
     */
    @GET("api/messages")
    Flowable<BaseObjectBean<MsgNoticeBean>> getMessage(@Query("page") int pageNumber, @Query("size") int pageSize);

    /**
     * The answer has the same envelope that CustomUpdateParser reads.
     */
    @GET("api/version")
    Flowable<BaseObjectBean<CustomUpdateResult>> getVersion(@Query("type") String type, @Query("origin_version") String originVersion);

    @FormUrlEncoded
    @POST("api/bind")
    Flowable<BaseObjectBean> bind(@Field("id") String id);
}
