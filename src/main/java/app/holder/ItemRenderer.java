/*
 * Contract for a renderer that builds a View, then binds a T item at a position to it.
 */
package app.holder;

import android.content.Context;
import android.view.View;

public interface ItemRenderer<T> {

	View createView(Context context);
	void bind(Context context, int position, T t);
}
