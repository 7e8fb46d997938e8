/*
 * Fills the asset adapter from a fetched list. With a selected asset, every other asset is kept;
 * with none, only assets carrying matchInfo are kept. An empty result also reveals linearLayout3,
 * and frameLayout3 is shown either way.
 */
package fragment

import android.view.View
import bean.Asset
import com.galdalix.R
import utils.AppUtils

internal fun SimulateAccountFragment.assetListFilterLambda(assets: List<Asset>) {
    getBindView().imageView.setImageDrawable(AppUtils.getSkinDrawable(mContext, R.mipmap.bai_shang))
    val newAssets = mutableListOf<Asset>()
    selectedAsset.run {
        assets.forEach { item ->
            if (this != null) {
                if (assetId != item.assetId) {
                    newAssets.add(item)
                }
            } else {
                if (item.matchInfo != null) {
                    newAssets.add(item)
                }
            }
        }
    }
    assetAdapter.setNewInstance(newAssets)
    if (newAssets.isEmpty()) {
        getBindView().linearLayout3.visibility = View.VISIBLE
    }
    getBindView().frameLayout3.visibility = View.VISIBLE
}
