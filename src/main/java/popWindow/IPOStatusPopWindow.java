package popWindow;

import static razerdp.util.animation.e_2.BOTTOM;
import static razerdp.util.animation.e_2.TOP;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.h_2;

public class IPOStatusPopWindow extends BasePopupWindow {
	public IPOStatusPopWindow(Context context) {
		super(context);

		P0(R.layout.d_ipostatus);
	}

	@Override
	protected Animation f0() {
		// f0 and j0 pass the same 200 with BOTTOM and TOP swapped, so change both together to keep
		// them mirrored.
		return c_2.a().d(new h_2().h(200).t(BOTTOM).x(TOP)).f();
	}

	@Override
	protected Animation j0() {
		return c_2.a().d(new h_2().h(200).t(TOP).x(BOTTOM)).h();
	}

	/**
	 * Returns this for chaining. The view for id must be a TextView, or the cast throws.
	 */
	public IPOStatusPopWindow setTextById(String text, int id){
		((TextView)q(id)).setText(text);
		return this;
	}

	public IPOStatusPopWindow setTextColorById(int color, int id){
		((TextView)q(id)).setTextColor(color);
		return this;
	}
}
