/*
 * Lays out up to maxCount thumbnails, from URL strings or LocalMedia items, in a grid of one to
 * three columns by moving fixed child views with translations. The children are created once in
 * init, either as square image views or as inflated items with a delete button; set replaces the
 * data, and layoutThumbnails sizes, positions, loads and hides them. Layout waits until
 * onSizeChanged has supplied a width. Clicks reach Callback as image, delete or placeholder
 * events, using the index stored as a view tag.
 */
package views.imagewatcher

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import bean.LocalMedia
import com.galdalix.R
import utils.AppUtils

@SuppressLint("InflateParams")
class MessagePicturesLayout(mContext: Context, attrs: AttributeSet?) :
    FrameLayout(mContext, attrs), View.OnClickListener {
    /**
     * One params object is shared by every child and by the overflow label, so changing it resizes
     * all of them at once.
     */
    private val itemLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    private val itemViews: MutableList<View>
    /**
     * Maps grid position to image view, but only for positions holding a real image; a LocalMedia
     * item without a uri is left out.
     */
    private val imageViews: SparseArray<ImageView>
    private val itemMaxWidth: Float
    private val itemSpace: Float
    private var callback: Callback? = null
    private var itemLayoutId: Int
    private var maxCount = 9
    private val mThumbDataList: MutableList<Any> by lazy {
        mutableListOf()
    }

    /**
     * The first size change marks the view as laid out, so later set calls lay out at once instead
     * of waiting for a width.
     */
    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        laidOut = true
        layoutThumbnails()
    }

    fun set(urlThumbList: List<String>) {
        mThumbDataList.clear()
        mThumbDataList.addAll(urlThumbList)
        if (laidOut) layoutThumbnails()
    }

    fun set(urlThumbList: ArrayList<LocalMedia>) {
        mThumbDataList.clear()
        mThumbDataList.addAll(urlThumbList)
        if (laidOut) layoutThumbnails()
    }

    private var laidOut = false

    @SuppressLint("SetTextI18n")
    fun layoutThumbnails() {
        if (mThumbDataList.isEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        var containerWidth = this.width.toFloat()
        var columns = 0
        var rows = 0
        val itemCount = mThumbDataList.size
        // With maxCount at most 3, all items go in one row of maxCount columns; otherwise one item
        // uses 1 column, four items use 2 (a 2x2 grid), any other count uses 3, and a new row
        // starts every three items.
        if (maxCount <= 3) {
            columns = maxCount
            rows = 1
        } else {
            when (itemCount) {
                1 -> columns = 1
                4 -> columns = 2
                else -> columns = 3
            }
            rows = if (itemCount <= 3) 1 else if (itemCount <= 6) 2 else 3
        }
        // Cell size splits the width left after the gaps: width 300 with itemSpace 10 and 3
        // columns gives (300 - 20) / 3 ≈ 93.3; a single item uses item_maxWidth instead.
        var chiledSize = ((containerWidth) * 1f - itemSpace * (columns - 1)) / columns
        if (itemCount == 1) {
            chiledSize = itemMaxWidth
        }

        itemLayoutParams.width = chiledSize.toInt()
        // Height is forced square only for the built-in image views; inflated items keep their own
        // height.
        if (itemLayoutId == 0) itemLayoutParams.height = chiledSize.toInt()

        // The label shows how many items exceed maxCount, e.g. 12 items with maxCount 9 gives "+
        // 3"; its text is set even while it is hidden.
        moreCountView.visibility = if (itemCount > maxCount) VISIBLE else GONE
        moreCountView.text = "+ ${itemCount - maxCount}"
        moreCountView.layoutParams = itemLayoutParams

        imageViews.clear()
        val childCount = itemViews.size
        for (i in 0 until childCount) {
            var index = i
            val childV = itemViews[index]
            if (index < itemCount) {
                childV.visibility = VISIBLE
                val img = (if (childV is ImageView) childV else childV
                    .findViewById<ImageView>(R.id.img))
                val del = (if (childV is ImageView) null else childV
                    .findViewById<ImageView>(R.id.iv_del))
                val anyUrl = mThumbDataList[index]
                if (anyUrl is LocalMedia) {
                    if (anyUrl.uri != null) {
                        imageViews.put(index, img)
                    }
                }else{
                    imageViews.put(index, img)
                }

                if (itemLayoutId == 0) childV.layoutParams = itemLayoutParams
                if (anyUrl is LocalMedia) {
                    if (anyUrl.uri == null) {
                        del?.visibility = GONE
                    } else {
                        del?.visibility = VISIBLE
                    }
                    AppUtils.loadUriRounded(img, anyUrl.uri, 9)
                } else {
                    AppUtils.loadUrlRounded(img, anyUrl as String, 9)
                }
                // Remainder and integer division give the cell: with 3 columns, cell 93.3 and gap
                // 10, index 4 lands at column 1, row 1, i.e. (103.3, 103.3).
                val x: Float = index % columns * (chiledSize + itemSpace)
                val y: Float = index / columns * (chiledSize + itemSpace)
                // 设置子 view 的位移，也可以使用layout
                childV.translationX = x
                childV.translationY = y
            } else {
                childV.visibility = GONE
            }
            // The overflow label is moved onto the last slot, over that thumbnail.
            if (index == maxCount - 1) {
                moreCountView.translationX = index % columns * (chiledSize + itemSpace)
                moreCountView.translationY = index / columns * (chiledSize + itemSpace)
            }
        }
        // Container height fits the rows plus the gaps between them, e.g. 2 rows of 93.3 with gap
        // 10 give 196.
        if (itemLayoutId == 0) layoutParams.height =
            (chiledSize * rows + itemSpace * (rows - 1)).toInt()
    }

    override fun onClick(v: View) {
        // Tags hold the index set in init; a delete click reports it directly, while an image
        // click on a LocalMedia without a uri is treated as a placeholder click.
        if (v.id == R.id.iv_del) {
            callback?.onDeleteClick(Integer.parseInt(v.getTag(R.id.del).toString()))
        } else {
            if(mThumbDataList.size>0){
                val position = Integer.parseInt(v.getTag(R.id.img).toString())
                val anyUrl = mThumbDataList[position]
                if (anyUrl is LocalMedia) {
                    if (anyUrl.uri == null) {
                        callback?.onPlaceholderClick()
                    } else {
                        callback?.onImageClick((v as ImageView), imageViews, mThumbDataList)
                    }
                }else{
                    callback?.onImageClick((v as ImageView), imageViews, mThumbDataList)
                }
            }
        }
    }

    /**
     * 回调
     */
    interface Callback {
        /**
         * 点击事件
         *
         * @param i 点击的 ImageView
         */
        fun onImageClick(i: ImageView, imageGroupList: SparseArray<ImageView>?, urlList: List<Any>?)

        fun onDeleteClick(position: Int)

        fun onPlaceholderClick()
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * +5 布局
     */
    private lateinit var moreCountView: TextView

    init {
        itemViews = ArrayList()
        imageViews = SparseArray()
        // styleable indices: 0 item layout, 1 max count, 2 item max width, 3 item space
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.MessagePicturesLayout, 0, 0)
        itemMaxWidth = a.getLayoutDimension(2, "item_maxWidth").toFloat()
        itemSpace = a.getLayoutDimension(3, "item_space").toFloat()
        maxCount = a.getInt(1, 9)
        itemLayoutId = a.getResourceId(0, 0)
        a.recycle()
        itemViews.clear()
        // Exactly maxCount children are created up front; data beyond that count is never shown,
        // only counted by the overflow label.
        for (i in 0 until maxCount) {
            if (itemLayoutId > 0) {
                val childV = LayoutInflater.from(mContext).inflate(R.layout.item_image, null, false)
                val img = childV.findViewById<ImageView>(R.id.img)
                val del = childV.findViewById<ImageView>(R.id.iv_del)
                img.setTag(R.id.img, i)
                del.setTag(R.id.del, i)
                img.setOnClickListener(this)
                del.setOnClickListener(this)
                addView(childV)
                itemViews.add(childV)
            } else {
                val childV = SquareImageView(getContext())
                childV.id = R.id.img
                childV.setTag(R.id.img, i)
                childV.scaleType = ImageView.ScaleType.CENTER_CROP
                childV.visibility = GONE
                childV.setOnClickListener(this)
                addView(childV)
                itemViews.add(childV)
            }
        }
        // Added after the thumbnails so it draws above them.
        moreCountView = TextView(getContext()).apply {
            setTextColor(Color.WHITE)
            textSize = 24f
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.bg_rect_cc000_9)
            visibility = GONE
        }
        addView(moreCountView)
    }
}
