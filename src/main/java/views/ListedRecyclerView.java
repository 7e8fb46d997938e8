/*
 * Shows a table-like list: a header row whose first cell stays fixed and whose other title cells
 * sit in a strip that scrolls sideways, above a vertical RecyclerView. setupColumns must run first
 * to set the titles and widths. setAdapter then builds the header and the list, and for an
 * IPOListedAdapter it takes that adapter's scrollable row views. A horizontal drag is taken away
 * from the list, and the same offset is applied with scrollTo to the header strip and to each of
 * those row views. On release the offset is saved and handed to the adapter, and six known column
 * titles get an icon that reports clicks to a ColumnClickListener.
 */
package views;

import adapter.IPOListedAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.MyApplication;

import com.github.mikephil.charting.utils.DisplayUtils;
import com.galdalix.R;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import utils.AppUtils;
import utils.LogUtils;

public class ListedRecyclerView extends RelativeLayout implements CustomAdapt {
    /**
     * 自适应屏幕
     *
     * @return
     */
    @Override
    public boolean isBaseOnWidth() {
        // Tells AutoSize to scale this view by screen width rather than height.
        return true;
    }

    /**
     * 自适应屏幕
     *
     * @return
     */
    @Override
    public float getSizeInDp() {
        // Design width in AutoSize units; setupColumns and getResources pass the same 1080, so
        // every conversion uses one scale.
        return 1080;
    }
    /**
     * Created in createList, so it is null until setAdapter has run.
     */
    private RecyclerView recyclerView;
    /**
     * Cached sum of columnWidths; 0 means it has not been computed yet (see getTotalWidth).
     */
    private int totalWidth = 0;
    /*第一列的标题*/
    private String[] firstTitles;
    /*第一列的列宽*/
    private int[] firstWidths;
    /**
     * Pixel value returned by AutoSizeUtils.dp2px in setupColumns, chosen by the density branch;
     * firstColumnWidth below is set the same way for the fixed column.
     */
    private int columnWidth; // 列宽
    private int firstColumnWidth;
    private Context context;
    /*第一次按下时x坐标*/
    private float downX = 0;
    /*滚动宽度*/
    private int scrollX = 0;
    /*上次抬起时的滚动宽度*/
    private int savedScrollX = 0;
    /*其余列的标题*/
    private String[] columnTitles = new String[0];
    /*其余列的列宽*/
    private int[] columnWidths = null;
    /*可横向滚动的标题布局*/
    private LinearLayout scrollLayout;
    /*可滚动列表集合*/
    private ArrayList<View> scrollViews = new ArrayList<>();

    /**
     * Kept as Object; only an IPOListedAdapter is attached to the list and told the scroll offset.
     */
    private Object adapter;
    /*多点触控手指id*/
    private int pointerId;
    /*拦截横向滑动的阈值*/
    private int touchSlop = 30;
    /**
     * Holds the TextView from the latest addItem call; each call overwrites it.
     */
    private TextView titleView;
    /**
     * Read from XML and applied to every sort icon; the default 0 equals View.VISIBLE, so icons
     * show unless the attribute says otherwise.
     */
    private int visibility;

    public ListedRecyclerView(Context paramContext) {
        this(paramContext, null);
    }

    public ListedRecyclerView(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public ListedRecyclerView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        context = paramContext;
        // Reads the first attribute of the ListedRecyclerView styleable by index 0; the finally
        // block recycles the array even if reading fails.
        TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.ListedRecyclerView);
        try {
            visibility = typedArray.getInt(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Inflates rv_left_tv but adds only its TextView to the given row, at the given pixel width
     * and a height of 40 dp.
     */
    private TextView addPlainItem(String text, int width, LinearLayout layout) {
        View itemView = View.inflate(context, R.layout.rv_left_tv, null);
        TextView textView = itemView.findViewById(R.id.tv);
        textView.setText(text);
        layout.addView(textView, width, DisplayUtils.dip2px(context, 40));
        return textView;
    }

    private TextView addItem(String text, int width, LinearLayout layout) {
        // Titles are matched by their exact text against six string resources, so a title must
        // equal the resource text to get an icon and a click handler. The click indexes are fixed:
        // s_fxj 1, s_srspj 2, s_srzdf 3, s_jg 4, s_ssts 5, s_ssrq 6.
        if (text.equals(AppUtils.getStringRes(context, R.string.s_fxj))) {
            View inflate3 = View.inflate(context, R.layout.rv_zdf_tv, null);
            titleView = (TextView) inflate3.findViewById(R.id.tv);
            // The icon id comes from a library's R class, not this app's; the icon is kept in a
            // field so a caller can change it through its getter.
            fxjIcon = (ImageView) inflate3.findViewById(com.mukesh.R.id.icon);
            titleView.setText(text);
            fxjIcon.setVisibility(visibility);
            layout.addView(inflate3, width, DisplayUtils.dip2px(context, 40.0F));
            inflate3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // The listener is read when the click happens, so one set after the header is
                    // built still gets clicks.
                    if (listener != null) {
                        listener.onColumnClick(1);
                    }
                }
            });
        } else if (text.equals(AppUtils.getStringRes(context, R.string.s_srspj))) {
            View inflate3 = View.inflate(context, R.layout.rv_zdf_tv, null);
            titleView = (TextView) inflate3.findViewById(R.id.tv);
            srspjIcon = (ImageView) inflate3.findViewById(com.mukesh.R.id.icon);
            titleView.setText(text);
            srspjIcon.setVisibility(visibility);
            layout.addView(inflate3, width, DisplayUtils.dip2px(context, 40.0F));
            inflate3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    if (listener != null) {
                        listener.onColumnClick(2);
                    }
                }
            });
        } else if (text.equals(AppUtils.getStringRes(context, R.string.s_srzdf))) {
            View inflate3 = View.inflate(context, R.layout.rv_zdf_tv, null);
            titleView = (TextView) inflate3.findViewById(R.id.tv);
            srzdfIcon = (ImageView) inflate3.findViewById(com.mukesh.R.id.icon);
            titleView.setText(text);
            srzdfIcon.setVisibility(visibility);
            layout.addView(inflate3, width, DisplayUtils.dip2px(context, 40.0F));
            inflate3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    if (listener != null) {
                        listener.onColumnClick(3);
                    }
                }
            });
        } else if (text.equals(AppUtils.getStringRes(context, R.string.s_jg))) {
            View inflate3 = View.inflate(context, R.layout.rv_zdf_tv, null);
            titleView = (TextView) inflate3.findViewById(R.id.tv);
            zxjIcon = (ImageView) inflate3.findViewById(com.mukesh.R.id.icon);
            titleView.setText(text);
            zxjIcon.setVisibility(visibility);
            layout.addView(inflate3, width, DisplayUtils.dip2px(context, 40.0F));
            inflate3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    if (listener != null) {
                        listener.onColumnClick(4);
                    }
                }
            });
        } else if (text.equals(AppUtils.getStringRes(context, R.string.s_ssts))) {
            View inflate3 = View.inflate(context, R.layout.rv_zdf_tv, null);
            titleView = (TextView) inflate3.findViewById(R.id.tv);
            sstsIcon = (ImageView) inflate3.findViewById(com.mukesh.R.id.icon);
            titleView.setText(text);
            sstsIcon.setVisibility(visibility);
            layout.addView(inflate3, width, DisplayUtils.dip2px(context, 40.0F));
            inflate3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    if (listener != null) {
                        listener.onColumnClick(5);
                    }
                }
            });
        } else if (text.equals(AppUtils.getStringRes(context, R.string.s_ssrq))) {
            View inflate3 = View.inflate(context, R.layout.rv_zdf_tv, null);
            titleView = (TextView) inflate3.findViewById(R.id.tv);
            ssrqIcon = (ImageView) inflate3.findViewById(com.mukesh.R.id.icon);
            titleView.setText(text);
            ssrqIcon.setVisibility(visibility);
            layout.addView(inflate3, width, DisplayUtils.dip2px(context, 40.0F));
            inflate3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    if (listener != null) {
                        listener.onColumnClick(6);
                    }
                }
            });
        }
        else {
            // Any other title gets the rv_tv layout, with no icon and no click handler, and only
            // its TextView is added to the row.
            View inflate3 = View.inflate(context, R.layout.rv_tv, null);
            titleView = (TextView) inflate3.findViewById(R.id.tv);
            titleView.setText(text);
            layout.addView(titleView, width, DisplayUtils.dip2px(context, 40.0F));
        }
        // Returns the TextView built by this call, whichever branch ran.
        return titleView;
    }

    /**
     * 创建头部
     *
     * @return
     */
    private View createHeader() {
        // Needs setupColumns to have run: firstTitles and firstWidths stay null until then.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setGravity(Gravity.CENTER);
        // 首列
        final LinearLayout firstLayout = new LinearLayout(getContext());
        addPlainItem(firstTitles[0], firstWidths[0], firstLayout);
        firstLayout.setGravity(Gravity.CENTER);
        // The fixed first cell is firstColumnWidth passed through dip2px wide and itemHeight (30)
        // dp tall, and it is placed at index 0 of the row.
        linearLayout.addView(firstLayout, 0, new ViewGroup.LayoutParams(DisplayUtils.dip2px(context, firstColumnWidth), DisplayUtils.dip2px(context, itemHeight)));
        // 其余列
        scrollLayout = new LinearLayout(getContext());

            // One cell per title; columnWidths has the same length because setupColumns builds
            // both arrays from the same titles.
            for (int i = 0; i < columnTitles.length; ++i)
                addItem(columnTitles[i], columnWidths[i], scrollLayout);
        // The strip is not a scroll container: cells wider than its visible width are shown only
        // by the scrollTo calls in onTouchEvent.
        linearLayout.addView(scrollLayout);
        return linearLayout;
    }

    /**
     * 创建列表
     *
     * @return
     */
    private View createList() {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        recyclerView = new RecyclerView(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (adapter != null) {
            // Any adapter of another type leaves the RecyclerView without an adapter, and
            // scrollViews keeps its earlier list.
            if (adapter instanceof IPOListedAdapter) {
                recyclerView.setAdapter((IPOListedAdapter) adapter);

                // 收集可滚动视图
                scrollViews = ((IPOListedAdapter) adapter).getScrolledViews();
            }
        }
        // -1, -1 are MATCH_PARENT for both width and height.
        relativeLayout.addView(recyclerView, new RelativeLayout.LayoutParams(-1, -1));
        return relativeLayout;
    }

    /**
     * 初始化视图
     */
    private void setupViews() {
        // Stacks the header above the list; the whole stack fills this RelativeLayout.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // 添加头部
        linearLayout.addView(createHeader());
        // 添加列表
        linearLayout.addView(createList());
        // 添加
        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(-1, -1);
        addView(linearLayout, relativeLayout);
    }

    /**
     * Sums the column widths on the first call and reuses that sum while it is not zero; five
     * columns of 120 px give 600.
     */
    private int getTotalWidth() {
        if (totalWidth == 0) {
            for (int i = 0; i < columnWidths.length; ++i) {
                totalWidth += columnWidths[i];
            }
        }
        return totalWidth;
    }

    /**
     * Must be called before setAdapter, because setAdapter builds the header from the arrays set
     * here.
     */
    public void setupColumns(Activity activity, String[] titles) {
        // AutoSize conversion is applied to the activity only on the main thread.
        if(MyApplication.isOnMainThread()){
            AutoSize.autoConvertDensity(activity, 1080, true);
        }
        // 获取屏幕密度
        float density = getResources().getDisplayMetrics().density;
        LogUtils.d("屏幕密度："+ density);
        // Exact float comparisons; each value listed is exact in binary, so a matching density
        // picks its branch. For example, 2.625 gives 40 and 45, and any unlisted density such as
        // 1.0 gives the default of 43 and 50.
        if (density == 3){
            columnWidth = AutoSizeUtils.dp2px(getContext(), 30);
            firstColumnWidth = AutoSizeUtils.dp2px(getContext(), 34);
        }else if (density == 3.5){
            columnWidth = AutoSizeUtils.dp2px(getContext(), 30);
            firstColumnWidth = AutoSizeUtils.dp2px(getContext(), 34);
        }else if (density == 2.75){
            columnWidth = AutoSizeUtils.dp2px(getContext(), 36);
            firstColumnWidth = AutoSizeUtils.dp2px(getContext(), 41);
        }else if (density == 4){
            columnWidth = AutoSizeUtils.dp2px(getContext(), 23);
            firstColumnWidth = AutoSizeUtils.dp2px(getContext(), 26);
        }else if (density == 2.625){
            columnWidth = AutoSizeUtils.dp2px(getContext(), 40);
            firstColumnWidth = AutoSizeUtils.dp2px(getContext(), 45);
        }else if (density == 2) {
            columnWidth = AutoSizeUtils.dp2px(getContext(), 45);
            firstColumnWidth = AutoSizeUtils.dp2px(getContext(), 53);
        }
        else {
            // 默认
            columnWidth = AutoSizeUtils.dp2px(getContext(), 43);
            firstColumnWidth = AutoSizeUtils.dp2px(getContext(), 50);
        }
        columnTitles = titles;
        // Every scrolling column gets the same width, derived from columnWidth.
        columnWidths = new int[titles.length];
        for (int i = 0; i < titles.length; i++){
            columnWidths[i] = DisplayUtils.dip2px(context, columnWidth);
        }
        // There is exactly one fixed column, titled from s_mcdm.
        firstWidths = new int[]{
                DisplayUtils.dip2px(context, firstColumnWidth)
        };

        firstTitles = new String[]{
                AppUtils.getStringRes(getContext(), R.string.s_mcdm)
        };
    }

    @Override
    public Resources getResources() {
        // Each resource lookup on the main thread re-applies AutoSize's width-based density before
        // the resources are returned.
        if(MyApplication.isOnMainThread()){
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1080, true);
        }
        return super.getResources();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Records downX on ACTION_DOWN here, because onTouchEvent measures drags from it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP: {
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // 滑动距离
                int offset = (int) Math.abs(ev.getX() - downX);
                // Once the horizontal distance passes touchSlop (30 px), returning true takes the
                // rest of the gesture from the children. Drags that stay within 30 px
                // horizontally, including vertical ones, stay with the RecyclerView.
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
                // 30 here matches touchSlop; the distance is measured from the downX saved in
                // onInterceptTouchEvent.
                int offset = (int) Math.abs(ev.getX() - downX);
                if (offset > 30) {
                    // The finger's travel is added to the offset left by the last release, then
                    // clamped to between 0 and the total width minus the visible strip. Example:
                    // downX 300, x 100, savedScrollX 50 gives 250; with a 400 px strip and a 600
                    // px total, the maximum is 200, so 200 is used.
                    scrollX = (int) (downX - ev.getX() + savedScrollX);
                    if (scrollX < 0)
                        scrollX = 0;
                    else if (scrollLayout.getWidth() + scrollX > getTotalWidth())
                        scrollX = getTotalWidth() - scrollLayout.getWidth();
                    // 滚动布局
                    scrollLayout.scrollTo(scrollX, 0);
                    // Every collected row view gets the header's offset, so the cells stay under
                    // their titles.
                    if (scrollViews != null) {
                        for (int i = 0; i < scrollViews.size(); ++i) {
                            scrollViews.get(i).scrollTo(scrollX, 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Saving the offset lets the next drag continue from here. The adapter is also
                // told the offset, and this cast expects an IPOListedAdapter to have been set.
                savedScrollX = scrollX;
                ((IPOListedAdapter) adapter).setScrollOffset(savedScrollX);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Height in dp of the fixed header cell.
     */
    private int itemHeight = 30; // 项

    /**
     * Builds the whole view, so setupColumns must come first.
     */
    public void setAdapter(Object adapter) {
        this.adapter = adapter;
        setupViews();
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    private ImageView fxjIcon;
    private ImageView srspjIcon;
    private ImageView srzdfIcon;
    private ImageView zxjIcon;
    private ImageView sstsIcon;
    private ImageView ssrqIcon;

    /**
     * Gets 1 to 6 from the header cells that have icons; it is set through setOnClickListenerRv.
     */
    public ColumnClickListener listener;

    public interface ColumnClickListener {
        void onColumnClick(int columnIndex);
    }

    public void setOnClickListenerRv(ColumnClickListener listener) {
        this.listener = listener;
    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }

    /**
     * This and the icon getters below return null until a header has been built that contains the
     * matching title.
     */
    public ImageView getFxjIcon() {
        return fxjIcon;
    }


    public ImageView getSrspjIcon() {
        return srspjIcon;
    }


    public ImageView getSrzdfIcon() {
        return srzdfIcon;
    }

    public ImageView getZxjIcon() {
        return zxjIcon;
    }

    public ImageView getSstsIcon() {
        return sstsIcon;
    }

    public ImageView getSsrqIcon() {
        return ssrqIcon;
    }
}
