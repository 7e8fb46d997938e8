package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Title/content confirm popup. Callers set the texts by id and their own confirm listener; cancel
 * dismisses unless a caller replaces its listener. The content view starts gone.
 */
public class DefPopWindow extends BasePopupWindow {
	public DefPopWindow(Context context) {
		super(context);

		setContentView(R.layout.pop_def);
	}

	@Override
	protected Animation onCreateDismissAnimation() {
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
	 * Returns this for chaining. The view for id must be a TextView, or the cast throws.
	 */
	public DefPopWindow setTextById(String text, int id){
		((TextView)findViewById(id)).setText(text);
		return this;
	}

	@Override
	public void onViewCreated(@NonNull View parent) {
		super.onViewCreated(parent);
		parent.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
	}
}
