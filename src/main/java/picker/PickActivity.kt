/*
 * Country-code picker screen. onCreate parses the string array once into countries and hands it to
 * the adapter. The search watcher later replaces the adapter's rows with filtered copies of that
 * same list. The side bar and item taps both read the adapter's current rows, so they always act
 * on what is on screen.
 */
package picker

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import com.galdalix.databinding.PickBinding
import event.FindPasswordActivityEvent
import org.greenrobot.eventbus.EventBus
import utils.AppUtils
import utils.SimpleTextWatcher

/**
 * Country-code picker. The list comes from R.array.country_codes ("name,code" items, sorted by
 * name); the search field filters it by name or code and the side bar jumps to a letter. A tap
 * posts FindPasswordActivityEvent with the country and closes the screen.
 */
class PickActivity : BaseActivity<PickBinding>() {

    /**
     * Full parsed list, never changed after onCreate. Each search filters this list rather than
     * the adapter's current rows, so deleting characters widens the results again.
     */
    private val countries = ArrayList<Country>()
    /**
     * Created on first use with no data; setList in onCreate supplies the first rows.
     */
    private val adapter by lazy { CountryAdapter(null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_pick)

        bindingView.titleBar.frameLayout.setOnClickListener { finish() }
        bindingView.titleBar.textSecond.text = AppUtils.getStringRes(this, R.string.s_xzgjdq)
        for (item in resources.getStringArray(R.array.country_codes)) {
            // Splitting at the last comma lets a name contain commas: "China,86" gives code 86 and
            // name "China". An item with no comma, or a non-numeric code, makes substring or toInt
            // throw.
            val comma = item.lastIndexOf(',')
            countries.add(Country(item.substring(comma + 1).toInt(), item.substring(0, comma)))
        }
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        adapter.setList(countries)
        // position indexes the adapter's current, possibly filtered, rows, so getItem returns the
        // country the user tapped.
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(FindPasswordActivityEvent(adapter.getItem(position)))
            finish()
        }

        bindingView.letterText.visibility = View.GONE
        bindingView.sideBar.setTextView(bindingView.letterText)
        // Searches only the rows now shown, ignoring case. If no shown name starts with the
        // letter, the list does not scroll.
        bindingView.sideBar.setOnTouchingLetterChangedListener { letter ->
            val position = adapter.data.indexOfFirst { it.name.startsWith(letter, true) }
            // Offset 0 puts the matched row at the top of the list instead of just scrolling it
            // into view.
            if (position >= 0) {
                (bindingView.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        }
        bindingView.searchEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Trimming and dropping one leading plus makes "+86" and "86" the same key. An
                // empty key matches every name and so restores the full list.
                val key = s.toString().trim().removePrefix("+")
                adapter.setList(countries.filter {
                    // Codes match by prefix only, so "8" finds 86 and 852 but not 358.
                    it.name.contains(key, true) || it.code.toString().startsWith(key)
                })
            }
        })
    }

    private class CountryAdapter(data: MutableList<Country>?) :
        BaseQuickAdapter<Country, BaseViewHolder>(R.layout.item_pick, data) {

        override fun convert(holder: BaseViewHolder, item: Country) {
            // Codes are stored without the plus sign; it is added here for display only.
            holder.setText(R.id.name, item.name).setText(R.id.code, "+" + item.code)
        }
    }
}
