/*
 * A popup for the d_iponum layout that uses the library's scale helper for its 200 ms show and
 * dismiss animations. Its text setters return the window so several calls can be chained after
 * construction.
 */
package popWindow;

import static razerdp.util.animation.Direction.BOTTOM;
import static razerdp.util.animation.Direction.TOP;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class IPONumPopWindow extends BasePopupWindow {
	public IPONumPopWindow(Context context) {
		super(context);

		setContentView(R.layout.d_iponum);
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		// Dismiss uses the same 200 ms scale as show, with the direction pair swapped: BOTTOM to
		// TOP here, TOP to BOTTOM on show.
		return AnimationHelper.asAnimation().withScale(new ScaleConfig().duration(200).from(BOTTOM).to(TOP)).toDismiss();
	}

	@Override
	protected Animation onCreateShowAnimation() {
		return AnimationHelper.asAnimation().withScale(new ScaleConfig().duration(200).from(TOP).to(BOTTOM)).toShow();
	}

	/**
	 * The view under id must be a TextView, or the cast fails.
	 */
	public IPONumPopWindow setTextById(String text, int id){
		((TextView)findViewById(id)).setText(text);
		return this;
	}

	public IPONumPopWindow setTextColorById(int color, int id){
		((TextView)findViewById(id)).setTextColor(color);
		return this;
	}
}
