package popWindow;

import static razerdp.util.animation.e_2.BOTTOM;
import static razerdp.util.animation.e_2.IDLE;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.i_2;

public class SelectBankBottomTopPopWindow extends BasePopupWindow {

	/**
	 * Kept after construction because the LinearLayoutManager in setRecyclerAdapter needs a
	 * Context.
	 */
	private final Context context;

	public SelectBankBottomTopPopWindow(Context context) {
		super(context);

		P0(R.layout.pop_selectbankbuttomtop);
		this.context = context;
	}

	/**
	 * Every call sets a new LinearLayoutManager before the adapter, replacing any earlier one. The
	 * view under R.id.rv must be a RecyclerView.
	 */
	public void setRecyclerAdapter(BaseQuickAdapter baseQuickAdapter){
		((RecyclerView)(q(R.id.rv))).setLayoutManager(new LinearLayoutManager(context));
		((RecyclerView)(q(R.id.rv))).setAdapter(baseQuickAdapter);
	}

	@Override
	protected Animation f0() {
		return c_2.a().e(new i_2().t(IDLE).A(BOTTOM)).f();
	}

	@Override
	protected Animation j0() {
		return c_2.a().e(new i_2().t(BOTTOM)).h();
	}

	/**
	 * Returns this for chaining. The view for id must be a TextView, or the cast throws.
	 */
	public SelectBankBottomTopPopWindow setTextById(String text, int id){
		((TextView)q(id)).setText(text);
		return this;
	}

	public SelectBankBottomTopPopWindow setTextColorById(int color, int id){
		((TextView)q(id)).setTextColor(color);
		return this;
	}
}
