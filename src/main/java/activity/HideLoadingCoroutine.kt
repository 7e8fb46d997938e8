package activity

fun SimulateFirmBargainActivity.hideLoadingCoroutine() = binding.refreshLayout.finishRefresh(false)
