/*
 * A popup for the pop_positionbuttomtop layout that slides up from the bottom over 300 ms and back
 * down over 300 ms on dismiss. Chained setters change the text or colour of a TextView in the
 * content view by id.
 */
package popWindow;

import static razerdp.util.animation.Direction.BOTTOM;
import static razerdp.util.animation.Direction.IDLE;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PositionButtomTopPopWindow extends BasePopupWindow {
	public PositionButtomTopPopWindow(Context context) {
		super(context);

		setContentView(R.layout.pop_positionbuttomtop);
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().duration(300).from(IDLE).to(BOTTOM)).toDismiss();
	}

	@Override
	protected Animation onCreateShowAnimation() {
		// With no to(...), the slide runs from BOTTOM to the view's resting place, which is where
		// the dismiss slide starts.
		return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().duration(300).from(BOTTOM)).toShow();
	}

	/**
	 * The view under id must be a TextView, or the cast fails.
	 */
	public PositionButtomTopPopWindow setTextById(String text, int id){
		((TextView)findViewById(id)).setText(text);
		return this;
	}

	public PositionButtomTopPopWindow setTextColorById(int color, int id){
		((TextView)findViewById(id)).setTextColor(color);
		return this;
	}

}
