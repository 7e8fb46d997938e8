/*
 * A fragment screen whose only behaviour is opening LoginCounterActivity when the title text is
 * tapped. initData does nothing, and the layout comes from f_login_trade.
 */
package fragment

import activity.LoginCounterActivity
import android.view.View
import base.BaseFragment
import com.galdalix.R
import com.galdalix.databinding.LoginTradeBinding

/**
 * 登陆
 */
class LoginTradeFragment : BaseFragment<LoginTradeBinding>() {


    override fun getLayoutRes(): Int {
        return R.layout.f_login_trade
    }

    override fun initData() {

    }


    override fun initView() {
        bindView.titleText.setOnClickListener { onLoginClick(this, it) }
    }

    private fun onLoginClick(fragment: LoginTradeFragment, view: View) {
        fragment.startActivity(LoginCounterActivity::class.java)
    }

}
