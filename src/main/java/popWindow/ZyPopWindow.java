package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;

public class ZyPopWindow extends BasePopupWindow {

	public ZyPopWindow(Context context) {
		super(context);

		P0(R.layout.d_delete);
		w1(true);
	}

	@Override
	protected Animation f0() {
		// Shrinks from full size to zero around the window's centre (0.5, 0.5) over 300 ms. j0 is
		// the exact reverse.
		Animation animation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		return animation;
	}

	@Override
	protected Animation j0() {
		Animation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		return animation;
	}

	@Override
	public void w0(@NonNull View parent) {
		super.w0(parent);
		// parent must contain R.id.cancel, or findViewById returns null and this line throws.
		parent.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
	}

	/**
	 * Every click on cancel calls n(). The clicked view is ignored.
	 */
	private void onCancelClick(View view) {
		n();
	}

	/**
	 * Returns this for chaining. The view for id must be a TextView, or the cast throws.
	 */
	public ZyPopWindow setTextById(String text, int id){
		((TextView)q(id)).setText(text);
		return this;
	}

	public ZyPopWindow setTextColorById(int color, int id){
		((TextView)q(id)).setTextColor(color);
		return this;
	}
}
