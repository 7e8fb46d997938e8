package popWindow;

import static razerdp.util.animation.e_2.BOTTOM;
import static razerdp.util.animation.e_2.IDLE;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.i_2;

public class OrderButtomTopPopWindow extends BasePopupWindow {
	public OrderButtomTopPopWindow(Context context) {
		super(context);

		P0(R.layout.pop_orderbuttomtop);
	}

	@Override
	protected Animation f0() {
		// Uses i_2 rather than h_2. f0 passes IDLE then BOTTOM, j0 passes only BOTTOM, and both
		// pass 300.
		return c_2.a().e(new i_2().h(300).t(IDLE).A(BOTTOM)).f();
	}

	@Override
	protected Animation j0() {
		return c_2.a().e(new i_2().h(300).t(BOTTOM)).h();
	}

	/**
	 * Returns this for chaining. The view for id must be a TextView, or the cast throws
	 * ClassCastException.
	 */
	public OrderButtomTopPopWindow setTextById(String text, int id){
		((TextView)q(id)).setText(text);
		return this;
	}

	public OrderButtomTopPopWindow setTextColorById(int color, int id){
		((TextView)q(id)).setTextColor(color);
		return this;
	}

	@Override
	public void w0(@NonNull View parent) {
		super.w0(parent);
	}
}
