/*
 * Renders stock alert messages in a load-more list. Each row shows the creation time as HH:mm, the
 * title, one of two icons chosen by isShow, and a content line. When both content and contentParam
 * are non-empty, content is cut at "%s" and contentParam at "#", and the pieces are interleaved
 * into one colored SpannableStringBuilder; otherwise the raw content is shown. getTimeAt and
 * isShowAt read per-position fields and fall back when the position is past the end of the list.
 */
package adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import bean.StockMsgBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mukesh.R
import utils.AppUtils
import utils.DateUtils

class StockRemindAdapter(data: MutableList<StockMsgBean>?) :
    BaseQuickAdapter<StockMsgBean, BaseViewHolder>(com.galdalix.R.layout.item_gujiatixing, data),LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: StockMsgBean) {
        // create_time is in seconds, so it is multiplied by 1000 as a Long to give the
        // milliseconds that formatTimestamp is passed.
        holder.setText(R.id.time,DateUtils.formatTimestamp(item.create_time*1000L,"HH:mm"))
            .setText(com.galdalix.R.id.name,item.title?:"")
        val icon = holder.getView<ImageView>(R.id.icon)
        val icon1 = holder.getView<ImageView>(com.galdalix.R.id.icon1)
        // Both icons are set on every bind, so exactly one of icon and icon1 is visible and a
        // recycled row never keeps the previous item's state.
        if (item.isShow){
            icon.visibility=View.VISIBLE
            icon1.visibility=View.GONE
        }else{
            icon.visibility=View.GONE
            icon1.visibility=View.VISIBLE
        }
        if (!TextUtils.isEmpty(item.content)&&!TextUtils.isEmpty(item.contentParam)){
            // Text pieces are split at "%s", the values to put between them at "#"
            val contentValues = item.content?.split("%s")?.toTypedArray()
            // The number of "%s" pieces picks the branch below, and contentParam must supply at
            // least as many "#" values as that branch reads.
            val paramValues = item.contentParam?.split("#")?.toTypedArray()
            val builder=SpannableStringBuilder()
            // Example: content "Price %s now" with contentParam "10.5#+2%" gives ["Price ", "
            // now"] and ["10.5", "+2%"], so the row reads "Price 10.5 now+2%" with spans 6..10,
            // 10..14 and 14..17.
            when(contentValues?.size){
                 2->{
                     builder.append(contentValues?.get(0)?:"")
                         builder.append(paramValues?.get(0)?:"")
                     if (item.pushType==1||item.pushType==3){
                         // The first value starts at the length of text piece 0.
                         // SPAN_EXCLUSIVE_INCLUSIVE lets a span grow over text appended at its
                         // end, so every later piece gets its own span, set right after it is
                         // appended and measured back from the builder's end.
                         builder.setSpan(ForegroundColorSpan(AppUtils.getSkinColor(context, com.galdalix.R.color.color_zhang)), contentValues!![0].length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                     } else{
                         builder.setSpan(ForegroundColorSpan(AppUtils.getSkinColor(context, com.galdalix.R.color.color_die)), contentValues!![0].length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                     }
                     builder.append(contentValues?.get(1)?:"")
                     builder.setSpan(ForegroundColorSpan(AppUtils.getSkinColor(context, com.galdalix.R.color.color_afb0)), builder.length-contentValues?.get(1)!!.length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                         builder.append(paramValues?.get(1)?:"")
                     // pushType 1 or 3 colors the values with color_zhang, and any other pushType
                     // uses color_die.
                     if (item.pushType==1||item.pushType==3){
                         builder.setSpan(ForegroundColorSpan(AppUtils.getSkinColor(context, com.galdalix.R.color.color_zhang)), builder.length-paramValues!![1].length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                     } else{
                         builder.setSpan(ForegroundColorSpan(AppUtils.getSkinColor(context, com.galdalix.R.color.color_die)), builder.length-paramValues!![1].length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                     }
                     holder.setText(R.id.content,builder)
                 }
                // With two "%s", three text pieces and three values alternate, and value 0 is
                // white whatever the pushType.
                3->{
                    builder.append(contentValues?.get(0)?:"")
                    builder.append(paramValues?.get(0)?:"")
                    builder.setSpan(ForegroundColorSpan(AppUtils.getSkinColor(context, com.galdalix.R.color.white)), contentValues!![0].length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    builder.append(contentValues?.get(1)?:"")
                    builder.setSpan(ForegroundColorSpan(AppUtils.getSkinColor(context, com.galdalix.R.color.color_afb0)), builder.length-contentValues?.get(1)!!.length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    builder.append(paramValues?.get(1)?:"")
                    if (item.pushType==1||item.pushType==3){
                        builder.setSpan(ForegroundColorSpan(AppUtils.getSkinColor(context, com.galdalix.R.color.color_zhang)), builder.length-paramValues!![1].length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    } else{
                        builder.setSpan(ForegroundColorSpan(AppUtils.getSkinColor(context, com.galdalix.R.color.color_die)), builder.length-paramValues!![1].length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }

                    builder.append(contentValues?.get(2)?:"")
                    builder.setSpan(ForegroundColorSpan(AppUtils.getSkinColor(context, com.galdalix.R.color.color_afb0)), builder.length-contentValues?.get(2)!!.length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    builder.append(paramValues?.get(2)?:"")
                    if (item.pushType==1||item.pushType==3){
                        builder.setSpan(ForegroundColorSpan(AppUtils.getSkinColor(context, com.galdalix.R.color.color_zhang)), builder.length-paramValues!![2].length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    } else{
                        builder.setSpan(ForegroundColorSpan(AppUtils.getSkinColor(context, com.galdalix.R.color.color_die)), builder.length-paramValues!![2].length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    holder.setText(R.id.content,builder)
                }
                else->{
                    // No "%s", which gives one piece, or three or more "%s" fall through to the
                    // plain content.
                    holder.setText(R.id.content,item.content)
                }
            }


        }else{
            holder.setText(R.id.content,item.content)
        }

    }

    /**
     * Returns the item's time, or "" when that time is null or position is not below the list
     * size.
     */
    fun getTimeAt(position: Int): String {
        return if (data.size>position){
            data[position].time?:""
        }else{
            ""
        }
    }
    /**
     * Position 0 and positions past the end report true, and any other position reports that
     * item's isShow.
     */
    fun isShowAt(position: Int):Boolean{
        return if (position==0||data.size<=position){
            true
        }else{
            data[position].isShow
        }
    }
}
