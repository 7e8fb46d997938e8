/*
 * A popup that shows the pop_ipomain layout, grows out from its centre when shown and shrinks back
 * into it when dismissed. Callers fill it with chained setters, each of which finds a TextView by
 * id in the content view and returns this same window.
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

public class IPOMainPopWindow extends BasePopupWindow {
	public IPOMainPopWindow(Context context) {
		super(context);

		setContentView(R.layout.pop_ipomain);
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		// Scales both axes from full size to 0 around the view's own midpoint (0.5 of its width
		// and height), so it collapses to a point.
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

	/**
	 * id must name a TextView in the content view, or the cast fails.
	 */
	public IPOMainPopWindow setTextById(String text, int id){
		((TextView)findViewById(id)).setText(text);
		return this;
	}

	public IPOMainPopWindow setTextColorById(int color, int id){
		((TextView)findViewById(id)).setTextColor(color);
		return this;
	}

	@Override
	public void onViewCreated(@NonNull View parent) {
		super.onViewCreated(parent);
	}
}
