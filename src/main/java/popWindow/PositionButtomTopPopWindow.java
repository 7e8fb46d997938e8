package popWindow;

import static razerdp.util.animation.e_2.BOTTOM;
import static razerdp.util.animation.e_2.IDLE;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.i_2;

public class PositionButtomTopPopWindow extends BasePopupWindow {
	public PositionButtomTopPopWindow(Context context) {
		super(context);

		P0(R.layout.pop_positionbuttomtop);
	}

	@Override
	protected Animation f0() {
		// f0 passes IDLE then BOTTOM and j0 passes only BOTTOM. Both use 300, so change them
		// together.
		return c_2.a().e(new i_2().h(300).t(IDLE).A(BOTTOM)).f();
	}

	@Override
	protected Animation j0() {
		return c_2.a().e(new i_2().h(300).t(BOTTOM)).h();
	}

	/**
	 * Returns this for chaining. The view for id must be a TextView, or the cast throws.
	 */
	public PositionButtomTopPopWindow setTextById(String text, int id){
		((TextView)q(id)).setText(text);
		return this;
	}

	public PositionButtomTopPopWindow setTextColorById(int color, int id){
		((TextView)q(id)).setTextColor(color);
		return this;
	}

}
