/*
 * A popup for the pop_orderdetails layout that slides in from the bottom and back out, using
 * TranslationConfig's own default duration. It has no setters, so its content is fixed by the
 * layout.
 */
package popWindow;

import static razerdp.util.animation.Direction.BOTTOM;
import static razerdp.util.animation.Direction.IDLE;

import android.content.Context;
import android.view.animation.Animation;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class OrderDetailsPopWindow extends BasePopupWindow {
	public OrderDetailsPopWindow(Context context) {
		super(context);

		setContentView(R.layout.pop_orderdetails);
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		// There is no h(...) call here, unlike the order and position windows, which pass 300 to
		// TranslationConfig.
		return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(IDLE).to(BOTTOM)).toDismiss();
	}

	@Override
	protected Animation onCreateShowAnimation() {
		// Only from(BOTTOM) is set, so the slide ends where the view normally rests.
		return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(BOTTOM)).toShow();
	}
}
