/*
 * Shows a table whose header row and list rows scroll sideways together. The view inflates a
 * layout holding a RecyclerView, an empty-state layout and a row of clickable header cells with
 * icons. A horizontal drag over it scrolls the right part of the header and every row view the
 * adapter reports to one shared offset. Touch handling runs through dispatchTouchEvent,
 * onInterceptTouchEvent and onTouchEvent in that order, and the offset reached at the end of each
 * drag is handed to the adapter with setFixX. Tapping a header cell reports its icon and a type
 * number to OnIconClickListener and resets the other header icons.
 */
package views;

import adapter.WarrantsAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

import java.util.ArrayList;

public class WarrantsRv extends RelativeLayout {
    private Context context;
    private RecyclerView rv;
    private LinearLayout rightTitleLayout;
    /**
     * Typed as Object but cast to WarrantsAdapter in setAdapter and on ACTION_UP, so only a
     * WarrantsAdapter can be passed.
     */
    private Object adapter;
    private LinearLayout zxjLayout;
    private TextView mcdmText;
    private ImageView zxjIcon;
    /**
     * Called by the header click handlers; while it is null the headers do nothing on tap, not
     * even reset their icons.
     */
    public OnIconClickListener clickListener;
    private LinearLayout gainLayout;
    private ImageView gainIcon;

    public interface OnIconClickListener {
        /**
         * type runs from 1 to 10, one number per header cell in the order the handlers are
         * registered in initViews; iconView is that cell's icon, left for the listener to update.
         */
        void onIconClick(ImageView iconView, int type);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sent on every event, so ancestors do not take over gestures that start in this view.
        getParent().requestDisallowInterceptTouchEvent(true);//请求父view不要拦截我的触摸事件
        return super.dispatchTouchEvent(ev);

    }

    private float downX = 0;//记录手指按下时的横坐标。
    /**
     * Read only by onInterceptTouchEvent; onTouchEvent uses its own literal 30, so changing this
     * value does not move the threshold there.
     */
    private int touchSlop = 30;//最小识别距离
    /**
     * Kept between 0 and the right-hand limit computed in onTouchEvent.
     */
    private int scrollOffset = 0;//缓存滑动坐标
    /**
     * Updated only on ACTION_UP and used as the base for the next drag, so successive drags add up
     * instead of starting again from 0.
     */
    private int lastScrollOffset = 0;//上次滑动坐标

    private LinearLayout emptyLayout;
    /**
     * Swaps the list for the empty-state layout; setAdapter with a non-null adapter swaps them
     * back.
     */
    public void showEmptyView() {
        emptyLayout.setVisibility(VISIBLE);
        rv.setVisibility(GONE);

    }

    /**
     * ACTION_DOWN always reaches this method, so downX is refreshed at the start of every gesture
     * and is also the origin onTouchEvent measures from. On ACTION_MOVE the gesture is taken from
     * the children once the horizontal distance exceeds touchSlop, whatever the vertical distance.
     * For example, a move from x 200 to 240 is 40 px and is intercepted, after which the rest of
     * the gesture goes to onTouchEvent. Other actions fall back to the default.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int diffX = (int) Math.abs(ev.getX() - downX);//滑动距离
                return diffX > touchSlop; //滑动距离大于touch距离时拦截事件，否则不拦截。

        }
        return super.onInterceptTouchEvent(ev);
    }
private int activePointerId;//跟踪手指的标记。
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);//记录手指的标记。
                // Returning true on ACTION_DOWN, which arrives here when no child consumed it,
                // keeps the following moves and the up coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                int diffX = (int) Math.abs(event.getX() - downX);
                if (diffX > 30) { //确定是否滑动的标志。
                    // Once past the threshold, the whole distance from downX is used and added to
                    // where the previous drag ended. With lastScrollOffset 100, downX 500 and x
                    // 380, the offset is 500 - 380 + 100 = 220, so moving the finger left
                    // increases the offset and shifts the content left.
                    scrollOffset = (int) (downX - event.getX() + lastScrollOffset);
                    //左边拉越界判断
                    if (scrollOffset < 0)
                        scrollOffset = 0;
                    else if (rightTitleLayout.getWidth() + scrollOffset > zxjLayout.getWidth()*10.5) //右边越界
                        scrollOffset = (int) (zxjLayout.getWidth()*10.5 - rightTitleLayout.getWidth());
                    // By this point the offset is clamped to 0 on the left and, on the right, to
                    // 10.5 times zxjLayout's width minus rightTitleLayout's width. With widths 200
                    // and 900 the limit is 2100 - 900 = 1200, so a computed 1500 becomes 1200.
                    rightTitleLayout.scrollTo(scrollOffset, 0);
                    //自己实现item的同步滑动。
                    if (childViews != null) {
                        // Each row view the adapter reported is moved to the same offset as the
                        // header so the columns stay aligned; rows not in childViews are not moved
                        // here.
                        for (int i = 0; i < childViews.size(); i++) {
                            childViews.get(i).scrollTo(scrollOffset, 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The adapter receives the final offset through setFixX, which requires setAdapter
                // to have been given a WarrantsAdapter before any drag ends. A tap without a long
                // enough move leaves scrollOffset unchanged, so the stored offset stays the same.
                lastScrollOffset = scrollOffset; //记录上次滑动的坐标（为了下次滑动时计算差值）
                ((WarrantsAdapter) adapter).setFixX(lastScrollOffset);
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Starts empty and is replaced by the adapter's list in setAdapter; onTouchEvent scrolls each
     * entry.
     */
    private ArrayList<View> childViews = new ArrayList<View>(); //存储adapter缓存的view,以便同步滑动

    private ImageView zxjIconCopy;

    /**
     * Passing null only stores it and leaves the visibility of the list and the empty layout as it
     * was. A non-null adapter is shown in place of the empty layout, and its scroll views become
     * the set that drags move.
     */
    public void setAdapter(Object _adapter) {
        this.adapter = _adapter;
        if (this.adapter != null) {
            emptyLayout.setVisibility(GONE);
            rv.setVisibility(VISIBLE);
            rv.setAdapter((WarrantsAdapter) this.adapter);
            childViews = ((WarrantsAdapter) this.adapter).getScrollViews();
        }

    }

    /**
     * Only stores the context; initViews is not called, so rv, the header views and emptyLayout
     * stay null on this path.
     */
    public WarrantsRv(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Used when the view is inflated from XML; builds the child views but does not set the context
     * field.
     */
    public WarrantsRv(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initViews(context);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);

    }

    private ImageView gainIconCopy;
    private LinearLayout chgLayout;
    private TextView chgText;
    private ImageView chgIcon;
    private LinearLayout cjlLayout;
    private TextView cjlText;
    private ImageView cjlIcon;
    private LinearLayout cjeLayout;
    private TextView cjeText;
    private ImageView cjeIcon;
    private LinearLayout xsjLayout;
    private TextView xsjText;
    private ImageView xsjIcon;
    private LinearLayout sxjLayout;
    private TextView sxjText;
    private ImageView sxjIcon;
    private LinearLayout xxjLayout;
    private TextView xxjText;
    private ImageView xxjIcon;
    private LinearLayout shjLayout;
    private TextView shjText;
    private ImageView shjIcon;
    private LinearLayout dqrLayout;
    private TextView dqrText;
    private ImageView dqrIcon;

    public void setOnClickListenerRv(OnIconClickListener _clickListener) {
        this.clickListener = _clickListener;

    }

    private void initViews(final Context context) {
        // Attaches the inflated layout's children to this view, so the findViewById calls below
        // search them.
        View.inflate(context, R.layout.warrantsrv_header, this);
        rv = findViewById(R.id.rv1);
        this.rightTitleLayout = findViewById(R.id.right_title_layout);
        this.zxjLayout = findViewById(R.id.zxj_layout);
        this.gainLayout = findViewById(R.id.gain_layout);
        this.zxjIcon = findViewById(R.id.zxj_icon);
        this.gainIcon = findViewById(R.id.gain_icon);
        this.mcdmText = findViewById(R.id.mcdm);

        // These look up the same ids as zxjIcon and gainIcon, so each pair refers to one
        // ImageView.
        this.zxjIconCopy = findViewById(R.id.zxj_icon);
        this.gainIconCopy = findViewById(R.id.gain_icon);
        this.chgLayout = findViewById(R.id.chg_layout);
        this.chgText = findViewById(R.id.chg);
        this.chgIcon = findViewById(R.id.chg_icon);
        this.cjlLayout = findViewById(R.id.cjl_layout);
        this.cjlText = findViewById(R.id.cjl);
        this.cjlIcon = findViewById(R.id.cjl_icon);
        this.cjeLayout = findViewById(R.id.cje_layout);
        this.cjeText = findViewById(R.id.cje);
        this.cjeIcon = findViewById(R.id.cje_icon);
        this.xsjLayout = findViewById(R.id.xsj_layout);
        this.xsjText = findViewById(R.id.xsj);
        this.xsjIcon = findViewById(R.id.xsj_icon);
        this.sxjLayout = findViewById(R.id.sxj_layout);
        this.sxjText = findViewById(R.id.sxj);
        this.sxjIcon = findViewById(R.id.sxj_icon);
        this.xxjLayout = findViewById(R.id.xxj_layout);
        this.xxjText = findViewById(R.id.xxj);
        this.xxjIcon = findViewById(R.id.xxj_icon);
        this.shjLayout = findViewById(R.id.shj_layout);
        this.shjText = findViewById(R.id.shj);
        this.shjIcon = findViewById(R.id.shj_icon);
        this.dqrLayout = findViewById(R.id.dqr_layout);
        this.dqrText = findViewById(R.id.dqr);
        this.dqrIcon = findViewById(R.id.dqr_icon);

        emptyLayout = findViewById(R.id.empty_layout);


        // Vertical list; horizontal movement is handled by this view's touch methods rather than
        // by the RecyclerView.
        rv.setLayoutManager(new LinearLayoutManager(context));

        // Each header handler first calls the listener with its own icon and type, then resets the
        // icons of the nine other headers to R.mipmap.moren. Because the reset runs after the
        // listener returns, any change the listener makes to other headers' icons is overwritten.
        // This one reports type 1.
        zxjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onIconClick(zxjIcon, 1);
                    gainIconCopy.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);

                }
            }
        });

        // Type 2; the zxj icon is reset through zxjIconCopy, the same view as zxjIcon.
        gainLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onIconClick(gainIcon, 2);
                    zxjIconCopy.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);

                }
            }
        });

        // Type 3; resets every header icon except chgIcon.
        chgLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onIconClick(chgIcon, 3);
                    zxjIconCopy.setImageResource(R.mipmap.moren);
                    gainIconCopy.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);

                }
            }
        });

        // Type 4; leaves only cjlIcon unchanged.
        cjlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onIconClick(cjlIcon, 4);
                    zxjIconCopy.setImageResource(R.mipmap.moren);
                    gainIconCopy.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);

                }
            }
        });

        // Type 5; leaves only cjeIcon unchanged.
        cjeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onIconClick(cjeIcon, 5);
                    zxjIconCopy.setImageResource(R.mipmap.moren);
                    gainIconCopy.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);


                }
            }
        });

        // Type 6; leaves only xsjIcon unchanged.
        xsjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onIconClick(xsjIcon, 6);
                    zxjIconCopy.setImageResource(R.mipmap.moren);
                    gainIconCopy.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);

                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);


                }
            }
        });
        // Type 7; leaves only sxjIcon unchanged.
        sxjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onIconClick(sxjIcon, 7);
                    zxjIconCopy.setImageResource(R.mipmap.moren);
                    gainIconCopy.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);

                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);
                }
            }
        });


        // Type 8; leaves only xxjIcon unchanged.
        xxjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onIconClick(xxjIcon, 8);
                    zxjIconCopy.setImageResource(R.mipmap.moren);
                    gainIconCopy.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);
                }
            }
        });


        // Type 9; leaves only shjIcon unchanged.
        shjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onIconClick(shjIcon, 9);
                    zxjIconCopy.setImageResource(R.mipmap.moren);
                    gainIconCopy.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);
                }
            }
        });

        // Type 10, the highest number; leaves only dqrIcon unchanged.
        dqrLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onIconClick(dqrIcon, 10);
                    zxjIconCopy.setImageResource(R.mipmap.moren);
                    gainIconCopy.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                }
            }
        });

    }

}
