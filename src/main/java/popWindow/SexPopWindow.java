package popWindow;

import static razerdp.util.animation.Direction.BOTTOM;
import static razerdp.util.animation.Direction.IDLE;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SexPopWindow extends BasePopupWindow {

	public SexPopWindow(Context context) {
		super(context);
		setContentView(R.layout.d_sex_select);
		setOverlayMask(true);
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(IDLE).to(BOTTOM)).toDismiss();
	}

	@Override
	protected Animation onCreateShowAnimation() {
		return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(BOTTOM)).toShow();
	}

	@Override
	public void onViewCreated(@NonNull View parent) {
		super.onViewCreated(parent);
		// Runs after super.w0. parent must contain R.id.cancel, or findViewById returns null
		// and this line throws.
		parent.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
	}

	/**
	 * Every click on cancel calls dismiss(). The clicked view is ignored.
	 */
	private void onCancelClick(View view) {
		dismiss();
	}

}
