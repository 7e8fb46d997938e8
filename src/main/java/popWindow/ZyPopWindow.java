/*
 * A popup for the d_delete layout, shown with an overlay mask, that grows from its centre over 300
 * ms and shrinks back on dismiss. Once its view is created, the cancel view closes it. Chained
 * setters fill its TextViews by id, so callers can change the texts before showing it.
 */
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

		setContentView(R.layout.d_delete);
		setOverlayMask(true);
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		// Both axes go from 1 to 0 around the midpoint (0.5 of the view's own width and height),
		// so the window collapses to its centre.
		Animation animation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		return animation;
	}

	@Override
	protected Animation onCreateShowAnimation() {
		Animation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		return animation;
	}

	@Override
	public void onViewCreated(@NonNull View parent) {
		// Calls the base class first so its setup finishes before the cancel listener is attached.
		super.onViewCreated(parent);
		// parent must contain R.id.cancel, or findViewById returns null and this line throws.
		parent.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
	}

	/**
	 * Every click on cancel calls dismiss(). The clicked view is ignored.
	 */
	private void onCancelClick(View view) {
		dismiss();
	}

	/**
	 * The view under id must be a TextView, or the cast fails.
	 */
	public ZyPopWindow setTextById(String text, int id){
		((TextView)findViewById(id)).setText(text);
		return this;
	}

	public ZyPopWindow setTextColorById(int color, int id){
		((TextView)findViewById(id)).setTextColor(color);
		return this;
	}
}
