/*
 * Requests the exhibitor activity list first, then shows the fragment's QR code group popup.
 */
package com.daldevan.yms.view.fragment

import android.widget.TextView

class QrCodeGroupClickListener(val fragment: HomeMainMineFragment) : (TextView) -> Unit {
  override fun invoke(it: TextView) {
    fragment.viewModel.getExhibitorActivityList(true)
    fragment.showQrCodeGroupPopup()
  }
}
