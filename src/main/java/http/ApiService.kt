/*
 * Declares the Retrofit contract for the app's backend: each method maps one HTTP call to a path
 * grouped under service prefixes such as user.v1, market.v1, info.v1, order.v1, simulate.v1,
 * system.v1 and active.v1. Most methods take a fastjson JSONObject, which is a Map, used as query
 * parameters for GET, form fields for @FormUrlEncoded posts, or a serialized body for @Body posts.
 * Two calling styles coexist. Observable methods return cold streams that send their request on
 * each subscription, while suspend methods return the decoded HttpResult directly inside a
 * coroutine. Every response except downloadFile's raw body is decoded into HttpResult wrapping an
 * endpoint-specific bean.
 */
package http

import bean.AccountListBean
import bean.AccountTypeListBean
import bean.ActionListBean
import bean.AssetListBean
import bean.BankCardInfoBean
import bean.BankCardListBean
import bean.BankInfoBean
import bean.BannerListBean
import bean.BasicDetailBean
import bean.BrokersBean
import bean.CalendarListBean
import bean.CapitalFlowBean
import bean.CheckLoginTradeBean
import bean.CommentListBean
import bean.CompanyActionListBean
import bean.CurrencyExchangeBean
import bean.CurrencyRegionListBean
import bean.DepositBankListBean
import bean.DepositCurrencyListBean
import bean.DepositInfoListBean
import bean.DepositListBean
import bean.DrawCurrencyListBean
import bean.DrawListBean
import bean.DrawListInfoBean
import bean.ExchangeRecordListBean
import bean.FareBean
import bean.FeedBackListBean
import bean.PushListIndexBean
import bean.GainDistributeBean
import bean.GlobalListBean
import bean.HttpResult
import bean.IPOCreateGetBean
import bean.IPODetailsBean
import bean.IPOListBean
import bean.IPOSubscribeDetailsBean
import bean.IndustryPlateListBean
import bean.JJDLBean
import bean.Jybean
import bean.LoginBean
import bean.LsSearchListBean
import bean.MXListBean
import bean.MarkHotStockListBean
import bean.MarkTopListBean
import bean.MarketCNBean
import bean.MarketListBean
import bean.MessageRemindListBean
import bean.MineWarningBean
import bean.MsgTypeListBean
import bean.NewsBean
import bean.NewsListBean
import bean.NoticeListBean
import bean.OptionBean
import bean.OptionalListBean
import bean.PlateInfoBean
import bean.PlateListBean
import bean.PlateStockListBean
import bean.PositionDetailBean
import bean.PostPaymentBean
import bean.ProfitLineListBean
import bean.PtTradeBean
import bean.RankingListBean
import bean.RateBean
import bean.RqBean
import bean.RzBean
import bean.RzRqDetailsBean
import bean.RzRqInfoListBean
import bean.SdHqListBean
import bean.SearchStockBean
import bean.SecuritiesAccountBean
import bean.SignInfoBean
import bean.SimulateAssetListBean
import bean.SimulateGameListBean
import bean.SimulateHistoryListBean
import bean.SplitsRecordBean
import bean.StockDetailsBean
import bean.StockDetailsMoreBean
import bean.StockIndexSingleBean
import bean.StockNewsListBean
import bean.StockRemindMsgListBean
import bean.SubscribeRecordListBean
import bean.TradeRecordListBean
import bean.UnReadCountBean
import bean.UpDataVBean
import bean.UploadsBean
import bean.UserBean
import bean.WDListBean
import bean.WarnDetailsBean
import bean.WarrantsListBean

import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.data.KLineBean
import com.github.mikephil.charting.data.StockIndexBean

import io.reactivex.Observable
import io.reactivex.Flowable

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

import valneTro.bean.InsertStrategyBean
import valneTro.bean.StrgtegyListBean
import valneTro.bean.ZnxgBean
import valneTro.bean.ZnxgHyBean
import valneTro.bean.ZnxgResultBean

/**
 * Kotlin would otherwise emit `? extends` wildcards on the JVM for parameters such as Map<String,
 * RequestBody>. Suppressing them lets Retrofit see the exact declared types when it picks a
 * converter for each parameter.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * The JSONObject goes through the body converter registered on the Retrofit instance. Nothing
     * is sent until something subscribes, and each further subscription sends the request again.
     */
    @POST("user.v1/user/logout")
    fun logoutUser(@Body body: JSONObject): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("user.v1/warn/setWarn")
    fun setWarn(@FieldMap body: JSONObject): Observable<HttpResult<Any>>

    @POST("user.v1/warn/delete")
    fun deleteWarn(@Body body: JSONObject): Observable<HttpResult<Any>>

    /**
     * This form post decodes into InsertStrategyBean, the same payload type insertStrategy returns
     * from a different path.
     */
    @FormUrlEncoded
    @POST("user.v1/strategy/save")
    fun saveStrategy(@FieldMap body: JSONObject): Observable<HttpResult<InsertStrategyBean>>
    @GET("market.v1/quota/globalIndex")
    fun getGlobalIndex(@QueryMap body: JSONObject): Observable<HttpResult<GlobalListBean>>

    @GET("market.v1/market/index")
    fun getMarketIndex(@QueryMap body: JSONObject): Observable<HttpResult<MarketListBean>>


    @GET("market.v1/quota/grailIndex")
    fun getGrailIndex(@QueryMap body: JSONObject): Observable<HttpResult<StockIndexBean>>

    @GET("info.v1/information/hotInformation")
    fun getHotInformation(@QueryMap body: JSONObject): Observable<HttpResult<NewsBean>>


    @GET("market.v1/market/plateList")
    fun getPlateList(@QueryMap body: JSONObject): Observable<HttpResult<MarkTopListBean>>

    @GET("market.v1/market/plateInfo")
    fun getPlateInfo(@QueryMap body: JSONObject): Observable<HttpResult<IndustryPlateListBean>>


    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * in the base URL. With a base path of /gateway/, login resolves to
     * /gateway/user.v1/user/login, but this one resolves to /api/account/setPwd.
     */
    @FormUrlEncoded
    @POST("/api/account/setPwd")
    fun setAccountPwd(@FieldMap body: JSONObject): Observable<HttpResult<Any>>


    @GET("user.v1/search/index")
    fun searchStock(@QueryMap body: JSONObject): Observable<HttpResult<SearchStockBean>>


    /**
     * This shares its path with saveSearchHistory. Only the HTTP method, GET here and POST there,
     * selects reading versus saving.
     */
    @GET("user.v1/search/history")
    fun getSearchHistory(@QueryMap body: JSONObject): Observable<HttpResult<LsSearchListBean>>


    @POST("user.v1/search/history")
    fun saveSearchHistory(@Body body: JSONObject): Observable<HttpResult<Any>>

    @POST("user.v1/search/delete")
    fun deleteSearchHistory(@Body body: JSONObject): Observable<HttpResult<Any>>


    @GET("user.v1/optional/index")
    fun getOptionalList(@QueryMap body: JSONObject): Observable<HttpResult<OptionalListBean>>


    /**
     * Unlike batchInsertOptional, which yields an untyped result, this single insert decodes an
     * OptionBean payload.
     */
    @POST("user.v1/optional/insert")
    fun insertOptional(@Body body: JSONObject): Observable<HttpResult<OptionBean>>

    @POST("user.v1/optional/batch/insert")
    fun batchInsertOptional(@Body body: JSONObject): Observable<HttpResult<Any>>

    @POST("user.v1/optional/sort")
    fun sortOptional(@Body body: JSONObject): Observable<HttpResult<Any>>


    @POST("user.v1/optional/delete")
    fun deleteOptional(@Body body: JSONObject): Observable<HttpResult<Any>>


    /**
     * As a suspend function, it throws HttpException on a non-2xx status and IOException on
     * network failure, so coroutine callers must catch them. The Observable methods deliver the
     * same failures to onError instead.
     */
    @GET("info.v1/discover/industry/trends")
    suspend fun getIndustryTrends(@QueryMap body: JSONObject): HttpResult<NewsListBean>

    @GET("info.v1/discover/action")
    suspend fun getActions(@QueryMap body: JSONObject): HttpResult<ActionListBean>

    /**
     * With no parameters, the request is the bare path with no query string.
     */
    @GET("info.v1/discover/action/summary")
    suspend fun getActionSummary(): HttpResult<CompanyActionListBean>

    @GET("info.v1/discover/banner")
    suspend fun getBanners(): HttpResult<BannerListBean>


    @GET("info.v1/stockBasic/news")
    fun getStockNews(@QueryMap body: JSONObject): Observable<HttpResult<StockNewsListBean>>
    @GET("info.v1/stockBasic/notice")
    fun getStockNotices(@QueryMap body: JSONObject): Observable<HttpResult<NoticeListBean>>

    @GET("info.v1/stockBasic/newsCalendar")
    suspend fun getNewsCalendar(@QueryMap body: JSONObject): HttpResult<CalendarListBean>

    /**
     * The differently named parameter behaves exactly like the other QueryMap arguments.
     */
    @GET("user.v1/comment/index")
    fun getComments(@QueryMap jsonObject: JSONObject): Observable<HttpResult<CommentListBean>>
    @FormUrlEncoded
    @POST("user.v1/comment/setReply")
    fun setReply(@FieldMap jsonObject: JSONObject): Observable<HttpResult<Any>>

    @POST("user.v1/comment/giveFabulous")
    fun giveFabulous(@Body jsonObject: JSONObject): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("user.v1/comment/setComment")
    fun setComment(@FieldMap jsonObject: JSONObject): Observable<HttpResult<Any>>

    @GET("system.v1/common/init")
    fun initApp(@QueryMap jsonObject: JSONObject): Observable<HttpResult<UpDataVBean>>


    /**
     * getStockRemindMessages requests this same path but decodes StockRemindMsgListBean. Which
     * method the caller picks decides how the identical response is parsed.
     */
    @GET("user.v1/notice/index")
    fun getMessageReminders(@QueryMap jsonObject: JSONObject): Observable<HttpResult<MessageRemindListBean>>


    @GET("user.v1/warn/warnList")
    fun getWarnList(@QueryMap jsonObject: JSONObject): Observable<HttpResult<MineWarningBean>>


    @GET("user.v1/warn/getWarn")
    fun getWarnDetails(@QueryMap jsonObject: JSONObject): Observable<HttpResult<WarnDetailsBean>>

    /**
     * The SMS send is a GET, so its arguments, such as the phone number, travel in the URL query
     * rather than a body.
     */
    @GET("system.v1/sms/send")
    fun sendSms(@QueryMap jsonObject: JSONObject): Observable<HttpResult<Any>>


    @GET("user.v1/user/index")
    fun getUserInfo(@QueryMap jsonObject: JSONObject): Observable<HttpResult<UserBean>>

    /**
     * loginByMobile, login and register all post form fields and decode the same LoginBean.
     */
    @FormUrlEncoded
    @POST("user.v1/user/mobilelogin")
    fun loginByMobile(@FieldMap body: JSONObject): Observable<HttpResult<LoginBean>>

    @FormUrlEncoded
    @POST("user.v1/user/login")
    fun login(@FieldMap body: JSONObject): Observable<HttpResult<LoginBean>>

    @FormUrlEncoded
    @POST("user.v1/user/register")
    fun register(@FieldMap body: JSONObject): Observable<HttpResult<LoginBean>>


    @GET("market.v1/quota/getBasicDetail")
    suspend fun getBasicDetail(@QueryMap body: JSONObject): HttpResult<BasicDetailBean>


    /**
     * This shares order.v1/order/createOrder with createOrder and is distinguished only by GET.
     * The nullable type argument makes Kotlin callers treat the PtTradeBean payload as possibly
     * null.
     */
    @GET("order.v1/order/createOrder")
    fun fetchCreateOrder(@QueryMap jsonObject: JSONObject): Observable<HttpResult<PtTradeBean?>>

    /**
     * This posts the JSON body to the same path the GET above reads from. Its payload is untyped
     * and nullable.
     */
    @POST("order.v1/order/createOrder")
    fun createOrder(@Body jsonObject: JSONObject): Observable<HttpResult<Any?>>

    @POST("order.v1/order/amendOrder")
    fun amendOrder(@Body jsonObject: JSONObject): Observable<HttpResult<Any?>>

    @POST("order.v1/order/cancelOrder")
    fun cancelOrder(@Body jsonObject: JSONObject): Observable<HttpResult<Any?>>

    @GET("market.v1/market/turbine")
    fun getTurbineWarrants(@QueryMap jsonObject: JSONObject): Observable<HttpResult<WarrantsListBean>>


    @GET("market.v1/symbol/popular")
    fun getPopularStocks(@QueryMap jsonObject: JSONObject): Observable<HttpResult<MarkHotStockListBean>>

    @GET("market.v1/market/getRanking")
    fun getRanking(@QueryMap jsonObject: JSONObject): Observable<HttpResult<RankingListBean>>

    @GET("market.v1/market/amtFlow")
    fun getAmountFlow(@QueryMap jsonObject: JSONObject): Observable<HttpResult<MarketCNBean>>

    @GET("market.v1/market/gainDistribute")
    fun getGainDistribution(@QueryMap jsonHeader: JSONObject): Observable<HttpResult<GainDistributeBean>>

    @GET("market.v1/quota/getDetail")
    fun getStockDetails(@QueryMap jsonObject: JSONObject): Observable<HttpResult<StockDetailsBean>>

    /**
     * The response decodes straight into the charting library's KLineBean. getTimeLine does the
     * same with FenShiBean, and getGrailIndex with StockIndexBean.
     */
    @GET("market.v1/quota/kLine")
    fun getKLine(@QueryMap jsonObject: JSONObject): Observable<HttpResult<KLineBean>>

    @GET("market.v1/quota/getMore")
    fun getStockDetailsMore(@QueryMap jsonObject: JSONObject): Observable<HttpResult<StockDetailsMoreBean>>

    @GET("market.v1/quota/stockTrade")
    fun getStockTrades(@QueryMap jsonObject: JSONObject): Observable<HttpResult<MXListBean>>

    @GET("market.v1/quota/stockPankou")
    fun getStockPankou(@QueryMap jsonObject: JSONObject): Observable<HttpResult<WDListBean>>
    
    @GET("system.v1/common/exchange/rate")
    fun getExchangeRate(@QueryMap jsonObject: JSONObject): Observable<HttpResult<RateBean>>


    
    
    @GET("market.v1/quota/index")
    fun getIndexQuota(@QueryMap jsonObject: JSONObject): Observable<HttpResult<StockIndexSingleBean>>
    @FormUrlEncoded
    @POST("user.v1/user/changePwd")
    fun changePassword(@FieldMap jsonObject: JSONObject): Observable<HttpResult<Any>>
    @FormUrlEncoded
    @POST("user.v1/user/changemobile")
    fun changeMobile(@FieldMap jsonObject: JSONObject): Observable<HttpResult<Any>>
    @FormUrlEncoded
    @POST("user.v1/user/profile")
    fun updateProfile(@FieldMap jsonObject: JSONObject): Observable<HttpResult<Any>>
    @Multipart
    @POST("system.v1/common/uploads")
    fun uploads(@PartMap map: Map<String, RequestBody>): Observable<HttpResult<UploadsBean>>

    @Multipart
    @POST("system.v1/common/uploads")
    fun uploadParts(@Part file: List<MultipartBody.Part>): Observable<HttpResult<UploadsBean>>

    // Fetches the raw body of an absolute URL
    @GET
    fun downloadFile(@Url url: String): Flowable<ResponseBody>

    /**
     * Mirrors fetchCreateOrder. The GET on the amendOrder path reads a nullable PtTradeBean, while
     * amendOrder posts to the same path.
     */
    @GET("order.v1/order/amendOrder")
    fun getAmendOrder(@QueryMap jsonObject: JSONObject): Observable<HttpResult<PtTradeBean?>>

    @GET("market.v1/quota/timeLine")
    fun getTimeLine(@QueryMap jsonObject: JSONObject): Observable<HttpResult<FenShiBean>>

    @GET("market.v1/symbol/margin")
    fun getMarginSymbols(@QueryMap jsonObject: JSONObject): Observable<HttpResult<RqBean>>

    @GET("market.v1/symbol/finance")
    fun getFinanceSymbol(@QueryMap jsonObject: JSONObject): Observable<HttpResult<RzBean>>


    /**
     * The simulate.v1 version is a suspend call. getSecuritiesAccount decodes the same
     * SecuritiesAccountBean from order.v1 through an Observable, with a nullable payload.
     */
    @GET("simulate.v1/asset/account")
    suspend fun getSimulateAccount(@QueryMap jsonObject: JSONObject): HttpResult<SecuritiesAccountBean>


    @GET("order.v1/tradeRecord/record")
    fun getTradeRecords(@QueryMap jsonObject: JSONObject): Observable<HttpResult<TradeRecordListBean?>>


    @GET("order.v1/asset/securities")
    fun getSecuritiesAccount(@QueryMap jsonObject: JSONObject): Observable<HttpResult<SecuritiesAccountBean?>>

    @GET("simulate.v1/asset/position/info")
    suspend fun getPositionInfo(@QueryMap jsonObject: JSONObject): HttpResult<PositionDetailBean>

    @FormUrlEncoded
    @POST("user.v1/user/setTradePwd")
    fun setTradePassword(@FieldMap jsonObject: JSONObject): Observable<HttpResult<Any>>
    @FormUrlEncoded
    @POST("user.v1/user/resetpwd")
    fun resetPassword(@FieldMap jsonObject: JSONObject): Observable<HttpResult<Any>>
    @FormUrlEncoded
    @POST("user.v1/user/checkTradePwd")
    fun checkTradePassword(@FieldMap jsonObject: JSONObject): Observable<HttpResult<Any>>

    /**
     * This path begins directly with v1/ and has no service prefix, so it resolves to the base URL
     * path plus v1/asset/position/splits.
     */
    @GET("v1/asset/position/splits")
    suspend fun getPositionSplits(@QueryMap jsonObject: JSONObject): HttpResult<SplitsRecordBean>

    /**
     * A JSON body goes in and a FareBean comes back. Being suspend, it throws on HTTP or network
     * failure.
     */
    @POST("order.v1/order/check")
    suspend fun checkOrderFee(@Body jsonObject: JSONObject): HttpResult<FareBean>

    @GET("system.v1/sms/check")
    suspend fun checkSms(@QueryMap jsonObject: JSONObject): HttpResult<Any>
    /**
     * It uses form fields like setAccountPwd, but under user.v1 with a relative path and as a
     * suspend call.
     */
    @FormUrlEncoded
    @POST("user.v1/account/set/pass")
    suspend fun setAccountPassword(@FieldMap body: JSONObject): HttpResult<Any>

    @FormUrlEncoded
    @POST("user.v1/account/reset/pass")
    suspend fun resetAccountPassword(@FieldMap body: JSONObject): HttpResult<Any>

    @GET("simulate.v1/asset/list")
    suspend fun getSimulateAssets(@QueryMap jsonObject: JSONObject): HttpResult<SimulateAssetListBean>


    /**
     * Reset and delete both send a JSON body. Each returns only an untyped HttpResult, so the
     * wrapper's own fields are all the caller gets.
     */
    @POST("simulate.v1/asset/reset")
    suspend fun resetSimulateAsset(@Body jsonObject: JSONObject): HttpResult<Any>


    @POST("simulate.v1/asset/delete")
    suspend fun deleteSimulateAsset(@Body jsonObject: JSONObject): HttpResult<Any>


    /**
     * The parameterless plate call and the parameterized plates call below decode the same
     * PlateListBean.
     */
    @GET("market.v1/market/preferred/plate")
    suspend fun getPreferredPlate(): HttpResult<PlateListBean>

    @GET("market.v1/market/preferred/plates")
    suspend fun getPreferredPlates(@QueryMap jsonObject: JSONObject): HttpResult<PlateListBean>


    @GET("simulate.v1/asset/profit/line")
    suspend fun getProfitLine(@QueryMap jsonObject: JSONObject): HttpResult<ProfitLineListBean>

    @GET("simulate.v1/order/record")
    suspend fun getSimulateOrderRecords(@QueryMap jsonObject: JSONObject): HttpResult<TradeRecordListBean>

    /**
     * Unlike the surrounding simulate.v1 calls, order creation is exposed as an Observable.
     */
    @POST("simulate.v1/order/create")
    fun createSimulateOrder(@Body jsonObject: JSONObject): Observable<HttpResult<Any>>


    @GET("order.v1/asset/record")
    fun getAssetRecord(@QueryMap jsonObject: JSONObject): Observable<HttpResult<CapitalFlowBean>>

    /**
     * A POST with no parameters still carries a body, so Retrofit sends an empty one.
     * getAccountTypes reads the same path with GET.
     */
    @POST("order.v1/asset/upgrade")
    fun upgradeAsset(): Observable<HttpResult<Any>>

    @GET("order.v1/asset/upgrade")
    fun getAccountTypes(): Observable<HttpResult<AccountTypeListBean>>


    /**
     * It likewise posts an empty body, because no parameter supplies one.
     */
    @POST("user.v1/user/applyFinanceAccount")
    fun applyFinanceAccount(): Observable<HttpResult<Any>>


    @GET("market.v1/market/witSearch")
    fun searchWit(@QueryMap jsonObject: JSONObject): Observable<HttpResult<ZnxgResultBean>>

    @GET("market.v1/market/industry")
    fun getIndustryStocks(@QueryMap jsonObject: JSONObject?): Observable<HttpResult<ZnxgHyBean>>

    @GET("market.v1/market/screener")
    fun getScreener(): Observable<HttpResult<ZnxgBean>>


    @GET("user.v1/strategy/list")
    fun getStrategyList(): Observable<HttpResult<StrgtegyListBean>>


    /**
     * Deletion is a GET whose strategy identifiers ride in the query string.
     */
    @GET("user.v1/strategy/delete")
    fun deleteStrategy(@QueryMap jsonObject: JSONObject): Observable<HttpResult<Any>>


    /**
     * This form post decodes InsertStrategyBean, like saveStrategy at user.v1/strategy/save.
     */
    @FormUrlEncoded
    @POST("user.v1/strategy/insert")
    fun insertStrategy(@FieldMap jsonObject: JSONObject): Observable<HttpResult<InsertStrategyBean>>


    @GET("market.v1/quota/broker")
    fun getBrokerQuota(@QueryMap jsonObject: JSONObject): Observable<HttpResult<JJDLBean>>


    @GET("market.v1/market/brokers")
    fun getBrokers(): Observable<HttpResult<BrokersBean>>

    /**
     * The IPO list, waitListed and listed calls all decode IPOListBean and differ only in path and
     * query.
     */
    @GET("market.v1/IPO/IPOs")
    suspend fun getIpoList(@QueryMap jsonObject: JSONObject): HttpResult<IPOListBean>

    @GET("market.v1/IPO/waitListed")
    suspend fun getWaitListedIpos(@QueryMap jsonObject: JSONObject): HttpResult<IPOListBean>


    @GET("market.v1/IPO/listed")
    suspend fun getListedIpos(@QueryMap jsonObject: JSONObject): HttpResult<IPOListBean>

    @GET("market.v1/IPO/detail")
    fun getIpoDetail(@QueryMap jsonObject: JSONObject): Observable<HttpResult<IPODetailsBean>>

    /**
     * The GET reads IPOCreateGetBean from order.v1/IPO/create, and submitIpo posts to the same
     * path. The HTTP method alone separates them.
     */
    @GET("order.v1/IPO/create")
    fun createIpo(@QueryMap jsonObject: JSONObject): Observable<HttpResult<IPOCreateGetBean>>


    @POST("order.v1/IPO/create")
    fun submitIpo(@Body jsonObject: JSONObject): Observable<HttpResult<Any>>


    @POST("order.v1/IPO/cancel")
    fun cancelIpo(@Body jsonObject: JSONObject): Observable<HttpResult<Any>>


    @POST("order.v1/IPO/amend")
    fun amendIpo(@Body jsonObject: JSONObject): Observable<HttpResult<Any>>


    @GET("order.v1/IPO/record")
    suspend fun getIpoRecords(@QueryMap jsonObject: JSONObject): HttpResult<SubscribeRecordListBean>

    @GET("order.v1/IPO/record/detail")
    fun getIpoRecordDetail(@QueryMap jsonObject: JSONObject): Observable<HttpResult<IPOSubscribeDetailsBean>>

    @GET("order.v1/asset/list")
    suspend fun getAssetList(@QueryMap jsonObject: JSONObject): HttpResult<AssetListBean>

    /**
     * This POST shares order.v1/exchange/confirm with getExchangeConfirm, which reads a
     * CurrencyExchangeBean there with GET.
     */
    @POST("order.v1/exchange/confirm")
    fun confirmExchange(@Body jsonObject: JSONObject): Observable<HttpResult<Any>>

    @GET("order.v1/exchange/confirm")
    fun getExchangeConfirm(@QueryMap jsonObject: JSONObject): Observable<HttpResult<CurrencyExchangeBean>>

    /**
     * It takes no parameters and returns an untyped result, so the outcome is carried by
     * HttpResult itself or by a thrown exception.
     */
    @GET("order.v1/validate/checkAssetAccount")
    suspend fun checkAssetAccount(): HttpResult<Any>


    @GET("order.v1/exchange/record")
    fun getExchangeRecords(@QueryMap jsonObject: JSONObject): Observable<HttpResult<ExchangeRecordListBean>>

    @POST("user.v1/user/setSsid")
    fun setSsid(@Body jsonObject: JSONObject): Observable<HttpResult<Any>>


    /**
     * The password check is a form post returning an untyped result. checkLogin below sends JSON
     * and decodes CheckLoginTradeBean as a suspend call.
     */
    @FormUrlEncoded
    @POST("user.v1/validate/checkPassword")
    fun checkPassword(@FieldMap jsonObject: JSONObject): Observable<HttpResult<Any>>

    @POST("user.v1/validate/checkLogin")
    suspend fun checkLogin(@Body jsonObject: JSONObject): HttpResult<CheckLoginTradeBean>

    /**
     * A GET on user.v1/notice/readAll decodes UnReadCountBean.
     */
    @GET("user.v1/notice/readAll")
    fun getUnreadCount(): Observable<HttpResult<UnReadCountBean>>

    @GET("order.v1/payment/currency")
    suspend fun getDepositCurrencies(): HttpResult<DepositCurrencyListBean>

    @GET("order.v1/payment/region")
    suspend fun getDepositRegions(@QueryMap jsonObject: JSONObject): HttpResult<CurrencyRegionListBean>

    @GET("order.v1/payment/bank")
    suspend fun getDepositBanks(): HttpResult<DepositBankListBean>

    /**
     * Binding uses form fields. untieBankCard sends a JSON body to the same bankCard prefix.
     */
    @FormUrlEncoded
    @POST("user.v1/bankCard/bandCard")
    fun bindBankCard(@FieldMap jsonObject: JSONObject): Observable<HttpResult<Any>>

    @POST("user.v1/bankCard/untieBand")
    fun untieBankCard(@Body jsonObject: JSONObject): Observable<HttpResult<Any>>

    @GET("user.v1/bankCard/info")
    fun getBankCardInfo(@QueryMap jsonObject: JSONObject): Observable<HttpResult<BankCardInfoBean>>

    /**
     * The deposit and withdrawal summary, currency and bank lookups take no parameters and are all
     * suspend calls.
     */
    @GET("order.v1/payment/summary")
    suspend fun getDepositSummary(): HttpResult<DepositInfoListBean>

    @GET("order.v1/payment/bank/info")
    suspend fun getBankInfo(@QueryMap jsonObject: JSONObject): HttpResult<BankInfoBean>

    @GET("order.v1/draw/currency")
    suspend fun getDrawCurrencies(): HttpResult<DrawCurrencyListBean>

    @GET("user.v1/bankCard/index")
    suspend fun getBankCards(): HttpResult<BankCardListBean>

    @GET("order.v1/draw/summary")
    suspend fun getDrawSummary(): HttpResult<DrawListInfoBean>

    @GET("market.v1/market/preferred/plate/info")
    suspend fun getPreferredPlateStocks(@QueryMap jsonObject: JSONObject): HttpResult<PlateStockListBean>


    @GET("market.v1/market/preferred/info")
    suspend fun getPreferredInfo(@QueryMap jsonObject: JSONObject): HttpResult<PlateInfoBean>


    @GET("user.v1/user/myQuotation")
    suspend fun getMyQuotation(): HttpResult<SdHqListBean>

    @POST("simulate.v1/order/cancel")
    suspend fun cancelSimulateOrder(@Body jsonObject: JSONObject): HttpResult<Any>

    /**
     * Deposit and draw record queries are paged or filtered only through whatever the JSONObject
     * holds.
     */
    @GET("order.v1/payment/record")
    suspend fun getDepositRecords(@QueryMap jsonObject: JSONObject): HttpResult<DepositListBean>

    @GET("order.v1/draw/record")
    suspend fun getDrawRecords(@QueryMap jsonObject: JSONObject): HttpResult<DrawListBean>

    /**
     * Withdrawal confirmation is a suspend call. Payment confirmation below is an Observable and
     * decodes PostPaymentBean.
     */
    @POST("order.v1/draw/confirm")
    suspend fun confirmDraw(@Body jsonObject: JSONObject): HttpResult<Any>

    @POST("order.v1/payment/confirm")
    fun confirmPayment(@Body jsonObject: JSONObject): Observable<HttpResult<PostPaymentBean>>

    @GET("order.v1/tradeRecord/chargeRecord")
    fun getChargeRecords(@QueryMap jsonObject: JSONObject): Observable<HttpResult<Jybean>>

    /**
     * Fetching sign-in info uses query parameters, while signIn posts a JSON body.
     */
    @GET("active.v1/integration/getSignInfo")
    fun getSignInfo(@QueryMap jsonObject: JSONObject): Observable<HttpResult<SignInfoBean>>

    @POST("active.v1/integration/signIn")
    fun signIn(@Body jsonObject: JSONObject): Observable<HttpResult<Any>>

    @GET("market.v1/symbol/margin/info")
    fun getMarginInfo(@QueryMap jsonObject: JSONObject): Observable<HttpResult<RzRqDetailsBean>>

    @GET("info.v1/problem/margin/related")
    fun getMarginRelated(@QueryMap jsonObject: JSONObject): Observable<HttpResult<RzRqInfoListBean>>

    @GET("user.v1/notice/typeList")
    fun getMsgTypes(): Observable<HttpResult<MsgTypeListBean>>

    /**
     * This reuses user.v1/notice/index with a StockRemindMsgListBean payload, as noted for
     * getMessageReminders.
     */
    @GET("user.v1/notice/index")
    fun getStockRemindMessages(@QueryMap jsonObject: JSONObject): Observable<HttpResult<StockRemindMsgListBean>>

    /**
     * Feedback is submitted as form fields. getFeedbackList below reads entries as a suspend call.
     */
    @FormUrlEncoded
    @POST("user.v1/feedback/create")
    fun submitFeedback(@FieldMap jsonObject: JSONObject): Observable<HttpResult<Any>>

    @GET("user.v1/feedback/index")
    suspend fun getFeedbackList(@QueryMap jsonObject: JSONObject): HttpResult<FeedBackListBean>

    /**
     * The match list, join and achievement calls are all suspend and belong to simulate.v1.
     */
    @GET("simulate.v1/match/list")
    suspend fun getMatchList(@QueryMap jsonObject: JSONObject): HttpResult<SimulateGameListBean>

    @POST("simulate.v1/match/join")
    suspend fun joinMatch(@Body jsonObject: JSONObject): HttpResult<Any>


    @GET("simulate.v1/match/achievement")
    suspend fun getMatchAchievement(@QueryMap jsonObject: JSONObject): HttpResult<SimulateHistoryListBean>

    @GET("user.v1/account/list")
    suspend fun getAccountList(): HttpResult<AccountListBean>

    @POST("user.v1/account/login")
    suspend fun loginAccount(@Body jsonObject: JSONObject): HttpResult<Any>

    /**
     * This suspend logout posts to user.v1/account/logout, a different path from logoutUser's
     * Observable call to user.v1/user/logout.
     */
    @POST("user.v1/account/logout")
    suspend fun logout(@Body body: JSONObject): HttpResult<Any>

    @GET("user.v1/notice/pushSetting")
    fun getPushSetting(): Observable<HttpResult<PushListIndexBean>>

    /**
     * It updates push settings as form fields, and getPushSetting reads them back without
     * parameters.
     */
    @FormUrlEncoded
    @POST("user.v1/notice/setPush")
    fun setPush(@FieldMap jsonObject: JSONObject): Observable<HttpResult<Any>>
}
