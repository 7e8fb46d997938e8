/*
 * Pins the text formats of AppUtils and AppUtils2 for prices, grouped amounts, signs, percents and
 * amounts with unit suffixes, each as an input and its exact expected string. The unit cases set
 * LanguagePrefs.languageTag first and read the suffixes from string resources.
 */
package utils

import android.widget.EditText
import app.LanguagePrefs
import com.galdalix.R
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun initHawk() {
        // Hawk must be built before anything reads or writes it; deleteAll keeps values stored by
        // one test from reaching the next.
        Hawk.init(context).build()
        Hawk.deleteAll()
    }

    // Prices

    @Test
    fun pricesRoundHalfUpToTheirPrecision() {
        // 1.0625 lies exactly halfway between 1.062 and 1.063 and goes up, so rounding is half-up,
        // not half-even.
        assertEquals("1.063", AppUtils.formatDoubleByPrecision(1.0625, 3))
        assertEquals("10.1", AppUtils.formatDoubleByPrecision(10.05, 1))
        assertEquals("1.24", AppUtils.formatDecimalsByPlaces("1.235", 2))
    }

    @Test
    fun anUnknownPrecisionFallsBackToTwoPlaces() {
        assertEquals("3.00", AppUtils.formatDoubleByPrecision(3.0, 9))
    }

    @Test
    fun twoDecimalsDownTruncatesTowardZero() {
        assertEquals("1.23", AppUtils.formatTwoDecimalsDown(1.239))
        // Truncating toward zero gives -1.23, where rounding toward minus infinity would give
        // -1.24.
        assertEquals("-1.23", AppUtils.formatTwoDecimalsDown(-1.239))
    }

    @Test
    fun wholeNumbersDropTheirDecimals() {
        assertEquals("3", AppUtils.formatNumberAuto(3.0))
        assertEquals("2.50", AppUtils.formatNumberAuto(2.5))
    }

    // Grouping

    @Test
    fun amountsGroupByThousands() {
        assertEquals("1,234,567.89", AppUtils.formatThousands(1234567.891))
        assertEquals("1,234,568", AppUtils.formatIntegerGrouped(1234567.5))
        assertEquals("1,234.50", AppUtils.formatTwoDecimalsGrouped("1234.5"))
    }

    @Test
    fun typedAmountsGroupTheIntegerPartAndKeepSignAndFraction() {
        // The fraction keeps its single typed digit; only the integer part gets separators.
        assertEquals("-1,234,567.5", AppUtils2.formatAmount("-1234567.5", EditText(context)))
    }

    // Signs and percents

    @Test
    fun onlyRisesGetAPlusSign() {
        assertEquals("+", AppUtils.signPrefix(0.01))
        assertEquals("", AppUtils.signPrefix(0.0))
        assertEquals("", AppUtils.signPrefix(-0.01))
    }

    @Test
    fun percentsRoundToWholeNumbers() {
        assertEquals("33", AppUtils2.formatPercent(1, 3))
        // 2/3 is 66.67 percent and rounds to 67; 1/3 is 33.33 and rounds to 33.
        assertEquals("67", AppUtils2.formatPercent(2, 3))
    }

    // Amount units

    @Test
    fun chineseAmountsScaleToWanYiAndWanYi() {
        LanguagePrefs.languageTag = "zh"
        val w = context.getString(R.string.s_w)
        val y = context.getString(R.string.s_y)
        assertEquals("9999", AppUtils.formatAmountWithUnit(context, 9999.0))
        // In zh, 123456 / 10,000 = 12.3456 shows as 12.35 with s_w, while 9999 stays unsuffixed;
        // 3e8 / 1e8 = 3 is whole and drops its decimals.
        assertEquals("12.35$w", AppUtils.formatAmountWithUnit(context, 123456.0))
        assertEquals("3$y", AppUtils.formatAmountWithUnit(context, 3.0e8))
        assertEquals("-2.50$y", AppUtils.formatAmountWithUnit(context, -2.5e8))
        assertEquals("1.50" + context.getString(R.string.s_wy), AppUtils.formatAmountWithUnit(context, 1.5e12))
    }

    @Test
    fun englishAmountsScaleByMillionsAndBillions() {
        LanguagePrefs.languageTag = "en"
        // In en, s_w follows division by 1e6 (2.5e6 gives 2.50) and s_y division by 1e9 (4e9 gives
        // 4); 123456 stays below the first step.
        assertEquals("123456", AppUtils.formatAmountWithUnit(context, 123456.0))
        assertEquals("2.50" + context.getString(R.string.s_w), AppUtils.formatAmountWithUnit(context, 2.5e6))
        assertEquals("4" + context.getString(R.string.s_y), AppUtils.formatAmountWithUnit(context, 4.0e9))
    }
}
