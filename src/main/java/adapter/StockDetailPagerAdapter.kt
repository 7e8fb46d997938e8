/*
 * Builds the tabs of a stock detail screen, choosing each position's fragment and arguments from
 * market, securityType and whether warrantSecurityType marks a warrant. Each fragment is created
 * lazily once and reused, and getItem replaces its arguments on every call. Positions 4 and up can
 * carry a web page URL holding the session token, language, theme and stock fields, read when
 * getItem runs. HKEX shifts the layout: page 4 there always lists warrants and finance moves to
 * page 5.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.LanguagePrefs
import app.ThemePrefs
import app.UpDownPrefs
import app.UserSession

import base.FragmentFactory

import fragment.NewsFragment
import fragment.NoticeFragment
import fragment.QuotesFragment
import fragment.StockDetailFragment
import fragment.StockCommentFragment
import fragment.StockFinanceFragment
import fragment.WarrantsFragment

import http.ApiConfig

class StockDetailPagerAdapter(
    fragmentManager: FragmentManager,
    private val title: Array<String>,
    private val symbol: String,
    private val market: String,
    private val securityType: Int,
    private val warrantSymbol: String,
    private val warrantSecurityType: Int
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // 认股证证券类型为 11、12、13 时按认股证处理
    private val isWarrant = warrantSecurityType == 11 || warrantSecurityType == 12 || warrantSecurityType == 13

    /**
     * These instances are created on first access and then kept, so a position returns the same
     * object each time, and callers can reach the fragments the pager shows.
     */
    val quotesFragment: QuotesFragment by lazy { FragmentFactory.newClassInstance(QuotesFragment::class.java) }
    val newsFragment: NewsFragment by lazy { FragmentFactory.newClassInstance(NewsFragment::class.java) }
    val noticeFragment: NoticeFragment by lazy { FragmentFactory.newClassInstance(NoticeFragment::class.java) }
    val userFragment: StockCommentFragment by lazy { FragmentFactory.newClassInstance(StockCommentFragment::class.java) }
    val warrantsFragment: WarrantsFragment by lazy { FragmentFactory.newClassInstance(WarrantsFragment::class.java) }
    val financeFragment: StockFinanceFragment by lazy { FragmentFactory.newClassInstance(StockFinanceFragment::class.java) }
    val summaryFragment: StockDetailFragment by lazy { FragmentFactory.newClassInstance(StockDetailFragment::class.java) }

    override fun getItem(position: Int): Fragment {
        // Defaults shared by every page: the stock's own symbol, market and securityType; the
        // branches below add or replace keys.
        val bundle = Bundle().apply {
            putString("symbol", symbol)
            putString("market", market)
            putInt("securityType", securityType)
        }

        return when (position) {
            0 -> {
                // For a warrant the quotes page shows the warrant itself: symbol and securityType
                // are swapped for the warrant's, market is kept, and type 2 is added; e.g.
                // warrantSecurityType 12 puts securityType 12 in the bundle.
                if (isWarrant) bundle.apply { putString("symbol", warrantSymbol); 
                    putString("market", market); putInt("securityType", warrantSecurityType) }
                if (isWarrant) bundle.putInt("type", 2)
                quotesFragment.apply { arguments = bundle }
            }
            1 -> newsFragment.apply { arguments = bundle }
            2 -> userFragment.apply { arguments = bundle }
            3 -> {
                // Page 3 lists warrants for a warrant or for an HKEX stock of securityType 2; any
                // other stock, and an HKEX page set that lists warrants on page 4, gets notices.
                if ((isWarrant || (securityType == 2 && "HKEX" == market)) && !("HKEX" == market && title.size > 4)) {
                    // Type 2 is set only for a warrant; an HKEX stock of securityType 2 reaches
                    // WarrantsFragment without a "type" key.
                    if (isWarrant) bundle.putInt("type", 2)
                    warrantsFragment.apply { arguments = bundle }
                } else {
                    noticeFragment.apply { arguments = bundle }
                }
            }
            4 -> {
                // On HKEX page 4 lists warrants even for a non-warrant stock; other markets get
                // the finance web page, marked type 1.
                if ("HKEX" == market) {
                    if (isWarrant) bundle.putInt("type", 2)
                    warrantsFragment.apply { arguments = bundle }
                } else {
                    // upDownTpye sends UpDownPrefs.getUpDown() plus one, e.g. a stored 0 goes out
                    // as 1; the URL uses the stock's own symbol even for a warrant.
                    bundle.putString("url", ApiConfig.getBaseH5Url() + "app_page/finance.html?token=${UserSession.getToken()}&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${ThemePrefs.getTheme()}&symbol=$symbol&market=$market&securityType=$securityType&upDownTpye=${UpDownPrefs.getUpDown() + 1}")
                    bundle.putInt("type", 1)
                    financeFragment.apply { arguments = bundle }
                }
            }
            5 -> {
                // HKEX puts finance on page 5; other markets show the profile page here, the same
                // page the else branch gives every later position.
                if ("HKEX" == market) {
                    bundle.putString("url", ApiConfig.getBaseH5Url() + "app_page/finance.html?token=${UserSession.getToken()}&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${ThemePrefs.getTheme()}&symbol=$symbol&market=$market&securityType=$securityType&upDownTpye=${UpDownPrefs.getUpDown() + 1}")
                    bundle.putInt("type", 1)
                    financeFragment.apply { arguments = bundle }
                } else {
                    bundle.putString("url", ApiConfig.getBaseH5Url() + "app_page/profile.html?token=${UserSession.getToken()}&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${ThemePrefs.getTheme()}&symbol=$symbol&market=$market&securityType=$securityType")
                    bundle.putInt("type", 2)
                    summaryFragment.apply { arguments = bundle }
                }
            }
            else -> {
                // Every position above 5 gets the profile URL and the same summaryFragment
                // instance.
                bundle.putString("url", ApiConfig.getBaseH5Url() + "app_page/profile.html?token=${UserSession.getToken()}&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${ThemePrefs.getTheme()}&symbol=$symbol&market=$market&securityType=$securityType")
                bundle.putInt("type", 2)
                summaryFragment.apply { arguments = bundle }
            }
        }
    }

    /**
     * Which branches are reachable depends on title's length; e.g. four titles stop at page 3.
     */
    override fun getCount(): Int {
        return title.size
    }
}
