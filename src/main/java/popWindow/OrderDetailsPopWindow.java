package popWindow;

import static razerdp.util.animation.e_2.BOTTOM;
import static razerdp.util.animation.e_2.IDLE;

import android.content.Context;
import android.view.animation.Animation;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.i_2;

public class OrderDetailsPopWindow extends BasePopupWindow {
	public OrderDetailsPopWindow(Context context) {
		super(context);

		P0(R.layout.pop_orderdetails);
	}

	@Override
	protected Animation f0() {
		// There is no h(...) call here, unlike the order and position windows, which pass 300 to
		// i_2.
		return c_2.a().e(new i_2().t(IDLE).A(BOTTOM)).f();
	}

	@Override
	protected Animation j0() {
		return c_2.a().e(new i_2().t(BOTTOM)).h();
	}
}
