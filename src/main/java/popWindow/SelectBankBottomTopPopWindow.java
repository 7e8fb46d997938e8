/*
 * A popup for the pop_selectbankbuttomtop layout that lists items in the RecyclerView under
 * R.id.rv and slides in from the bottom and back out. The caller builds the adapter and passes it
 * to setRecyclerAdapter after construction. The text setters return the window for chaining.
 */
package popWindow;

import static razerdp.util.animation.Direction.BOTTOM;
import static razerdp.util.animation.Direction.IDLE;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectBankBottomTopPopWindow extends BasePopupWindow {

	/**
	 * Kept from the constructor so setRecyclerAdapter can build its LinearLayoutManager.
	 */
	private final Context context;

	public SelectBankBottomTopPopWindow(Context context) {
		super(context);

		setContentView(R.layout.pop_selectbankbuttomtop);
		this.context = context;
	}

	/**
	 * Every call sets a new LinearLayoutManager before the adapter, replacing any earlier one. The
	 * view under R.id.rv must be a RecyclerView.
	 */
	public void setRecyclerAdapter(BaseQuickAdapter baseQuickAdapter){
		((RecyclerView)(findViewById(R.id.rv))).setLayoutManager(new LinearLayoutManager(context));
		((RecyclerView)(findViewById(R.id.rv))).setAdapter(baseQuickAdapter);
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		// No duration is set, so the slide uses TranslationConfig's own default; show starts from
		// BOTTOM, the point where dismiss ends.
		return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(IDLE).to(BOTTOM)).toDismiss();
	}

	@Override
	protected Animation onCreateShowAnimation() {
		return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(BOTTOM)).toShow();
	}

	/**
	 * The view under id must be a TextView, or the cast fails.
	 */
	public SelectBankBottomTopPopWindow setTextById(String text, int id){
		((TextView)findViewById(id)).setText(text);
		return this;
	}

	public SelectBankBottomTopPopWindow setTextColorById(int color, int id){
		((TextView)findViewById(id)).setTextColor(color);
		return this;
	}
}
