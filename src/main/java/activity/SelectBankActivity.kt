/*
 * Closes this bank selection screen when a non-null DepositSuccess event arrives through the
 * EventBus subscriber; the adapter, bank name and selected position are declared but not yet used
 * by any method.
 */
package activity

import adapter.SelectBankAdapter
import android.os.Bundle
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.SelectBankBinding
import event.DepositSuccess
import org.greenrobot.eventbus.Subscribe

class SelectBankActivity : BaseActivity<SelectBankBinding>() {
    private var bankName: String = ""
    private val adapter by lazy { SelectBankAdapter(null) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_select_bank)
    }

    private var selectedPosition = 0

    @Subscribe
    fun event(type: DepositSuccess?) {
        type?.let {
            finish()
        }
    }
}
