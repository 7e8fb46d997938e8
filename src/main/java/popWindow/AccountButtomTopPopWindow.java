/*
 * Bottom sheet that lists accounts. The constructor inflates the layout and pins it to the bottom
 * edge. The two animation overrides slide it up from below over 300 ms and back down on dismiss.
 * setAdapter connects the caller's rows to the list.
 */
package popWindow;

import static razerdp.util.animation.Direction.BOTTOM;
import static razerdp.util.animation.Direction.IDLE;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom sheet listing accounts; the caller's adapter handles the row clicks.
 */
public class AccountButtomTopPopWindow extends BasePopupWindow {
	public AccountButtomTopPopWindow(Context context) {
		super(context);

		setContentView(R.layout.pop_accountbuttomtop);
		setPopupGravity(Gravity.BOTTOM);
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		// Moves from the resting position to below the bottom edge, the reverse of the show
		// animation.
		return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().duration(300).from(IDLE).to(BOTTOM)).toDismiss();
	}

	@Override
	protected Animation onCreateShowAnimation() {
		return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().duration(300).from(BOTTOM)).toShow();
	}

	/**
	 * Every call sets a new LinearLayoutManager before the adapter.
	 */
	public void setAdapter(BaseQuickAdapter adapter){
		// Looked up on each call; this works because the constructor has already inflated a layout
		// containing rv.
		RecyclerView rv = findViewById(R.id.rv);
		// RecyclerView lays out no rows without a layout manager, so an adapter set on its own
		// would show nothing.
		rv.setLayoutManager(new LinearLayoutManager(getContext()));
		rv.setAdapter(adapter);
	}
}
