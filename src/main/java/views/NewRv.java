/*
 * Shows a list under a fixed header inflated from newrv_header. Seven header cells report a tap,
 * with their icon and an index from 1 to 7, to an IconClickListener. A horizontal drag is
 * intercepted from the children and applied with scrollTo to the right-hand title strip and to
 * every row view that a CommonAdapter hands over in setAdapter. On release the offset is kept for
 * the next drag and passed to the adapter through setScrollX. Only the constructor that takes an
 * AttributeSet inflates the header, so the other one leaves every view field null.
 */
package views;

import adapter.CommonAdapter;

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

public class NewRv extends RelativeLayout {

    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;

    private LinearLayout rightTitleLayout;
    private LinearLayout zxjLayout;
    private LinearLayout gainLayout;

    private TextView mcdmText;
    private LinearLayout chgLayout;
    private TextView chgText;
    private ImageView chgIcon;

    private LinearLayout cjlLayout;
    private TextView cjlText;
    private ImageView cjlIcon;

    private LinearLayout cjeLayout;
    private TextView cjeText;
    private ImageView cjeIcon;

    private LinearLayout hslLayout;
    private TextView hslText;
    private ImageView hslIcon;

    private LinearLayout zszLayout;
    private TextView zszText;
    private ImageView zszIcon;

    private Context context;

    private ImageView gainIcon;
    private ImageView zxjIcon;
    private ImageView zxjIcon2;
    private ImageView gainIcon2;

    private Object adapter;
    
    /**
     * Public and read at click time, so it can be set or replaced after the header is built.
     */
    public IconClickListener listener;
    /**
     * Replaced in setAdapter by the adapter's list; until then it is empty and drags move only the
     * title strip.
     */
    private ArrayList<View> scrollViews = new ArrayList<>();

    public interface IconClickListener {
        void onIconClick(ImageView icon, int columnIndex);
    }

    public void setOnClickListenerRv(IconClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds no header: the views, the RecyclerView and the click handlers stay unset.
     */
    public NewRv(Context context) {
        super(context);
        this.context = context;
    }

    public NewRv(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflates the header before any click handler or adapter can touch the view fields.
        initViews(context);
    }

    private int pointerId;
    /*第一次按下时x坐标*/
    private float downX = 0;
    /*拦截横向滑动的阈值*/
    private int touchSlop = 30;
    /*滚动宽度*/
    private int scrollX = 0;
    /*上次抬起时的滚动宽度*/
    private int savedScrollX = 0;

    private void initViews(Context context) {
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // search it.
        View inflate = inflate(context, R.layout.newrv_header, this);

        firstRecyclerView = (RecyclerView) inflate.findViewById(R.id.rv1);
        rightTitleLayout = (LinearLayout) inflate.findViewById(R.id.right_title_layout);
        zxjLayout = (LinearLayout) inflate.findViewById(R.id.zxj_layout);
        gainLayout = (LinearLayout) inflate.findViewById(R.id.gain_layout);
        zxjIcon = (ImageView) inflate.findViewById(R.id.zxj_icon);
        gainIcon = (ImageView) inflate.findViewById(R.id.gain_icon);

        mcdmText = (TextView) inflate.findViewById(R.id.mcdm);
        zxjIcon2 = (ImageView) inflate.findViewById(R.id.zxj_icon);
        gainIcon2 = (ImageView) inflate.findViewById(R.id.gain_icon);

        chgLayout = (LinearLayout) inflate.findViewById(R.id.chg_layout);
        chgText = (TextView) inflate.findViewById(R.id.chg);
        chgIcon = (ImageView) inflate.findViewById(R.id.chg_icon);

        cjlLayout = (LinearLayout) inflate.findViewById(R.id.cjl_layout);
        cjlText = (TextView) inflate.findViewById(R.id.cjl);
        cjlIcon = (ImageView) inflate.findViewById(R.id.cjl_icon);

        cjeLayout = (LinearLayout) inflate.findViewById(R.id.cje_layout);
        cjeText = (TextView) inflate.findViewById(R.id.cje);
        cjeIcon = (ImageView) inflate.findViewById(R.id.cje_icon);

        hslLayout = (LinearLayout) inflate.findViewById(R.id.hsl_layout);
        hslText = (TextView) inflate.findViewById(R.id.hsl);
        hslIcon = (ImageView) inflate.findViewById(R.id.hsl_icon);

        zszLayout = (LinearLayout) inflate.findViewById(R.id.zsz_layout);
        zszText = (TextView) inflate.findViewById(R.id.zsz);
        zszIcon = (ImageView) inflate.findViewById(R.id.zsz_icon);
        
        secondRecyclerView = (RecyclerView) inflate.findViewById(R.id.rv1);
        // The list gets a vertical LinearLayoutManager; its adapter is attached later in
        // setAdapter.
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Each header cell sends its own icon and a fixed index: zxj 1, gain 2, chg 3, cjl 4, cje
        // 5, hsl 6, zsz 7. The icon lets the listener change that cell's sort mark.
        zxjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onIconClick(zxjIcon, 1);
                }
            }
        });
        gainLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onIconClick(gainIcon, 2);
                }
            }
        });
        chgLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onIconClick(chgIcon, 3);
                }
            }
        });
        cjlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onIconClick(cjlIcon, 4);
                }
            }
        });
        cjeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onIconClick(cjeIcon, 5);
                }
            }
        });
        hslLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onIconClick(hslIcon, 6);
                }
            }
        });
        zszLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onIconClick(zszIcon, 7);
                }
            }
        });
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP: {
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // downX is recorded here because onTouchEvent measures its drag distance from it.
                downX = ev.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // 滑动距离
                int offset = (int) Math.abs(ev.getX() - downX);
                // Returns true once the finger has moved more than touchSlop (30 px) horizontally,
                // which takes the gesture from the list; smaller horizontal movement leaves it
                // with the children.
                return offset > touchSlop;
            }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps this view getting move and up events when no child
                // handled the down.
                pointerId = ev.getPointerId(0);
                return true;
            case MotionEvent.ACTION_MOVE:
                int offset = (int) Math.abs(ev.getX() - downX);
                if (offset > 30) {
                    // The scrollable width is taken as seven columns as wide as zxjLayout, and the
                    // offset is clamped to between 0 and that width minus the visible strip.
                    // Example: zxjLayout 150 px and a 600 px strip give a maximum of 450. downX
                    // 500, x 200 and savedScrollX 100 give 400, which is used as is.
                    scrollX = (int) (downX - ev.getX() + savedScrollX);
                    if (scrollX < 0)
                        scrollX = 0;
                    else if (rightTitleLayout.getWidth() + scrollX > zxjLayout.getWidth() * 7)
                        scrollX = zxjLayout.getWidth() * 7 - rightTitleLayout.getWidth();
                    // 滚动布局
                    rightTitleLayout.scrollTo(scrollX, 0);
                    if (scrollViews != null) {
                        for (int i = 0; i < scrollViews.size(); ++i) {
                            // Each row view from the adapter gets the same offset, so its cells
                            // stay under their titles.
                            scrollViews.get(i).scrollTo(scrollX, 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Keeps the offset so the next drag continues from it, and passes it on; this cast
                // expects a CommonAdapter to have been set before the first release.
                savedScrollX = scrollX;
                ((CommonAdapter) adapter).setScrollX(savedScrollX);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setAdapter(Object adapter) {
        this.adapter = adapter;

        if (adapter != null) {
            // Only a CommonAdapter is attached and has its row views collected; any other object
            // is stored but not shown.
            if (adapter instanceof CommonAdapter) {
                firstRecyclerView.setAdapter((CommonAdapter) adapter);

                // 收集可滚动视图
                scrollViews = ((CommonAdapter) this.adapter).getScrolledViews();
            }
        }
    }

    public ImageView getZxjIcon() {
        return zxjIcon;
    }

    /**
     * Returns the icon of the gain column, the one reported with index 2.
     */
    public ImageView getZdfIcon() {
        return gainIcon;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

}
