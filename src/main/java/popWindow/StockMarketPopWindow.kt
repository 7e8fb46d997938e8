/*
 * Shows a centered, masked popup that tells the user which quote level they hold for a stock's
 * market and offers a button to go further. The init block sets the layout, mask and gravity, then
 * calls updateViews. updateViews picks the title, button text and market image from the detail's
 * market and the matching UserSession level. The button dismisses the popup and opens either the
 * login screen or SdHqActivity, depending on whether a session token exists. setTextById and
 * setTextColorById let callers override single TextViews afterwards and can be chained.
 */
package popWindow

import activity.LoginActivity
import activity.SdHqActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import app.LanguagePrefs
import app.UserSession
import bean.StockDetailsBean
import com.galdalix.R
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils

class StockMarketPopWindow(mContext: Context, mDetail: StockDetailsBean.DetailBean?) :
	BasePopupWindow(
		mContext
	) {
	/**
	 * Kept as properties so updateViews and onTradeClick can reach them. They are declared above
	 * the init block, so Kotlin has assigned them by the time init calls updateViews.
	 */
	val context: Context = mContext
	val detail: StockDetailsBean.DetailBean? = mDetail

	@SuppressLint("SetTextI18n")
	private fun updateViews() {
		val title = findViewById<TextView>(com.mukesh.R.id.title)
		val hkMarket = findViewById<ImageView>(R.id.hk_image)
		val usCnMarket = findViewById<ImageView>(R.id.us_cn_image)
		val button: TextView = findViewById<TextView>(R.id.button)
		val close: ImageView = findViewById<ImageView>(R.id.close)
		close.setOnClickListener { v: View? -> onCloseClick(this, v) }
		// These defaults are the US title with s_yshq and the s_qwsj button. They stay when detail
		// is null, when the market matches no branch, or for a US level outside -1 to 1; in the
		// first two cases neither market image has its visibility changed here.
		title.text =
			AppUtils.getStringRes(context, R.string.s_us) + AppUtils.getStringRes(
				context,
				R.string.s_yshq
			)
		button.text = AppUtils.getStringRes(context, R.string.s_qwsj)
		if (detail != null) {
			if ("US" == detail.market) {
				// Only levels -1, 0 and 1 change the texts for the US market
				when (UserSession.usLevel) {
					-1 -> {
						// Sets the same texts as the defaults above, explicitly.
						title.setText(
							AppUtils.getStringRes(context, R.string.s_us) +
									AppUtils.getStringRes(context, R.string.s_yshq)
						)
						button.text = AppUtils.getStringRes(context, R.string.s_qwsj)
					}

					0 -> {
						// Android N and later take a flags argument for Html.fromHtml, while older
						// versions only have the one-argument form, so each styled title is built
						// twice with identical markup.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							// The font tag colors only the level label, e.g. the US text, then "
							// Level0" in blue, then the s_jchq text.
							title.text =
								Html.fromHtml(
									AppUtils.getStringRes(context, R.string.s_us) +
											" <font color=\"#448EF6\"> Level0</font>" +
											AppUtils.getStringRes(context, R.string.s_jchq),
									Html.FROM_HTML_MODE_LEGACY
								)
						} else {
							title.text =
								Html.fromHtml(
									AppUtils.getStringRes(context, R.string.s_us) +
											" <font color=\"#448EF6\"> Level0</font>" +
											AppUtils.getStringRes(context, R.string.s_jchq)
								)
						}
						button.setText(AppUtils.getStringRes(context, R.string.s_qwsj))
					}

					1 -> {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							title.text =
								Html.fromHtml(
									AppUtils.getStringRes(context, R.string.s_us) +
											" <font color=\"#448EF6\"> Level1</font>" +
											AppUtils.getStringRes(context, R.string.s_sdhq),
									Html.FROM_HTML_MODE_LEGACY
								)
						} else {

							title.text =
								Html.fromHtml(
									AppUtils.getStringRes(context, R.string.s_us) +
											" <font color=\"#448EF6\"> Level1</font>" +
											AppUtils.getStringRes(context, R.string.s_sdhq)
								)
						}
						// Level 1 switches the button to s_qwxf, while levels -1 and 0 keep
						// s_qwsj.
						button.text = AppUtils.getStringRes(context, R.string.s_qwxf)
					}
				}
				// US and CN share one ImageView. The language tag picks the English image only
				// when it equals exactly "en".
				usCnMarket.visibility = View.VISIBLE
				if (LanguagePrefs.getLanguageTag() == "en") {
					usCnMarket.setImageResource(R.mipmap.us_market_en)
				} else {
					usCnMarket.setImageResource(R.mipmap.us_market)
				}
			} else if ("HKEX" == detail.market) {
				// Unlike the US branch, this when has an else, so any HK level other than -1, 0 or
				// 1 (say 2 or 5) shows the Level2 title with s_gjhq.
				when (UserSession.hkLevel) {
					-1 -> {
						title.setText(
							AppUtils.getStringRes(context, R.string.s_hk) +
									AppUtils.getStringRes(context, R.string.s_yshq)
						)
						button.setText(AppUtils.getStringRes(context, R.string.s_qwsj))
					}

					0 -> {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							title.setText(
								Html.fromHtml(
									AppUtils.getStringRes(context, R.string.s_hk) +
											" <font color=\"#448EF6\"> Level0</font>" +
											AppUtils.getStringRes(context, R.string.s_jchq),
									Html.FROM_HTML_MODE_LEGACY
								)
							)
						} else {
							title.setText(
								Html.fromHtml(
									AppUtils.getStringRes(context, R.string.s_hk) +
											" <font color=\"#448EF6\"> Level0</font>" +
											AppUtils.getStringRes(context, R.string.s_jchq)
								)
							)
						}
						button.setText(AppUtils.getStringRes(context, R.string.s_qwsj))
					}

					1 -> {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							title.setText(
								Html.fromHtml(
									AppUtils.getStringRes(context, R.string.s_hk) +
											" <font color=\"#448EF6\"> Level1</font>" +
											AppUtils.getStringRes(context, R.string.s_sdhq),
									Html.FROM_HTML_MODE_LEGACY
								)
							)
						} else {
							title.setText(
								Html.fromHtml(
									AppUtils.getStringRes(context, R.string.s_hk) +
											" <font color=\"#448EF6\"> Level1</font>" +
											AppUtils.getStringRes(context, R.string.s_sdhq)
								)
							)
						}
						button.setText(AppUtils.getStringRes(context, R.string.s_qwxf))
					}

					else -> {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							title.setText(
								Html.fromHtml(
									AppUtils.getStringRes(context, R.string.s_hk) +
											" <font color=\"#448EF6\"> Level2</font>" +
											AppUtils.getStringRes(context, R.string.s_gjhq),
									Html.FROM_HTML_MODE_LEGACY
								)
							)
						} else {
							title.setText(
								Html.fromHtml(
									AppUtils.getStringRes(context, R.string.s_hk) +
											" <font color=\"#448EF6\"> Level2</font>" +
											AppUtils.getStringRes(context, R.string.s_gjhq)
								)
							)
						}
						button.setText(AppUtils.getStringRes(context, R.string.s_qwxf))
					}
				}
				if (LanguagePrefs.getLanguageTag() == "en") {
					hkMarket.setImageResource(R.mipmap.hk_market_en)
				} else {
					hkMarket.setImageResource(R.mipmap.hk_market)
				}
				// HK uses its own ImageView, separate from the one shared by US and CN.
				hkMarket.visibility = View.VISIBLE
			} else if ("SZSE,SSE".contains(detail.market)) {
				// The level mapping matches HK: -1 gives the plain title, 0 Level0, 1 Level1 and
				// anything else Level2. The button reads s_qwxf from level 1 upward.
				when (UserSession.cnLevel) {
					-1 -> {
						title.text =
							AppUtils.getStringRes(context, R.string.s_agt) +
									AppUtils.getStringRes(context, R.string.s_yshq)
						button.text = AppUtils.getStringRes(context, R.string.s_qwsj)
					}

					0 -> {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							title.text =
								Html.fromHtml(
									AppUtils.getStringRes(context, R.string.s_agt) +
											" <font color=\"#448EF6\"> Level0</font>" +
											AppUtils.getStringRes(context, R.string.s_jchq),
									Html.FROM_HTML_MODE_LEGACY
								)
						} else {
							title.text =
								Html.fromHtml(
									AppUtils.getStringRes(context, R.string.s_agt) +
											" <font color=\"#448EF6\"> Level0</font>" +
											AppUtils.getStringRes(context, R.string.s_jchq)
								)
						}
						button.text = AppUtils.getStringRes(context, R.string.s_qwsj)
					}

					1 -> {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							title.text = Html.fromHtml(
								AppUtils.getStringRes(context, R.string.s_agt) +
										" <font color=\"#448EF6\"> Level1</font>" +
										AppUtils.getStringRes(context, R.string.s_sdhq),
								Html.FROM_HTML_MODE_LEGACY
							)
						} else {
							title.text = Html.fromHtml(
								AppUtils.getStringRes(context, R.string.s_agt) +
										" <font color=\"#448EF6\"> Level1</font>" +
										AppUtils.getStringRes(context, R.string.s_sdhq)
							)
						}
						button.text = AppUtils.getStringRes(context, R.string.s_qwxf)
					}

					else -> {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							title.text = Html.fromHtml(
								AppUtils.getStringRes(context, R.string.s_agt) +
										" <font color=\"#448EF6\"> Level2</font>" +
										AppUtils.getStringRes(context, R.string.s_gjhq),
								Html.FROM_HTML_MODE_LEGACY
							)
						} else {
							title.text = Html.fromHtml(
								AppUtils.getStringRes(context, R.string.s_agt) +
										" <font color=\"#448EF6\"> Level2</font>" +
										AppUtils.getStringRes(context, R.string.s_gjhq)
							)
						}
						button.text = AppUtils.getStringRes(context, R.string.s_qwxf)
					}
				}
				usCnMarket.visibility = View.VISIBLE
				if (LanguagePrefs.getLanguageTag() == "en") {
					usCnMarket.setImageResource(R.mipmap.cn_market_en)
				} else {
					usCnMarket.setImageResource(R.mipmap.cn_market)
				}
			}
		}

		// Registered after all branches, so the button acts even when detail is null.
		button.setOnClickListener { view: View? -> onTradeClick(this, view) }
	}

	/**
	 * Overrides the text of a TextView in the popup's layout after updateViews has already run, so
	 * the id must name a TextView there. Returns this so calls chain, e.g. setTextById(a,
	 * x).setTextColorById(c, y).
	 */
	fun setTextById(s: String?, id: Int): StockMarketPopWindow {
		val textView = findViewById<TextView>(id)
		textView.text = s
		return this
	}

	/**
	 * Takes a resolved color int, not a color resource id, and returns this for chaining.
	 */
	fun setTextColorById(color: Int, id: Int): StockMarketPopWindow {
		val textView = findViewById<TextView>(id)
		textView.setTextColor(color)
		return this
	}

	/**
	 * Dismisses first, then routes by token. TextUtils.isEmpty treats both a null and an empty
	 * token as logged out and sends the user to LoginActivity.
	 */
	private fun onTradeClick(stockPopWindow: StockMarketPopWindow, view: View?) {
		stockPopWindow.dismiss()
		if (TextUtils.isEmpty(UserSession.getToken())) {
			val intent = Intent(stockPopWindow.context, LoginActivity::class.java)
			stockPopWindow.context.startActivity(intent)
		} else {
			val intent = Intent(stockPopWindow.context, SdHqActivity::class.java)
			stockPopWindow.context.startActivity(intent)
		}
	}

	override fun onCreateDismissAnimation(): Animation {
		// Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 on both axes the popup shrinks
		// from full size to zero about its own center over 300 ms.
		val sa: Animation = ScaleAnimation(1f, 0f, 1f, 0f, 1, .5f, 1, .5f)
		sa.duration = 300
		return sa
	}

	override fun onCreateShowAnimation(): Animation {
		// Mirrors the dismiss animation: the popup grows from zero to full size about its center
		// in 300 ms.
		val sa: Animation = ScaleAnimation(0f, 1f, 0f, 1f, 1, .5f, 1, .5f)
		sa.duration = 300
		return sa
	}

	private fun onCloseClick(stockPopWindow: StockMarketPopWindow, view: View?) {
		stockPopWindow.dismiss()
	}

	/**
	 * Order matters here: the layout must be set before updateViews looks up its views.
	 */
	init {
		setContentView(R.layout.d_stockmarket)
		setOverlayMask(true)
		setPopupGravity(Gravity.CENTER)
		updateViews()
	}
}
