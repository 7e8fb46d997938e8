/*
 * A bottom sheet style popup for the pop_orderbuttomtop layout that slides up from the bottom edge
 * when shown and back down when dismissed, each over 300 ms. Its setters look up a TextView by id
 * and return this window, so they can be chained after construction.
 */
package popWindow;

import static razerdp.util.animation.Direction.BOTTOM;
import static razerdp.util.animation.Direction.IDLE;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class OrderButtomTopPopWindow extends BasePopupWindow {
	public OrderButtomTopPopWindow(Context context) {
		super(context);

		setContentView(R.layout.pop_orderbuttomtop);
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		// Slides from IDLE to BOTTOM over 300 ms.
		return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().duration(300).from(IDLE).to(BOTTOM)).toDismiss();
	}

	@Override
	protected Animation onCreateShowAnimation() {
		// Only the start direction is given, so the slide runs from BOTTOM to the view's resting
		// place and mirrors the dismiss animation.
		return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().duration(300).from(BOTTOM)).toShow();
	}

	/**
	 * The view under id must be a TextView, or the cast fails.
	 */
	public OrderButtomTopPopWindow setTextById(String text, int id){
		((TextView)findViewById(id)).setText(text);
		return this;
	}

	public OrderButtomTopPopWindow setTextColorById(int color, int id){
		((TextView)findViewById(id)).setTextColor(color);
		return this;
	}

	/**
	 * Only delegates to the base class and wires no views of its own.
	 */
	@Override
	public void onViewCreated(@NonNull View parent) {
		super.onViewCreated(parent);
	}
}
