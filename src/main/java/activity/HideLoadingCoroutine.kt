package activity

fun SimulateFirmBargainActivity.hideLoadingCoroutine() = binding.refreshLayout.n(false)
