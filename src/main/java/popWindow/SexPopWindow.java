package popWindow;

import static razerdp.util.animation.e_2.BOTTOM;
import static razerdp.util.animation.e_2.IDLE;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.i_2;

public class SexPopWindow extends BasePopupWindow {

	public SexPopWindow(Context context) {
		super(context);
		P0(R.layout.d_sex_select);
		w1(true);
	}

	@Override
	protected Animation f0() {
		return c_2.a().e(new i_2().t(IDLE).A(BOTTOM)).f();
	}

	@Override
	protected Animation j0() {
		return c_2.a().e(new i_2().t(BOTTOM)).h();
	}

	@Override
	public void w0(@NonNull View parent) {
		super.w0(parent);
		// Runs after super.w0. parent must contain R.id.cancel, or findViewById returns null
		// and this line throws.
		parent.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
	}

	/**
	 * Every click on cancel calls n(). The clicked view is ignored.
	 */
	private void onCancelClick(View view) {
		n();
	}

}
