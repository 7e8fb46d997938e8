/*
 * Groups the app's fixed values as constants in companion objects nested under one interface, so
 * callers read them as AppConstants.X or AppConstants.ParamNames.X without creating anything. The
 * groups are wait times, result and mode codes, language tags, parameter names and values,
 * stored-preference keys and relative web page paths. No group holds behaviour or calls another;
 * they only share some string values, such as "mobile", "class" and "time", which appear under
 * more than one name. Every member is a const except the three URL vars in WebPaths, which can be
 * reassigned at runtime, and each caller then reads the changed value.
 */
package app

/**
 * Declares no abstract members; it serves only as a namespace for the companion below and the
 * nested groups.
 */
interface AppConstants {
    /**
     * All four are Long. Ordered by size they run POLL_INTERVAL 100 < TIMEOUT_SHORT 3000 <
     * TIMEOUT_MEDIUM 5000 < TIMEOUT_LONG 25000, which is not their declaration order. If a wait of
     * TIMEOUT_SHORT is checked once per POLL_INTERVAL, that is 3000 / 100 = 30 checks, and
     * TIMEOUT_LONG gives 250.
     */
    companion object {
        const val TIMEOUT_SHORT = 3000L
        const val TIMEOUT_LONG = 25000L
        const val POLL_INTERVAL = 100L
        const val TIMEOUT_MEDIUM = 5000L
    }

    /**
     * The three keys are separate constants with nothing ordering or grouping them, so code
     * choosing among them must name the one it wants.
     */
    interface ApiKeys {
        companion object {
            const val KEY_ONE = "YOUR_API_KEY_1"
            const val KEY_TWO = "YOUR_API_KEY_2"
            const val KEY_THREE = "YOUR_API_KEY_3"
        }
    }

    /**
     * SUCCESS is 1, while UNAUTHORIZED 401 and PAYMENT_REQUIRED 402 carry the numbers of the HTTP
     * statuses of the same names. A check against SUCCESS and a check against these two therefore
     * test different numbering schemes. All four values are distinct, so a when over them never
     * matches two branches.
     */
    interface ResultCodes {
        companion object {
            const val SUCCESS = 1
            const val UNAUTHORIZED = 401
            const val PAYMENT_REQUIRED = 402
            const val CODE_SIX = 6
        }
    }

    /**
     * ZH_CN uses a region-tagged form while the other three are bare two-letter strings, so
     * compare them as exact, case-sensitive strings. For example, an input of "zh-cn" fails equals
     * against ZH_CN and only matches with a case-ignoring comparison.
     */
    interface LanguageCodes {
        companion object {
            const val ZH_CN = "zh-CN"
            const val TRADITIONAL = "tc"
            const val ENGLISH = "en"
            const val GERMAN = "de"
        }
    }

    //参数K名
    interface ParamKeys {
        /**
         * Keys match as exact, case-sensitive strings, and their styles differ (camelCase
         * "isFinance", snake_case "select_image_num", capitalised "MineWarningBean"), so a new key
         * must copy the string the reading side uses. PHONE and MOBILE are separate keys.
         * IS_FINANCE, SYMBOL, TYPE, MOBILE, CAPTCHA, URL and LANGUAGE equal entries in ParamNames,
         * so either constant reaches the same entry.
         */
        companion object {
            const val ALBUM = "album"
            const val LANGUAGE = "language"
            const val RJBEAN = "rjbean"
            const val QUHAO = "quhao"
            const val PHONE = "phone"
            const val TITLE = "title"
            const val PRESENT = "present"
            const val TAB = "tab"
            const val IS_FINANCE = "isFinance"
            const val SYMBOL = "symbol"
            const val SELECTED_IMAGE = "selectedImage"
            const val SELECT_IMAGE_NUM = "select_image_num"
            const val IS_ADD_FILTER = "isAddFilter"
            const val TYPE = "type"
            const val MOBILE = "mobile"
            const val CAPTCHA = "captcha"
            const val MINE_WARNING_BEAN = "MineWarningBean"
            const val URL = "url"
            const val TRADE_MODE = "tradeMode"
        }
    }

    // 请求参数取值：验证码类型、市场代码、平台
    interface ParamValues {
        /**
         * MARKET_SZSE_SSE is MARKET_SZSE and MARKET_SSE joined by a comma, so changing either of
         * those needs this value changed by hand. MARKET_HK and MARKET_HKEX are different strings
         * and never match each other. MOBILE here is the same "mobile" as ParamKeys.MOBILE and
         * ParamNames.MOBILE.
         */
        companion object {
            const val MOBILE_LOGIN = "mobilelogin"
            const val CHANGE_MOBILE = "changemobile"
            const val RESET_PWD = "resetpwd"
            const val FORGET_PWD = "forgetpwd"
            const val TRADE_LOGIN = "tradeLogin"
            const val REGISTER = "register"
            const val MOBILE = "mobile"
            const val BIND_MOBILE = "bindmobile"
            const val BIND_CARD = "bindcard"
            const val DRAW_MONEY = "drawmoney"
            const val MARKET_US = "US"
            const val MARKET_HKEX = "HKEX"
            const val MARKET_HK = "HK"
            const val MARKET_CN = "CN"
            const val MARKET_SZSE_SSE = "SZSE,SSE"
            const val MARKET_SZSE = "SZSE"
            const val MARKET_SSE = "SSE"
            const val PLATFORM_ANDROID = "Android"
        }
    }

    interface WebPaths {
        /**
         * Most entries are relative paths with no leading slash, to be appended to a base address
         * that supplies the separating "/". OPEN_WAP_INDEX_PAGE ends in "#/", so anything appended
         * after it lands inside the URL fragment rather than the query.
         */
        companion object {
            const val DOWNLOAD_PAGE = "app_page/download.html"                         //下载页面
            const val QUESTION_QUERY_PAGE = "app_page/question_query.html"             //答疑服务页面
            const val QUOTATION_CARD_PAGE = "app_page/quotation_card.html"             //证监会交易席位查询页面
            const val FINANCE_PAGE = "app_page/finance.html"                           //融资交易说明页面
            const val CAPITAL_PAGE = "app_page/capital.html"                           //资金流水页面
            const val DAY_NEWS_PAGE = "app_page/day_news.html"                         //日盘盘前快讯页面
            const val PROFILE_PAGE = "app_page/profile.html"                           //帮助中心页面
            const val QUOTE_HISTORY_PAGE = "app_page/quoteHistory.html"                //行情转换记录页面
            const val INTEGRAL_CENTER_PAGE = "app_page/integral/integral_center.html"    //积分中心页面
            const val INVITATION_PAGE = "app_page/integral/invitation_page.html"        //积分邀请页面
            const val OPEN_WAP_INDEX_PAGE = "open_wap/index.html#/"                   //互动社区页面
            const val COMPETITION_DETAILS_PAGE = "app_page/simulation/competition_details.html"   //模拟大赛详情页面
            const val PROFIT_SHARE_PAGE = "app_page/simulation/profit_share.html" //模拟大赛分享页面


            /**
             * Each EXPLAIN_PAGE entry already carries a query string whose pageId equals the
             * number in its name. Extra parameters must therefore be joined with "&", not "?": for
             * example, EXPLAIN_PAGE_3 plus a language gives
             * "app_page/explain.html?pageId=3&lang=en". Only the listed ids exist as constants.
             */
            const val EXPLAIN_PAGE_3 = "app_page/explain.html?pageId=3"
            const val EXPLAIN_PAGE_6 = "app_page/explain.html?pageId=6"
            const val EXPLAIN_PAGE_7 = "app_page/explain.html?pageId=7"
            const val EXPLAIN_PAGE_8 = "app_page/explain.html?pageId=8"
            const val EXPLAIN_PAGE_9 = "app_page/explain.html?pageId=9"
            const val EXPLAIN_PAGE_10 = "app_page/explain.html?pageId=10"
            const val EXPLAIN_PAGE_11 = "app_page/explain.html?pageId=11"
            const val EXPLAIN_PAGE_12 = "app_page/explain.html?pageId=12"
            const val EXPLAIN_PAGE_13 = "app_page/explain.html?pageId=13"
            const val EXPLAIN_PAGE_14 = "app_page/explain.html?pageId=14"
            const val EXPLAIN_PAGE_33 = "app_page/explain.html?pageId=33"
            const val EXPLAIN_PAGE_38 = "app_page/explain.html?pageId=38"
            const val EXPLAIN_PAGE_39 = "app_page/explain.html?pageId=39"

            /**
             * Unlike the paths above, this is a full absolute address, so it must not be prefixed
             * with the base. It and the two vars below are mutable companion properties: an
             * assignment anywhere replaces the value for every later reader in the process. They
             * also cannot be used where a compile-time constant is required.
             */
            var tradingMechanismUrl = "https://sc.hkex.com.hk/TuniS/www.hkex.com.hk/Services/Trading/Securities/Overview/Trading-Mechanism/HKIDR?sc_lang=zh-HK"

            /**
             * Relative like the const paths, so it still needs the base address; being a var,
             * readers get whatever value was last assigned.
             */
            var collectionStatementUrl = "app_page/collection_statement.html"

            var cancelNextUrl = "app_page/cancellation/cancelNext.html"
        }
    }

    interface PrefKeys {
        /**
         * Keys are case-sensitive, so LANGUAGE ("Language") names a different stored entry from
         * ParamKeys.LANGUAGE ("language"). CLASS_NAME and TIME use the same strings as
         * ParamNames.CLASS_NAME and ParamNames.TIME. Changing any value here leaves data saved
         * under the old string unreadable through the new one.
         */
        companion object {
            const val CHECK_ZNXG = "checkZnxg"
            const val CHECK_IPO = "checkIPO"
            const val ACCOUNT_LIST_BEAN = "accountListBean" // 账户列表
            const val CHECK_AGREEMENT = "checkAgreement"
            /**
             * The stored string is all capitals with no separator, unlike the constant's name;
             * IPO_TIME below follows the same form.
             */
            const val AGREEMENT_UPDATE_TIME = "AGREEMENTUPDATETIME"
            const val CLASS_NAME = "class"
            /**
             * 程序是否在运行
             */
            const val IS_ON_RESUME = "isOnResume"

            /**
             * 自选股删除参数
             */
            const val IS_DEL_SUBSCRIBE = "isDelSubscribe"

            /**
             * 港美股等级
             */
            const val HK_LV = "hklv" //港美股等级
            /**
             * Together with HK_LV above, these are four separate keys, one per market, so each
             * level is stored and read independently.
             */
            const val US_LV = "uslv" //港美股等级
            const val CN_LV = "cnlv" //沪深等级
            const val SGX_LV = "sgxlv"
            const val LANGUAGE = "Language" // 保存的语言
            const val ZDPH = "zdph" //自动喊话
            const val CONTENT = "content" //自动喊话内容
            const val DEVICE_TOKEN = "deviceToken"
            const val TOKEN = "token" //用户token
            const val TIME = "time"
            const val REAL_NAME = "realName" //是否实名
            const val ACCOUNT = "account" //登录账号
            const val STEP = "step" //IPO下一步标识
            const val IS_OPEN = "isOpen" //现金账户是否开通
            const val IS_OPTION_SHOW = "isOptionShow" //是否显示期权
            const val IS_DETAILS_SHOW = "isDetailsShow" // 详情是否关闭顶部导航栏
            const val IS_MARKET_SHOW = "isMarketShow"
            /**
             * The three WEB_SOCKET keys are distinct strings, so each push setting is saved and
             * read independently of the others.
             */
            const val WEB_SOCKET_OPTION = "webSocketOption" // 行情推送
            const val WEB_SOCKET_GLOBAL = "webSocketGlobal" // 全球指数推送
            const val WEB_SOCKET_MARKET = "webSocketMarket" // 角标期权市场状态推送
            const val THEME = "theme" //主题更改
            const val IPO_TIME = "IPOTIME"
        }
    }

    interface ModeCodes {
        /**
         * Three Int constants spaced by 100. They share no value with ResultCodes (400 here
         * differs from UNAUTHORIZED 401), so a code from one group never equals one from the
         * other.
         */
        companion object {
            const val CODE_200 = 200
            const val CODE_300 = 300
            const val CODE_400 = 400
        }
    }

    // 参数名称定义
    interface ParamNames {
        /**
         * Each value is the literal parameter name and is matched exactly, so near-identical
         * entries are not interchangeable. PASSWD, PASSWORD, NEW_PASS, NEW_PWD, OLD_PASS and
         * OLD_PWD are six different strings, as are CLOSE, COLSE and IS_COLSE. Each request must
         * use the string its receiver reads.
         */
        companion object {
            const val PAGE_SIZE = "pageSize"
            const val ASSET_TYPE = "assetType"
            const val BANK_NAME = "bankName"
            const val NEW_PASS = "newPass"
            const val CARD_ID = "cardId"
            const val OUTSIDE_RTH = "outsideRth" // 美股用
            const val BANK_AREA = "bankArea"
            const val OLD_PASS = "oldPass"
            const val PAY_BANK = "payBank"
            const val DIRECTION = "direction"
            const val REMARKS = "remarks"
            const val EMAIL = "email"
            const val BANK_NO = "bankNo"
            const val PRICE_TYPE = "priceType"
            const val PROFILE = "profile"
            const val GREY_FLAG = "greyFlag"
            const val PAY_ADDRESS = "payAddress"
            const val TRADE_CASH = "tradeCash"
            const val SEX = "sex"
            const val CARD_CODE = "cardCode"
            const val ATTR = "attr"
            const val IS_FINANCE = "isFinance"
            const val IS_AGREE = "isAgree"
            const val CARD_ACCOUNT = "cardAccount"
            const val FORM = "form"
            const val EXPIRE_TYPE = "expireType"
            const val NICKNAME = "nickname"
            const val CHANNEL = "channel"
            const val CURRENCY = "currency"
            const val EXPIRE_DATE = "expireDate"
            const val TIME = "time"
            const val IGNORE_DESTROY = "ignoreDestroy"
            const val USER_CARD_ID = "userCardId"
            const val TRADE_MULTIPLE = "tradeMultiple"
            const val CAPTCHA = "captcha"
            const val CONTENT = "content"
            const val TRADE_METHOD = "tradeMethod"
            const val RE_NEW_PWD = "reNewPwd"
            const val COMMENT_ID = "commentId"
            const val BUY_PRICE = "buyPrice"
            const val NEW_PWD = "newPwd"
            const val STOCK_NAME = "stockName"
            const val TRADE_PRICE = "tradePrice"
            /**
             * PASSWD and REPASSWD form one pair, and PASSWORD and REPASSWORD another; a request
             * mixing the two spellings sends two unrelated names.
             */
            const val PASSWD = "passwd"
            const val KEYWORD = "keyword"
            const val HOLD_ID = "holdId"
            const val REPASSWD = "repasswd"
            const val SORT = "sort"
            const val TRADE_BOND = "tradeBond"
            const val TYPE = "type"
            const val SHOW_NUM = "showNum"
            const val TARGET_PROFIT = "targetProfit"
            const val INDEX = "index"
            const val PLATE_TYPE = "plateType"
            const val TARGET_LOSS = "targetLoss"
            const val PERIOD = "period"
            const val CODE = "code"
            const val INDUSTRY_CODE = "industryCode"
            const val ORDER = "order"
            const val EXTENDS = "extends"
            const val PLATE_ID = "plateId"
            const val OLD_PWD = "oldPwd"
            const val RIGHT = "right"
            const val TRADE_FREEZE = "tradeFreeze"
            const val MOLD = "mold"
            const val IS_SHOW = "isShow"
            const val DEAL_NUM = "dealNum"
            const val CHECK_TRADE = "checkTrade"
            const val START_DATE = "startDate"
            const val MULTIPLE = "multiple"
            const val PUSH_DATE = "pushDate"
            const val END_DATE = "endDate"
            const val LANG = "lang"
            const val DATE = "date"
            const val END_TIME = "endTime"
            const val AMEND_PRICE = "amendPrice"
            const val PUSH_ID = "pushId"
            const val TOTAL = "total"
            const val AMEND_NUM = "amendNum"
            const val PUSH_STATUS = "pushStatus"
            const val VOUCHER = "voucher"
            const val IS_GUIDE = "isGuide"
            const val PAGE = "page"
            const val ORDER_ID = "orderId"
            const val LANGUAGE = "language"
            const val IPO_ID = "ipoId"
            const val PAY_TYPE = "payType"
            const val FIELD = "field"
            const val STATUS = "status"
            const val WARN_ID = "warnId"
            const val STOCK_ID = "stockId"
            const val TARGET_HIGH = "targetHigh"
            const val HKFY = "hkfy"
            const val LOT_SIZE = "lotSize"
            const val POSITIONS_ID = "positionsId"
            const val TARGET_LOW = "targetLow"
            const val ACCOUNT_TYPE = "accountType"
            const val FINANCE = "finance"
            const val PAY_VOUCHER = "payVoucher"
            const val DAY_GAIN = "dayGain"     // 涨幅大于
            const val IS_TRADE = "isTrade"      // 是否升级交易
            const val SHORT = "short"           // 开空
            const val TRADE_ID = "tradeId"
            const val DAY_DECLINE = "dayDecline"// 跌幅大于
            const val PLATFORM = "platform"
            const val FROM = "from"
            const val PAY_MONEY = "payMoney"
            const val IS_CONDITION = "isCondition"
            const val IS_BG = "isBg"
            const val TO = "to"

            const val PAY_ACCOUNT = "payAccount"
            const val IS_WARN = "isWarn"
            const val IS_TITLE = "isTitle"
            const val POSITION = "position"
            const val PAYER = "payer"
            const val IS_NOTICE = "isNotice"
            const val FROM_ASSET_ID = "fromAssetId"
            const val SYMBOLS = "symbols"
            const val PRICE = "price"
            const val ADDRESS = "address"
            const val TO_ASSET_ID = "toAssetId"
            const val CLOSE = "close"
            const val CONTROLLER = "controller"
            const val BANK_CODE = "bankCode"
            const val INSTRUMENT = "instrument"
            const val SYMBOL = "symbol"
            const val NAME = "name"
            const val FRONT_IMG = "frontImg"
            const val CUSTOMIZE = "customize"
            const val BEAN = "bean"
            const val AVATAR = "avatar"
            const val BACK_IMG = "backImg"
            /**
             * Unlike its neighbours this value starts with a capital letter, so "Industry" will
             * not match a lower-case "industry".
             */
            const val INDUSTRY = "Industry"
            const val ACTION = "action"
            const val RANK_TYPE = "rankType"
            const val ACCOUNT = "account"
            const val INDUSTRY_PLATE_NAME = "industryPlateName"
            const val COUNTRY_CODE = "countryCode"
            const val URL = "url"
            const val PASSWORD = "password"
            /**
             * NAME_EN/NAME_TC and INDUSTRY_PLATE_NAME_EN/TC add an En or Tc suffix, parallel to
             * LanguageCodes.ENGLISH and TRADITIONAL. No code here builds these names from the
             * language codes, so a lookup by language has to map "en" and "tc" to them itself.
             */
            const val INDUSTRY_PLATE_NAME_EN = "industryPlateNameEn"
            const val JYPASSWORD = "jypassword"
            const val FIRST_NAME = "firstName"
            const val REPASSWORD = "repassword"
            const val INDUSTRY_PLATE_NAME_TC = "industryPlateNameTc"
            const val START_TIME = "startTime"
            const val LAST_NAME = "lastName"
            const val INVITE_CODE = "inviteCode"
            const val NAME_EN = "nameEn"
            const val MARKET = "market"
            const val ID_CARD = "idCard"
            const val MOBILE = "mobile"
            const val NAME_TC = "nameTc"
            const val IS_CHANGE_NUM = "isChangeNum"
            const val REAL_NAME = "realName"
            const val SWIFT_CODE = "swiftCode"
            const val NUGGETS = "nuggets"
            const val IS_COLSE = "isColse"
            /**
             * Same "class" string as PrefKeys.CLASS_NAME, so swapping the two constants changes
             * neither what is sent nor what is stored.
             */
            const val CLASS_NAME = "class"
            const val DRAW_MONEY = "drawMoney"
            const val CHECK_CUSTOM = "checkCustom"
            const val COLSE = "colse"
            const val PLATE = "plate"
            const val EVENT = "event"
            const val UNIT = "unit"
            const val IS_GD = "isGd"
            const val FINANCE_MULTIPLE = "financeMultiple"
            const val BANK_ID = "bankId"
            const val ASSET_ID = "assetId"
            const val TRADE_PASS = "tradePass"
            const val FINANCE_RATIO = "financeRatio"
            const val SSID = "ssid"
            const val ASSET = "asset"
            const val AMOUNT = "amount"
            const val IS_INDEX = "isIndex"
            const val ID = "id"
            const val MATCH_ID = "matchId"
            const val ORDER_DATE = "orderDate"
            const val BUY_NUM = "buyNum"
            /**
             * HK_NUM, US_NUM and CN_NUM are three separate names, one per market. They share only
             * a prefix with the ParamValues market strings, so none of them can be built by
             * joining a market value to a suffix.
             */
            const val HK_NUM = "hkNum"
            const val IS_PREFERRED = "isPreferred"
            const val SECURITY_TYPE = "securityType"
            const val TRADE_NUM = "tradeNum"
            const val US_NUM = "usNum"
            const val IS_SIMULATE = "isSimulate"
            const val PRECISION = "precision"
            const val TRADE_TYPE = "tradeType"
            const val CN_NUM = "cnNum"
            const val ACCOUNT_ID = "accountId"
        }
    }

}
