/*
 * Maps each data-binding layout of the app to the class name of its binding, and builds that
 * binding by reflection. A static block fills two tables once, when the class loads. One goes from
 * layout resource id to the simple class name, and the other goes from the layout's root tag
 * string back to the same id. getDataBinder looks up the id, checks that the view's root tag names
 * that same layout, then loads the named class from com.galdalix.databinding and calls its
 * (DataBindingComponent, View) constructor. getLayoutId does the reverse lookup, from tag to id,
 * and gives 0 for a tag it does not know.
 */
package com.galdalix;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * Makes the binding of each of the app's data-binding layouts: the implementation class of
 * com.galdalix.databinding written for that layout, built from the layout's root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to the simple name of its binding class in com.galdalix.databinding.
   * The initial capacity of 231 equals the number of put calls in the static block, so all rows
   * fit without the array growing.
   */
  private static final SparseArray<String> IMPLEMENTATIONS = new SparseArray<>(231);

  /**
   * Maps a root tag string, of the form layout/<name>_0, to a layout resource id. getDataBinder
   * uses it to check a view's tag, and getLayoutId reads it directly; it is sized for the same 231
   * rows.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(231);

  static {
    // Each row registers one layout: its resource id, the name used to build its tag, and the
    // binding class to load. This row stores AboutusBindingImpl under R.layout.a_aboutus and maps
    // the tag layout/a_aboutus_0 back to that id. The name must be the one that appears in the
    // view's root tag, and the class must exist in com.galdalix.databinding with a public
    // (DataBindingComponent, View) constructor, or getDataBinder throws.
    put(R.layout.a_aboutus, "a_aboutus", "AboutusBindingImpl");
    // The class name does not have to echo the layout name. Only the string in the row decides
    // which class getDataBinder loads, so renaming a binding class means changing its row here.
    put(R.layout.a_addbankcard, "a_addbankcard", "BankAccountBinding");
    put(R.layout.a_addwarn, "a_addwarn", "StockEditBinding");
    put(R.layout.a_album, "a_album", "AlbumBindingImpl");
    put(R.layout.a_allastockde, "a_allastockde", "AllAStockDetailBindingImpl");
    put(R.layout.a_bankcard, "a_bankcard", "AddBankBinding");
    put(R.layout.a_bankcarddetails, "a_bankcarddetails", "BankCardDetailBinding");
    put(R.layout.a_bankdetails, "a_bankdetails", "PaymentInfoBinding");
    put(R.layout.a_calendar, "a_calendar", "CalendarFragmentBinding");
    put(R.layout.a_capitalflow, "a_capitalflow", "TimeAccountFilterBinding");
    put(R.layout.a_capitalrecord, "a_capitalrecord", "TabPagerBinding2");
    put(R.layout.a_capitalrecorddetails, "a_capitalrecorddetails", "CashDetailBinding");
    put(R.layout.a_cfdlist, "a_cfdlist", "TabsPageBinding");
    put(R.layout.a_comment, "a_comment", "CommentBinding2");
    put(R.layout.a_comment_list, "a_comment_list", "CommentListBinding2");
    put(R.layout.a_commission, "a_commission", "TradeFormBinding2");
    put(R.layout.a_concept_plate, "a_concept_plate", "TabViewPagerBindingImpl");
    put(R.layout.a_currencyexchange, "a_currencyexchange", "ExchangeBindingImpl");
    put(R.layout.a_deposit_confirm, "a_deposit_confirm", "AddBankCardBindingImpl");
    put(R.layout.a_deposit_fps, "a_deposit_fps", "FpsPaymentBinding");
    put(R.layout.a_deposit_type, "a_deposit_type", "BankEddaFpsBindingImpl");
    put(R.layout.a_deposit_wy, "a_deposit_wy", "BankInfoBindingImpl");
    put(R.layout.a_depositcapital, "a_depositcapital", "WithdrawListBindingImpl");
    put(R.layout.a_editoptional, "a_editoptional", "ManageListBinding");
    put(R.layout.a_exchangerecord, "a_exchangerecord", "TimeFilterListBinding");
    put(R.layout.a_extratcapital, "a_extratcapital", "SwipeListBindingImpl");
    put(R.layout.a_feedback, "a_feedback", "AccountFormBinding");
    put(R.layout.a_feedbacklist, "a_feedbacklist", "SimpleListBinding");
    put(R.layout.a_fhpx, "a_fhpx", "SwipeRecyclerEmptyBinding");
    put(R.layout.a_find_password, "a_find_password", "FindPasswordBindingImpl");
    put(R.layout.a_firmbargain, "a_firmbargain", "StockDetailBindingImpl2");
    put(R.layout.a_forget_trade_password, "a_forget_trade_password", "EditEmailBindingImpl");
    put(R.layout.a_gsxd, "a_gsxd", "RegionSwitchBinding");
    put(R.layout.a_guide, "a_guide", "ViewPagerBannerBindingImpl");
    put(R.layout.a_gujiatixing, "a_gujiatixing", "ValuationReminderBindingImpl");
    put(R.layout.a_history_strategy, "a_history_strategy", "RefreshListBindingImpl3");
    put(R.layout.a_html_view, "a_html_view", "WebPageBinding");
    put(R.layout.a_hy, "a_hy", "RiseFallListBinding");
    put(R.layout.a_ipodetails, "a_ipodetails", "StockDetailBindingImpl3");
    put(R.layout.a_iporecorddetails, "a_iporecorddetails", "OrderDetailBinding");
    put(R.layout.a_iposubcribe, "a_iposubcribe", "TradeFormBinding");
    put(R.layout.a_jsyzm, "a_jsyzm", "OtpVerifyBinding");
    put(R.layout.a_kh_web, "a_kh_web", "KhWebBindingImpl");
    put(R.layout.a_klinewebview, "a_klinewebview", "WebViewBindingImpl");
    put(R.layout.a_language, "a_language", "SwitchLayoutBindingImpl");
    put(R.layout.a_login, "a_login", "LoginBinding3");
    put(R.layout.a_login_trade, "a_login_trade", "LoginBindingImpl");
    put(R.layout.a_loginregis, "a_loginregis", "LoginRegisterBindingImpl");
    put(R.layout.a_logoff, "a_logoff", "WebViewBindingImpl2");
    put(R.layout.a_main, "a_main", "TabLayoutBinding");
    put(R.layout.a_maipan, "a_maipan", "FundQueueBinding2");
    put(R.layout.a_market_refresh, "a_market_refresh", "DuihaoSelectBindingImpl");
    put(R.layout.a_markhothy, "a_markhothy", "MarkHothyBindingImpl");
    put(R.layout.a_markhotstock, "a_markhotstock", "TabViewPagerBinding");
    put(R.layout.a_messageremind, "a_messageremind", "SwipeRecyclerBinding");
    put(R.layout.a_mine_message, "a_mine_message", "MineMessageBindingImpl");
    put(R.layout.a_minewarning, "a_minewarning", "TabPagerBindingImpl");
    put(R.layout.a_newphone, "a_newphone", "BindPhoneBinding");
    put(R.layout.a_oldloginpwd, "a_oldloginpwd", "ResetPasswordBinding2");
    put(R.layout.a_order, "a_order", "StockTradeBindingImpl");
    put(R.layout.a_pager_account_detail, "a_pager_account_detail", "PagerAccountDetailBindingImpl");
    put(R.layout.a_pager_trading, "a_pager_trading", "TabPagerBindingImpl2");
    put(R.layout.a_paydetails, "a_paydetails", "BaseHeadWrapperBinding");
    put(R.layout.a_pdf2, "a_pdf2", "PdfViewerBinding");
    put(R.layout.a_pdf_view, "a_pdf_view", "ProgressPageBinding");
    put(R.layout.a_pdfopen, "a_pdfopen", "PdfOpenBindingImpl");
    put(R.layout.a_persent, "a_persent", "EditBinding");
    put(R.layout.a_persondata, "a_persondata", "UserProfileBinding");
    put(R.layout.a_pick, "a_pick", "PickBindingImpl");
    put(R.layout.a_plate_detail, "a_plate_detail", "NewsDetailBindingImpl");
    put(R.layout.a_pushsetting, "a_pushsetting", "PushTimeBinding");
    put(R.layout.a_pwd, "a_pwd", "FindPasswordBinding2");
    put(R.layout.a_ranklist, "a_ranklist", "TabPagerBinding");
    put(R.layout.a_regis, "a_regis", "RegisBindingImpl");
    put(R.layout.a_rjnotice, "a_rjnotice", "AddPaymentBindingImpl");
    put(R.layout.a_ryjd, "a_ryjd", "AccountSelectBinding");
    put(R.layout.a_rzrq, "a_rzrq", "TabViewPagerBinding2");
    put(R.layout.a_rzrqdetails, "a_rzrqdetails", "StockDetailBinding4");
    put(R.layout.a_sdhq, "a_sdhq", "SdhqBindingImpl");
    put(R.layout.a_search, "a_search", "SearchHistoryBinding");
    put(R.layout.a_securitiesaccount, "a_securitiesaccount", "SlidingTabViewPagerBinding");
    put(R.layout.a_select_bank, "a_select_bank", "SelectBankBindingImpl");
    put(R.layout.a_select_bank_region, "a_select_bank_region", "RefreshListBindingImpl2");
    put(R.layout.a_set_password, "a_set_password", "ResetPasswordBinding");
    put(R.layout.a_set_trade_password, "a_set_trade_password", "ModifyPasswordBinding");
    put(R.layout.a_setjypassword, "a_setjypassword", "OtpViewBinding");
    put(R.layout.a_setting, "a_setting", "SettingBindingImpl");
    put(R.layout.a_sign, "a_sign", "SignatureBindingImpl");
    put(R.layout.a_simulate_firmbargain, "a_simulate_firmbargain", "TradeOrderBinding");
    put(R.layout.a_simulate_game, "a_simulate_game", "SwipeListBinding2");
    put(R.layout.a_simulate_trade_detail, "a_simulate_trade_detail", "EntrustOrderBinding");
    put(R.layout.a_simulate_trade_record, "a_simulate_trade_record", "SimulateTradeRecordBindingImpl");
    put(R.layout.a_splash, "a_splash", "FrameBinding");
    put(R.layout.a_stock_detail, "a_stock_detail", "ViewPagerTabBinding");
    put(R.layout.a_stock_detail_land, "a_stock_detail_land", "StockDetailLandBindingImpl");
    put(R.layout.a_stockaccount, "a_stockaccount", "SegmentPagerBindingImpl");
    put(R.layout.a_subscriberecord, "a_subscriberecord", "TitleListBinding2");
    put(R.layout.a_theme, "a_theme", "ThemeSwitchBinding");
    put(R.layout.a_tixian, "a_tixian", "AccountBankBinding");
    put(R.layout.a_tjddetails, "a_tjddetails", "TjdDetailsBindingImpl");
    put(R.layout.a_trade_record, "a_trade_record", "TimeStatusListBindingImpl");
    put(R.layout.a_traderecorddetails, "a_traderecorddetails", "EntrustListItemBinding");
    put(R.layout.a_warrants_center, "a_warrants_center", "StockSearchBinding");
    put(R.layout.a_webview, "a_webview", "WebViewBinding3");
    put(R.layout.a_webview_kh, "a_webview_kh", "WebviewKhBindingImpl");
    put(R.layout.a_webview_no_refresh, "a_webview_no_refresh", "ShareTitleBinding");
    put(R.layout.a_withdrawal, "a_withdrawal", "OrderFormBinding");
    put(R.layout.a_xgjypassword, "a_xgjypassword", "XgjyPasswordBindingImpl");
    put(R.layout.a_xgrg, "a_xgrg", "NoScrollPagerBindingImpl");
    put(R.layout.a_xw, "a_xw", "ListBinding");
    put(R.layout.a_zbzfb, "a_zbzfb", "RecyclerWithTipsBinding");
    put(R.layout.a_zdph, "a_zdph", "FeeIconLayoutBinding");
    put(R.layout.a_zhtype, "a_zhtype", "ZhTypeBindingImpl");
    put(R.layout.a_znxg, "a_znxg", "MarketHomeBinding");
    put(R.layout.a_znxg_hy, "a_znxg_hy", "ConfirmListBinding");
    put(R.layout.a_znxg_result, "a_znxg_result", "AddItemBinding");
    put(R.layout.astock_layout, "astock_layout", "DownChartBinding");
    put(R.layout.banner_head, "banner_head", "BannerHeadBindingImpl");
    put(R.layout.base_head, "base_head", "TitleBarBinding");
    put(R.layout.base_market, "base_market", "StockItemBinding");
    put(R.layout.base_marketcn, "base_marketcn", "BaseMarketCnBindingImpl");
    put(R.layout.base_zjlxqs, "base_zjlxqs", "PeriodBindingImpl");
    put(R.layout.d_ipo_sub, "d_ipo_sub", "LoanDialogBinding");
    put(R.layout.d_ipocancel, "d_ipocancel", "DialogConfirmBinding");
    put(R.layout.d_pwd, "d_pwd", "TitlePinBinding");
    put(R.layout.d_single_button, "d_single_button", "SingleButtonBindingImpl");
    put(R.layout.d_znxg_factor, "d_znxg_factor", "CustomInputDialogBinding");
    put(R.layout.d_znxg_select_bottom, "d_znxg_select_bottom", "MaxHeightListBinding");
    put(R.layout.empty_view, "empty_view", "SimpleTextBinding");
    put(R.layout.f_account, "f_account", "TabViewPagerBinding3");
    put(R.layout.f_account_item, "f_account_item", "AccountItemBindingImpl");
    put(R.layout.f_allastock, "f_allastock", "RewardListBinding");
    put(R.layout.f_allsecuritiesaccount, "f_allsecuritiesaccount", "MarketTabBinding");
    put(R.layout.f_calendar_item, "f_calendar_item", "CalendarItemBindingImpl");
    put(R.layout.f_cfd_account, "f_cfd_account", "CfdAccountBindingImpl");
    put(R.layout.f_cfdlist, "f_cfdlist", "StockListBinding");
    put(R.layout.f_concept_palte, "f_concept_palte", "SwipeRefreshListBinding");
    put(R.layout.f_discover, "f_discover", "MagicIndicatorBinding");
    put(R.layout.f_finance, "f_finance", "StockDetailBinding2");
    put(R.layout.f_global, "f_global", "RefreshListBinding3");
    put(R.layout.f_gsxd, "f_gsxd", "RefreshListBinding4");
    put(R.layout.f_guide1, "f_guide1", "FourImageBinding");
    put(R.layout.f_guide2, "f_guide2", "ShareItemBinding");
    put(R.layout.f_guide3, "f_guide3", "Guide3BindingImpl");
    put(R.layout.f_hot, "f_hot", "NewsRefreshBinding");
    put(R.layout.f_hq, "f_hq", "MagicTabBinding");
    put(R.layout.f_kh, "f_kh", "KhBindingImpl");
    put(R.layout.f_kline, "f_kline", "KLineBindingImpl");
    put(R.layout.f_listed, "f_listed", "EmptyListBinding4");
    put(R.layout.f_login_trade, "f_login_trade", "LoginBinding4");
    put(R.layout.f_market, "f_market", "PagerTabBinding");
    put(R.layout.f_marketcn, "f_marketcn", "MarketFragmentBinding");
    put(R.layout.f_marketcnlist, "f_marketcnlist", "SortListBinding");
    put(R.layout.f_marketdown, "f_marketdown", "StockPriceItemBinding");
    put(R.layout.f_markethk, "f_markethk", "MarketHomeBinding2");
    put(R.layout.f_markhotstock, "f_markhotstock", "ListEmptyBinding");
    put(R.layout.f_me, "f_me", "MineBinding");
    put(R.layout.f_mine_dqcc, "f_mine_dqcc", "EmptyListBinding2");
    put(R.layout.f_mine_dqwt, "f_mine_dqwt", "EmptyListBinding3");
    put(R.layout.f_minewarninglist, "f_minewarninglist", "SwipeListBinding");
    put(R.layout.f_news, "f_news", "NewsBindingImpl");
    put(R.layout.f_one_day, "f_one_day", "StockChartBinding");
    put(R.layout.f_open_account, "f_open_account", "VideoPlayerBinding");
    put(R.layout.f_option, "f_option", "EditTabPagerBinding");
    put(R.layout.f_optionallist, "f_optionallist", "AuthorListBinding");
    put(R.layout.f_pager_trade_account, "f_pager_trade_account", "AssetPortfolioBinding");
    put(R.layout.f_quotes, "f_quotes", "StockDetailBinding3");
    put(R.layout.f_ranklist, "f_ranklist", "RiseFallBinding");
    put(R.layout.f_rqlist, "f_rqlist", "RqListBindingImpl");
    put(R.layout.f_rujinrecord, "f_rujinrecord", "AssetsBinding");
    put(R.layout.f_rzlist, "f_rzlist", "TipsListBinding");
    put(R.layout.f_securitiesaccount, "f_securitiesaccount", "AccountBinding");
    put(R.layout.f_simulate_trade_record, "f_simulate_trade_record", "SearchFilterBinding");
    put(R.layout.f_tixianrecord, "f_tixianrecord", "TixianRecordBindingImpl");
    put(R.layout.f_tobelisted, "f_tobelisted", "RefreshListBinding2");
    put(R.layout.f_trade, "f_trade", "TabIndicatorPagerBinding");
    put(R.layout.f_tradeing, "f_tradeing", "AssetOverviewBinding");
    put(R.layout.f_user, "f_user", "StockCommentBinding");
    put(R.layout.f_warrants, "f_warrants", "StockSymbolBinding");
    put(R.layout.f_webview, "f_webview", "WebRefreshBinding");
    put(R.layout.f_xgrg, "f_xgrg", "RefreshEmptyListBinding");
    put(R.layout.f_xgrgdown, "f_xgrgdown", "RecyclerLayoutBindingImpl");
    put(R.layout.f_ycdorderlist, "f_ycdorderlist", "EmptyListBinding");
    put(R.layout.f_ycjorderlist, "f_ycjorderlist", "FilterListBinding");
    put(R.layout.f_yzmlogin, "f_yzmlogin", "LoginBinding");
    put(R.layout.f_zc, "f_zc", "ScrollContainerBinding");
    put(R.layout.f_zj, "f_zj", "ZjBindingImpl");
    put(R.layout.fragment_five_day, "fragment_five_day", "FiveDayChartBinding");
    put(R.layout.header_listed, "header_listed", "GridLayoutBinding");
    put(R.layout.item_allastockccblist, "item_allastockccblist", "StockItemBinding2");
    put(R.layout.item_allastockzjjlxlist, "item_allastockzjjlxlist", "StockListItemBinding");
    put(R.layout.item_bankcardlist, "item_bankcardlist", "BoundAccountItemBinding");
    put(R.layout.item_capitalflow, "item_capitalflow", "TradeDetailBinding");
    put(R.layout.item_fhpx, "item_fhpx", "PositionDetailBinding");
    put(R.layout.item_globalcontent, "item_globalcontent", "GlobalContentItemBindingImpl");
    put(R.layout.item_globallist, "item_globallist", "TitleListBinding");
    put(R.layout.item_historical_straegy, "item_historical_straegy", "NameContentBinding");
    put(R.layout.item_selectbankpop, "item_selectbankpop", "BankCardBinding");
    put(R.layout.item_stock_cc, "item_stock_cc", "HoldingItemBinding");
    put(R.layout.item_stock_wt, "item_stock_wt", "StockWtItemBindingImpl");
    put(R.layout.item_subscribe, "item_subscribe", "StockInfoBinding2");
    put(R.layout.item_trade_account, "item_trade_account", "SingleTextBinding");
    put(R.layout.item_znxg_hy, "item_znxg_hy", "NameIconBinding");
    put(R.layout.item_znxg_result_list, "item_znxg_result_list", "StockRowBinding");
    put(R.layout.item_znxg_select_bottom, "item_znxg_select_bottom", "TvCloseBinding");
    put(R.layout.jnz_moredata, "jnz_moredata", "IpoDetailBinding");
    put(R.layout.jnz_moredata_en, "jnz_moredata_en", "FundDetailBinding");
    put(R.layout.nxz_moredata, "nxz_moredata", "NxzMoreDataBindingImpl");
    put(R.layout.nxz_moredata_en, "nxz_moredata_en", "StockInfoBinding");
    put(R.layout.pop_ipocenter, "pop_ipocenter", "PromptDialogBinding");
    put(R.layout.pop_login_out_confirm, "pop_login_out_confirm", "DialogButtonsBinding");
    put(R.layout.pop_login_trade, "pop_login_trade", "VerifyCodeBinding2");
    put(R.layout.pop_logoff_cancel, "pop_logoff_cancel", "LogoffCancelPopupBindingImpl");
    put(R.layout.pop_logoff_exit, "pop_logoff_exit", "ConfirmDialogBinding");
    put(R.layout.pop_logoff_login, "pop_logoff_login", "ConfirmDialogBinding2");
    put(R.layout.pop_stockdetails, "pop_stockdetails", "MarketSummaryBinding");
    put(R.layout.pop_up_account_tip, "pop_up_account_tip", "ConfirmDialogBinding3");
    put(R.layout.pop_withdrawal_confirm, "pop_withdrawal_confirm", "CurrencyAmountBinding");
    put(R.layout.rzg_moredata, "rzg_moredata", "IpoExtDetailBinding");
    put(R.layout.rzg_moredata_en, "rzg_moredata_en", "FundDetailAltBinding");
    put(R.layout.stock_moredata, "stock_moredata", "StockMoreDataBindingImpl");
    put(R.layout.stock_moredata_en, "stock_moredata_en", "StockQuoteBinding");
    put(R.layout.stock_moredata_top, "stock_moredata_top", "QuoteTableBinding");
    put(R.layout.stock_moredata_top_en, "stock_moredata_top_en", "StockMoredataTopEnBindingImpl");
    put(R.layout.tab_view, "tab_view", "ImageTextBinding");
    put(R.layout.view_dash_textview, "view_dash_textview", "DashTextViewBindingImpl");
    put(R.layout.view_discover_head, "view_discover_head", "HomeContentBinding");
    put(R.layout.view_pan_kou, "view_pan_kou", "DepthPanelBinding");
    put(R.layout.view_queue, "view_queue", "FundQueueBinding");
    put(R.layout.view_tp_stock, "view_tp_stock", "SymbolInfoBinding");
    // This is the last of the 231 rows. A row added after it still works, because both tables
    // grow, but the capacities given above will then no longer equal the row count.
    put(R.layout.wd, "wd", "ThreeTextRowBinding");
  }

  /**
   * Writes one row into both tables. A repeated layoutId replaces the earlier class name, and a
   * repeated layout name replaces the earlier id for that tag, so each layout must be listed once.
   */
  private static void put(int layoutId, String layout, String implementation) {
    IMPLEMENTATIONS.put(layoutId, implementation);
    // The layout/ prefix and the _0 suffix build the exact string that is compared with the root
    // view's tag; for layout wd the key is layout/wd_0.
    LAYOUT_IDS.put("layout/" + layout + "_0", layoutId);
  }

  /**
   * Builds the binding for a view inflated from layoutId, passing component on unchanged to the
   * binding's constructor, which accepts null. An unknown id gives null. Otherwise the view's tag
   * must be the tag string of that same layout, and any failure to find or build the class becomes
   * a RuntimeException that carries the cause.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseArray.get returns null for an id that was never put.
    String implementation = IMPLEMENTATIONS.get(layoutId);
    // Unknown ids return null before the tag is read, so a view from a layout outside this table
    // never throws here.
    if (implementation == null) {
      return null;
    }
    // The root view's tag names the layout the view came from; a view with no tag cannot be
    // checked and is rejected.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // LAYOUT_IDS.get returns null for a tag that is unknown or not a String, and equals on null is
    // false, so both cases throw. For example, R.layout.a_album with tag layout/a_album_0 passes,
    // but the same id with tag layout/a_aboutus_0 maps to a different id and throws.
    if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
      throw new IllegalArgumentException("The tag for " + implementation + " is invalid. Received: " + tag);
    }
    // Class.forName loads and initializes the class, which runs its static tables. getConstructor
    // finds only a public constructor that takes exactly (DataBindingComponent, View). A missing
    // class, a missing constructor and an exception thrown inside the constructor are all
    // ReflectiveOperationException subtypes, so each lands in the catch below. A loaded class that
    // is not a ViewDataBinding is not caught here and fails the cast with ClassCastException.
    try {
      return (ViewDataBinding) Class.forName("com.galdalix.databinding." + implementation)
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      // The message names the class, so a bad row in the static table can be found from the stack
      // trace; the caught exception is kept as the cause.
      throw new RuntimeException("Cannot make " + implementation, e);
    }
  }

  /**
   * Reverse lookup from a root tag string to its layout id. A null tag or an unknown tag gives 0
   * instead of an exception: layout/a_main_0 gives R.layout.a_main, and layout/unknown_0 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    // Unboxing a null Integer would throw, so the missing case is turned into 0 first.
    return layoutId == null ? 0 : layoutId;
  }
}
