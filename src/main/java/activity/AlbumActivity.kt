/*
 * Shows the device's non-GIF images from MediaStore in a three-column grid and lets the user pick
 * up to a limit passed in the intent, returning the picks as a parcelable list. onCreate calls
 * initView, which reads the earlier selection and the limit, sets up the grid and starts a cursor
 * loader. onLoadFinished turns the cursor into albumMedia through loadMedia, which marks images
 * that were already chosen and puts chosen images missing from the query at the front. Taps on an
 * item's image view add it to or remove it from selectedImages, whose order defines each item's
 * num; renumberSelected keeps num in step after a removal.
 */
package activity

import adapter.AlbumAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseActivity
import bean.LocalMedia
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.galdalix.R
import com.galdalix.databinding.AlbumBinding
import utils.AppUtils
import utils.GridSpacingItemDecoration

/**
 * 选择相片
 */
open class AlbumActivity : BaseActivity<AlbumBinding>(), OnItemChildClickListener, View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor> {
    //相片列表
    private val albumMedia : MutableList<LocalMedia> = ArrayList()

    //相片的适配器
    private val adapter: AlbumAdapter by lazy {
        AlbumAdapter(null)
    }

    //选择的相册
    private var selectedImages = ArrayList<LocalMedia>()

    //最大可选择相片的数量
    private var maxSelectable = 0

    /**
     * Identifies the single loader started in initView and destroyed in onDestroy.
     */
    private val loaderId = 1
    private val loaderManager: LoaderManager by lazy {
        LoaderManager.getInstance(this)
    }

    /**
     * 返回已选中但不在列表中的相片
     */
    private fun diffUnselected(list: ArrayList<LocalMedia>, selectedMedia: List<LocalMedia>): List<LocalMedia> {
        // Collects each entry of list (the selection) whose uri matches no entry of selectedMedia
        // (the query results), setting isChecked on those shared objects. The result is reversed:
        // for a selection [A, B, C] where B and C are absent from the query, it returns [C, B].
        val localMedia: MutableList<LocalMedia> = ArrayList<LocalMedia>()
        for (media in list) {
            var isExist = false
            for (unSelect in selectedMedia) {
                if (media.uri == unSelect.uri) {
                    isExist = true
                    break
                }
            }
            if (isExist) {
                continue
            }
            media.isChecked = true
            localMedia.add(media)
        }
        if (localMedia.size > 0) {
            localMedia.reverse()
        }
        return localMedia
    }

    /**
     * 加载相片
     */
    private fun loadMedia(cursor: Cursor): List<LocalMedia> {
        // An empty cursor returns an empty list without calling diffUnselected, so selected images
        // that the query did not return are not shown then.
        val list = ArrayList<LocalMedia>()
        if (cursor.count > 0) {
            cursor.moveToFirst()
            do {
                //将获取到的内容转换成实体类型
                val idColumn = cursor.getInt(cursor.getColumnIndex(PROJECTION[0])) //id
                // The image content URI with the row id appended as its last segment; every
                // selection match in this class compares these URIs.
                val iconUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + idColumn)
                val path = cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[1]))
                val media = LocalMedia(idColumn, iconUri, path)

                // 判断状态
                if (selectedImages.size > 0) {
                    for (medium in selectedImages) {
                        if (medium.uri == null) {
                            break
                        }
                        if (medium.uri == media.uri) {
                            media.num = medium.num
                            media.isChecked = true
                            break
                        }
                    }
                } else {
                    media.num = 0
                    media.isChecked = false
                }
                list.add(media)
            } while (cursor.moveToNext())
            //转置数据
            list.reverse()
            // Selected images that are not in the query are prepended, so they stay visible and
            // checked at the top of the grid.
            val unselectedImages = diffUnselected(selectedImages, list)
            list.addAll(0, unselectedImages)
        }
        return list
    }

    /**
     * 重新编号已选中的相片
     */
    private fun renumberSelected() {
        // Sets num to position + 1 for each selected item and copies that number onto the
        // albumMedia entry with the same uri, since loadMedia creates separate objects. For
        // example, after removing B from [A(1), B(2), C(3)], C still holds 3 until this renumbers
        // it to 2.
        for (i in selectedImages.indices) {
            val number = selectedImages[i]
            number.num = i + 1
            for (index in albumMedia.indices) {
                if (number.uri == albumMedia[index].uri) {
                    albumMedia[index].num = i + 1
                    break
                }
            }
        }
    }

    protected fun initView() {
        //完成
        bindingView.linearLayout.setOnClickListener(this)
        //取消
        bindingView.leftTextView.setOnClickListener(this)
        // The "selectedImage" list defaults to empty. "select_image_num" is the selection limit;
        // data!! throws when the activity has no extras.
        val data: Bundle? = intentExtras
        selectedImages = data?.getParcelableArrayList<LocalMedia>("selectedImage") ?: arrayListOf()
        maxSelectable = data!!.getInt("select_image_num")
        // Numbers the incoming entries 1..n. At the first entry with a null uri, it removes that
        // entry and stops, so any later entries keep the num they arrived with.
        if (selectedImages.size > 0) {
            for (i in selectedImages.indices) {
                if (selectedImages[i].uri == null) {
                    selectedImages.removeAt(i)
                    break
                }
                selectedImages[i].num = i + 1
            }
        }
        //图片列表
        bindingView.recyclerView.layoutManager = GridLayoutManager(this, 3)
        (bindingView.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.setHasStableIds(false)
        //选择框
        adapter.addChildClickViewIds(R.id.img)
        bindingView.recyclerView.adapter = adapter
        adapter.setAbleSelectNum(maxSelectable)
        // The first argument matches the three-column span set above.
        bindingView.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 9, false))
        adapter.setOnItemChildClickListener(this)
        // The first call creates the loader through onCreateLoader; its cursor arrives in
        // onLoadFinished.
        loaderManager.initLoader(loaderId, null, this)
    }

    /**
     * Rebuilds albumMedia from scratch on every cursor delivery, then passes the current selection
     * count and the list to the adapter.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        albumMedia.clear()
        albumMedia.addAll(loadMedia(data))
        adapter.setSelectedCount(selectedImages.size)
        adapter.setList(albumMedia)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // "Done" with a non-empty selection returns RESULT_OK with the list under "selectedImage",
        // the same key initView reads, so a caller can pass the result back in to restore the
        // picks. An empty selection shows a toast, and the screen stays open.
        when(v.id) {
            //完成
            R.id.next_container-> {
                if (selectedImages.size > 0) {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("album", selectedImages)
                    val intent = Intent()
                    intent.putParcelableArrayListExtra("selectedImage", selectedImages)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_zsyztp))
                }
            }
            //取消
            R.id.tv_cancel-> finish()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_album)
        initView()
    }

    override fun onDestroy() {
        // The loader is destroyed only while it is still running.
        if (loaderManager.hasRunningLoaders()) {
            loaderManager.destroyLoader(loaderId)
        }
        super.onDestroy()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes albumMedia directly, because that same list was given to the
        // adapter. Unchecking removes from selectedImages at num - 1, which relies on num matching
        // the list position. For example, unticking B(2) in [A, B, C] removes index 1, and
        // renumberSelected then gives C the number 2.
        val mImageBean = albumMedia[position]
        if (mImageBean.isChecked) {
            mImageBean.isChecked = false  //未被选中
            if (mImageBean.num > 0) {
                selectedImages.removeAt(mImageBean.num - 1)
            }
            this.adapter.setSelectedCount(selectedImages.size)
            renumberSelected()
        } else {
            // An item is checked only under the limit. With 2 of 3 picked, the new item gets num
            // 3; at the limit nothing changes, but the count is still pushed.
            if (selectedImages.size < maxSelectable) {
                mImageBean.isChecked = true  //已被选中
                this.selectedImages.add(mImageBean)
                mImageBean.num = selectedImages.size
            }
            this.adapter.setSelectedCount(selectedImages.size)
        }
        // A full refresh is needed because a removal can change the numbers shown on other items.
        this.adapter.notifyDataSetChanged()
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Supplies the MEDIA_TYPE value as text for the "=?" placeholder in SELECTION.
        val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString() + "")
        return CursorLoader(this, FILES_URI, PROJECTION, SELECTION, selectionArgs, SORT_ORDER)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {}
    companion object {
        private const val SORT_ORDER = MediaStore.Files.FileColumns._ID + " ASC"
        private const val DURATION_COLUMN = "duration"

        /**
         * 排除GIF图片
         */
        private const val GIF_FILTER = "!='image/gif'"

        /**
         * 查询条件(获取的不是GIF图片)
         */
        private const val SELECTION = (MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                + " AND " + MediaStore.MediaColumns.SIZE + ">0"
                + " AND " + MediaStore.MediaColumns.MIME_TYPE + GIF_FILTER)

        /**
         * 查询地址
         */
        private val FILES_URI = MediaStore.Files.getContentUri("external")

        /**
         * 需要的列
         */
        private val PROJECTION: Array<String> = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, DURATION_COLUMN)
    }
}
