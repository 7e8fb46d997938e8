/*
 * Holds request paths as string constants, with no logic. Most paths take the form
 * service.version/resource/action, such as user.v1/user/login, across the user, system, market,
 * order, info, simulate, open and active services. Two entries instead start with /api/ and one
 * starts with v1/. These are compile-time constants, so Java copies their values into every class
 * that reads them, and a change here reaches those classes only when they are recompiled.
 * MARKET_PLATE_INFO and MARKET_PLATE_DETAIL hold the same path, so editing one leaves the other
 * unchanged.
 */
package http;

/**
 * 多接口地址目录
 */
public class ApiPaths {

    /**
     * 当前用户个人信息
     */
    public static final String USER_INDEX = "user.v1/user/index";

    /**
     * 用户信息
     */
    public static final String USER_PROFILE = "user.v1/user/profile";

    /**
     * 单文件上传
     */
    public static final String COMMON_UPLOAD = "system.v1/common/upload";

    /**
     * 多文件上传
     */
    public static final String COMMON_UPLOADS = "system.v1/common/uploads";

    /**
     * 快速登录
     */
    public static final String USER_MOBILE_LOGIN = "user.v1/user/mobilelogin";

    /**
     * 发送验证码
     */
    public static final String SMS_SEND = "system.v1/sms/send";

    /**
     * 验证验证码
     */
    public static final String SMS_CHECK = "system.v1/sms/check";

    /**
     * 密码登录
     */
    public static final String USER_LOGIN = "user.v1/user/login";

    /**
     * 重置密码
     */
    public static final String USER_RESET_PASSWORD = "user.v1/user/resetpwd";

    /**
     * One of two entries that start with a slash and an /api/ prefix instead of a service.v1
     * segment; SUN_MON_STATEMENT_API is the other. It is a separate path from
     * ACCOUNT_SET_PASSWORD, which is user.v1/account/set/pass.
     */
    public static final String ACCOUNT_SET_PWD_API = "/api/account/setPwd";

    /**
     * 退出登录
     */
    public static final String USER_LOGOUT = "user.v1/user/logout";

    /**
     * 修改手机号码
     */
    public static final String USER_CHANGE_MOBILE = "user.v1/user/changemobile";

    /**
     * 修改密码
     */
    public static final String USER_CHANGE_PASSWORD = "user.v1/user/changePwd";

    /**
     * Part of the user.v1/user group along with login, logout and the password changes; the action
     * segment keeps its camel case, setSsid.
     */
    public static final String USER_SET_SSID = "user.v1/user/setSsid";

    /**
     * 获取预警列表
     */
    public static final String WARN_LIST = "user.v1/warn/warnList";

    /**
     * 获取自选股列表
     */
    public static final String OPTIONAL_INDEX = "user.v1/optional/index";

    /**
     * 添加自选股
     */
    public static final String OPTIONAL_INSERT = "user.v1/optional/insert";

    /**
     * 删除自选股
     */
    public static final String OPTIONAL_DELETE = "user.v1/optional/delete";

    /**
     * Belongs to the market.v1/quota group alongside QUOTA_INDEX, QUOTA_DETAIL and the chart
     * paths; its action segment is grailIndex.
     */
    public static final String QUOTA_GRAIL_INDEX = "market.v1/quota/grailIndex";

    /**
     * 获取指标
     */
    public static final String QUOTA_INDEX = "market.v1/quota/index";

    /**
     * 获取列表
     */
    public static final String MARKET_INDEX = "market.v1/market/index";

    /**
     * 获取存款币种
     */
    public static final String PAYMENT_CURRENCY = "order.v1/payment/currency";

    /**
     * Sits in the order.v1/payment group next to PAYMENT_CURRENCY, which differs only in the last
     * segment.
     */
    public static final String PAYMENT_REGION = "order.v1/payment/region";

    /**
     * 取款币种列表
     */
    public static final String DRAW_CURRENCY = "order.v1/draw/currency";

    /**
     * 查询银行卡信息
     */
    public static final String BANK_CARD_INDEX = "user.v1/bankCard/index";

    /**
     * 银行卡解绑
     */
    public static final String BANK_CARD_UNBIND = "user.v1/bankCard/untieBand";

    /**
     * 银行卡绑定
     */
    public static final String BANK_CARD_BIND = "user.v1/bankCard/bandCard";

    /**
     * 获取指标走势
     */
    public static final String QUOTA_DETAIL = "market.v1/quota/getDetail";

    /**
     * 获取预警详情
     */
    public static final String WARN_GET = "user.v1/warn/getWarn";

    /**
     * 设置预警
     */
    public static final String WARN_SET = "user.v1/warn/setWarn";

    /**
     * A market.v1/market path whose action carries a get prefix, getRanking, unlike sibling
     * actions such as index or plateList.
     */
    public static final String MARKET_RANKING = "market.v1/market/getRanking";

    /**
     * Shares the confirm action with DRAW_CONFIRM and EXCHANGE_CONFIRM; the three differ only in
     * the payment, draw or exchange segment under order.v1.
     */
    public static final String PAYMENT_CONFIRM = "order.v1/payment/confirm";

    /**
     * 存款记录
     */
    public static final String PAYMENT_RECORD = "order.v1/payment/record";

    /**
     * 获取收益分布
     */
    public static final String MARKET_GAIN_DISTRIBUTION = "market.v1/market/gainDistribute";

    /**
     * 取款记录
     */
    public static final String DRAW_RECORD = "order.v1/draw/record";

    /**
     * 存款汇总表
     */
    public static final String PAYMENT_SUMMARY = "order.v1/payment/summary";

    /**
     * 取款汇总表
     */
    public static final String DRAW_SUMMARY = "order.v1/draw/summary";

    /**
     * 查询账户银行卡信息
     */
    public static final String BANK_CARD_INFO = "user.v1/bankCard/info";

    /**
     * 取款
     */
    public static final String DRAW_INDEX = "order.v1/draw/index";

    /**
     * 获取消息列表
     */
    public static final String NOTICE_INDEX = "user.v1/notice/index";

    /**
     * 获取消息类别列表
     */
    public static final String NOTICE_TYPE_LIST = "user.v1/notice/typeList";

    /**
     * K线数据
     */
    public static final String QUOTA_KLINE = "market.v1/quota/kLine";

    /**
     * 分时图
     */
    public static final String QUOTA_TIMELINE = "market.v1/quota/timeLine";

    /**
     * Another market.v1/quota path with the get prefix, like getDetail and getBasicDetail.
     */
    public static final String QUOTA_MORE = "market.v1/quota/getMore";

    /**
     * 获取热门信息
     */
    public static final String HOT_INFORMATION = "info.v1/information/hotInformation";

    /**
     * 评论列表
     */
    public static final String COMMENT_INDEX = "user.v1/comment/index";

    /**
     * Reply action in the user.v1/comment group, which also holds COMMENT_INDEX, COMMENT_SET and
     * COMMENT_GIVE_FABULOUS.
     */
    public static final String COMMENT_SET_REPLY = "user.v1/comment/setReply";

    /**
     * Differs from COMMENT_SET_REPLY only in the last segment, setComment against setReply, so the
     * two are easy to swap when editing.
     */
    public static final String COMMENT_SET = "user.v1/comment/setComment";

    /**
     * 获取充值列表
     */
    public static final String CHARGE_RECORD = "order.v1/tradeRecord/chargeRecord";

    /**
     * 点赞评论/回复
     */
    public static final String COMMENT_GIVE_FABULOUS = "user.v1/comment/giveFabulous";

    /**
     * 获取热门列表
     */
    public static final String SYMBOL_POPULAR = "market.v1/symbol/popular";

    /**
     * 自选股排序
     */
    public static final String OPTIONAL_SORT = "user.v1/optional/sort";

    /**
     * 删除预警
     */
    public static final String WARN_DELETE = "user.v1/warn/delete";

    /**
     * 获取资金流向
     */
    public static final String MARKET_AMOUNT_FLOW = "market.v1/market/amtFlow";

    /**
     * 搜索结果
     */
    public static final String SEARCH_INDEX = "user.v1/search/index";

    /**
     * 检查交易密码
     */
    public static final String USER_CHECK_TRADE_PASSWORD = "user.v1/user/checkTradePwd";

    /**
     * 历史搜索列表
     */
    public static final String SEARCH_HISTORY = "user.v1/search/history";

    /**
     * 获取券商列表
     */
    public static final String MARKET_BROKERS = "market.v1/market/brokers";

    /**
     * 删除搜索历史
     */
    public static final String SEARCH_DELETE = "user.v1/search/delete";

    /**
     * 资产列表
     */
    public static final String ASSET_LIST = "order.v1/asset/list";

    /**
     * 查询相关新闻
     */
    public static final String STOCK_NEWS = "info.v1/stockBasic/news";

    /**
     * 查询货币汇率
     */
    public static final String COMMON_EXCHANGE_RATE = "system.v1/common/exchange/rate";

    /**
     * 查询相关公告
     */
    public static final String STOCK_NOTICE = "info.v1/stockBasic/notice";


    /**
     * Part of the order.v1/asset group with ASSET_LIST, ASSET_MASTER, ASSET_SECURITIES and
     * ASSET_RECORD.
     */
    public static final String ASSET_UPGRADE = "order.v1/asset/upgrade";


    /**
     * The simulate.v1 counterpart, SIMULATE_ORDER_CREATE, ends in order/create rather than
     * order/createOrder.
     */
    public static final String ORDER_CREATE = "order.v1/order/createOrder";

    /**
     * 个股 逐笔交易 列表
     */
    public static final String MARKET_TURBINE = "market.v1/market/turbine";

    /**
     * Member of the info.v1/stockBasic group with STOCK_NEWS, STOCK_NOTICE and
     * STOCK_NEWS_CALENDAR.
     */
    public static final String STOCK_PROFILE = "info.v1/stockBasic/profile";


    /**
     * Uses the plain action check, while its order.v1/order siblings append Order, as in
     * createOrder, cancelOrder and amendOrder.
     */
    public static final String ORDER_CHECK = "order.v1/order/check";


    /**
     * Ends in cancelOrder, whereas SIMULATE_ORDER_CANCEL and IPO_CANCEL use a bare cancel under
     * simulate.v1/order and order.v1/IPO.
     */
    public static final String ORDER_CANCEL = "order.v1/order/cancelOrder";

    /**
     * 获取基础行情
     */
    public static final String QUOTA_BASIC_DETAIL = "market.v1/quota/getBasicDetail";

    /**
     * 板块列表
     */
    public static final String MARKET_PLATE_LIST = "market.v1/market/plateList";

    /**
     * 标记已读(全部)
     */
    public static final String NOTICE_READ_ALL = "user.v1/notice/readAll";

    /**
     * 板块详情接口
     */
    public static final String MARKET_PLATE_INFO = "market.v1/market/plateInfo";

    /**
     * The only path that begins with v1/ and has no service segment in front of it;
     * SIMULATE_POSITION_INFO, by contrast, is simulate.v1/asset/position/info.
     */
    public static final String POSITION_SPLITS = "v1/asset/position/splits";

    /**
     * 获取配置项
     */
    public static final String COMMON_INIT = "system.v1/common/init";

    /**
     * 广告列表
     */
    public static final String DISCOVER_BANNER = "info.v1/discover/banner";

    /**
     * 新建反馈
     */
    public static final String FEEDBACK_CREATE = "user.v1/feedback/create";

    /**
     * First of four market.v1/market/preferred paths; this string is also the leading part of
     * PREFERRED_PLATE_INFO.
     */
    public static final String PREFERRED_PLATE = "market.v1/market/preferred/plate";

    /**
     * 资金计算
     */
    public static final String COMMON_RECKON = "system.v1/common/reckon";

    /**
     * Equals the PREFERRED_PLATE path followed by /info.
     */
    public static final String PREFERRED_PLATE_INFO = "market.v1/market/preferred/plate/info";

    /**
     * 银行卡信息
     */
    public static final String PAYMENT_BANK_INFO = "order.v1/payment/bank/info";

    /**
     * Puts info directly under preferred, without the plate segment that PREFERRED_PLATE_INFO has.
     */
    public static final String PREFERRED_INFO = "market.v1/market/preferred/info";

    /**
     * 意见反馈列表
     */
    public static final String FEEDBACK_INDEX = "user.v1/feedback/index";

    /**
     * Differs from PREFERRED_PLATE only by the trailing s, plates against plate.
     */
    public static final String PREFERRED_PLATES = "market.v1/market/preferred/plates";

    /**
     * 验证密码
     */
    public static final String CHECK_PASSWORD = "user.v1/validate/checkPassword";

    /**
     * 板块详情
     */
    public static final String MARKET_PLATE_DETAIL = "market.v1/market/plateInfo";

    /**
     * In the info.v1/discover group with DISCOVER_BANNER and the action paths; MARKET_INDUSTRY is
     * a separate path under market.v1/market.
     */
    public static final String DISCOVER_INDUSTRY_TRENDS = "info.v1/discover/industry/trends";

    /**
     * 盘口
     */
    public static final String STOCK_ORDER_BOOK = "market.v1/quota/stockPankou";

    /**
     * 成交
     */
    public static final String STOCK_TRADE = "market.v1/quota/stockTrade";

    /**
     * Another info.v1/stockBasic path, next to STOCK_NEWS and STOCK_NOTICE.
     */
    public static final String STOCK_NEWS_CALENDAR = "info.v1/stockBasic/newsCalendar";

    /**
     * 用户账户信息，基本信息
     */
    public static final String USER_ASSET_ACCOUNT = "user.v1/user/assetAccount";

    /**
     * 折叠发现内容列表
     */
    public static final String DISCOVER_ACTION_SUMMARY = "info.v1/discover/action/summary";

    /**
     * Part of market.v1/symbol with SYMBOL_POPULAR, SYMBOL_MARGIN and SYMBOL_MARGIN_INFO.
     */
    public static final String SYMBOL_FINANCE = "market.v1/symbol/finance";

    /**
     * 发现关注
     */
    public static final String DISCOVER_ACTION = "info.v1/discover/action";

    /**
     * 获取保证金列表
     */
    public static final String SYMBOL_MARGIN = "market.v1/symbol/margin";

    /**
     * 选股器
     */
    public static final String MARKET_SCREENER = "market.v1/market/screener";

    /**
     * 设置交易密码
     */
    public static final String USER_SET_TRADE_PASSWORD = "user.v1/user/setTradePwd";

    /**
     * A search under market.v1/market, separate from SEARCH_INDEX, SEARCH_HISTORY and
     * SEARCH_DELETE, which live under user.v1/search.
     */
    public static final String MARKET_WIT_SEARCH = "market.v1/market/witSearch";

    /**
     * The second leading-slash /api/ entry, like ACCOUNT_SET_PWD_API; its TradeRecord segment is
     * capitalised, while the order.v1 paths spell it tradeRecord.
     */
    public static final String SUN_MON_STATEMENT_API = "/api/TradeRecord/sunMonStatement";

    /**
     * 批量添加自选股
     */
    public static final String OPTIONAL_BATCH_INSERT = "user.v1/optional/batch/insert";

    /**
     * 我的行情
     */
    public static final String USER_MY_QUOTATION = "user.v1/user/myQuotation";

    /**
     * 策略添加
     */
    public static final String STRATEGY_INSERT = "user.v1/strategy/insert";

    /**
     * Under user.v1/user beside USER_ASSET_ACCOUNT and USER_MY_QUOTATION; its action is
     * applyFinanceAccount.
     */
    public static final String USER_APPLY_FINANCE_ACCOUNT = "user.v1/user/applyFinanceAccount";

    /**
     * 策略保存
     */
    public static final String STRATEGY_SAVE = "user.v1/strategy/save";

    /**
     * 注册
     */
    public static final String USER_REGISTER = "user.v1/user/register";

    /**
     * 策略删除
     */
    public static final String STRATEGY_DELETE = "user.v1/strategy/delete";

    /**
     * ipo列表
     */
    public static final String IPO_LIST = "market.v1/IPO/IPOs";

    /**
     * 策略列表
     */
    public static final String STRATEGY_LIST = "user.v1/strategy/list";

    /**
     * 待上市列表
     */
    public static final String IPO_WAIT_LISTED = "market.v1/IPO/waitListed";

    /**
     * A market.v1/market path; the industry trends list is a different path,
     * DISCOVER_INDUSTRY_TRENDS, under info.v1/discover.
     */
    public static final String MARKET_INDUSTRY = "market.v1/market/industry";

    /**
     * 已上市列表
     */
    public static final String IPO_LISTED = "market.v1/IPO/listed";

    /**
     * 竞赛账户列表
     */
    public static final String SIMULATE_ASSET_LIST = "simulate.v1/asset/list";

    /**
     * ipo详情
     */
    public static final String IPO_DETAIL = "market.v1/IPO/detail";

    /**
     * 竞赛账户详情
     */
    public static final String SIMULATE_ASSET_ACCOUNT = "simulate.v1/asset/account";

    /**
     * ipo记录
     */
    public static final String IPO_RECORD = "order.v1/IPO/record";

    /**
     * 竞赛交易列表
     */
    public static final String SIMULATE_ORDER_RECORD = "simulate.v1/order/record";

    /**
     * ipo 记录详情
     */
    public static final String IPO_RECORD_DETAIL = "order.v1/IPO/record/detail";

    /**
     * 竞赛账户净值走势
     */
    public static final String SIMULATE_PROFIT_LINE = "simulate.v1/asset/profit/line";

    /**
     * ipo 创建
     */
    public static final String IPO_CREATE = "order.v1/IPO/create";

    /**
     * 竞赛账户下单
     */
    public static final String SIMULATE_ORDER_CREATE = "simulate.v1/order/create";

    /**
     * ipo 取消
     */
    public static final String IPO_CANCEL = "order.v1/IPO/cancel";


    /**
     * 竞赛账户重置
     */
    public static final String SIMULATE_ASSET_RESET = "simulate.v1/asset/reset";

    /**
     * ipo 修改
     */
    public static final String IPO_AMEND = "order.v1/IPO/amend";

    /**
     * 竞赛账户删除
     */
    public static final String SIMULATE_ASSET_DELETE = "simulate.v1/asset/delete";

    /**
     * 出金结算
     */
    public static final String DRAW_CONFIRM = "order.v1/draw/confirm";


    /**
     * 竞赛订单取消
     */
    public static final String SIMULATE_ORDER_CANCEL = "simulate.v1/order/cancel";

    /**
     * 结算
     */
    public static final String EXCHANGE_CONFIRM = "order.v1/exchange/confirm";

    /**
     * 竞赛赛事列表
     */
    public static final String SIMULATE_MATCH_LIST = "simulate.v1/match/list";

    /**
     * 结算记录
     */
    public static final String EXCHANGE_RECORD = "order.v1/exchange/record";

    /**
     * 竞赛赛事-成就
     */
    public static final String SIMULATE_MATCH_ACHIEVEMENT = "simulate.v1/match/achievement";

    /**
     * 检测帐号是否可以创建
     */
    public static final String CHECK_ASSET_ACCOUNT = "order.v1/validate/checkAssetAccount";

    /**
     * 竞赛赛事 - 加入赛事
     */
    public static final String SIMULATE_MATCH_JOIN = "simulate.v1/match/join";

    /**
     * 已有账号
     */
    public static final String ASSET_MASTER = "order.v1/asset/master";

    /**
     * 竞赛持仓
     */
    public static final String SIMULATE_POSITION_INFO = "simulate.v1/asset/position/info";

    /**
     * 绑定证券账户
     */
    public static final String ASSET_SECURITIES = "order.v1/asset/securities";

    /**
     * 获取银行信息
     */
    public static final String PAYMENT_BANK = "order.v1/payment/bank";

    /**
     * 交易记录列表
     */
    public static final String TRADE_RECORD = "order.v1/tradeRecord/record";

    /**
     * 登录
     */
    public static final String ACCOUNT_LOGIN = "user.v1/account/login";

    /**
     * Record path under order.v1/asset; the other order.v1 record lists sit under tradeRecord,
     * payment, draw, exchange and IPO.
     */
    public static final String ASSET_RECORD = "order.v1/asset/record";

    /**
     * 验证登录状态
     */
    public static final String CHECK_LOGIN = "user.v1/validate/checkLogin";

    /**
     * 开户前准备
     */
    public static final String OPEN_READY = "open.v1/openReady";

    /**
     * 设置密码
     */
    public static final String ACCOUNT_SET_PASSWORD = "user.v1/account/set/pass";

    /**
     * Equals the SYMBOL_MARGIN path followed by /info.
     */
    public static final String SYMBOL_MARGIN_INFO = "market.v1/symbol/margin/info";

    /**
     * Pairs with ACCOUNT_SET_PASSWORD as user.v1/account/reset/pass, and is a separate path from
     * USER_RESET_PASSWORD, which is user.v1/user/resetpwd.
     */
    public static final String ACCOUNT_RESET_PASSWORD = "user.v1/account/reset/pass";

    /**
     * 保证金关联问答列表
     */
    public static final String PROBLEM_MARGIN_RELATED = "info.v1/problem/margin/related";

    /**
     * 账户列表
     */
    public static final String ACCOUNT_LIST = "user.v1/account/list";

    /**
     * 查询相关券商
     */
    public static final String QUOTA_BROKER = "market.v1/quota/broker";

    /**
     * 登出
     */
    public static final String ACCOUNT_LOGOUT = "user.v1/account/logout";

    /**
     * 修改订单挂单价格
     */
    public static final String ORDER_AMEND = "order.v1/order/amendOrder";

    /**
     * 检测是否已经收藏
     */
    public static final String USER_CHECK_COLLECTION = "user.v1/user/checkCollection";

    /**
     * 获取用户签到信息
     */
    public static final String SIGN_INFO = "active.v1/integration/getSignInfo";

    /**
     * 签到
     */
    public static final String SIGN_IN = "active.v1/integration/signIn";


    /**
     * 国际指数
     */
    public static final String QUOTA_GLOBAL_INDEX = "market.v1/quota/globalIndex";
}
