/*
 * Turns a text into a black QR code bitmap in the background and shows it in an inflated layout.
 * Each constructor calls init, so the image, progress bar and container references are set before
 * setQrContent is used. setQrContent encodes on an io thread, then on the main thread shows the
 * bitmap, hides the progress bar and runs the caller's callback.
 */
package com.daldevan.basics.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.zxing.client.result.ParsedResultType
import com.mylhyl.zxing.scanner.encode.QREncode
import com.daldevan.basics.R

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ImageQRCodeView : RelativeLayout {

    /**
     * Nullable fields set by init from the inflated layout; the ?. calls in setQrContent skip any
     * view whose id lookup returned null.
     */
    var ivQr: ImageView? = null
    var pbQrCode: ProgressBar? = null
    var clQrCode: ConstraintLayout? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        val view =
                LayoutInflater.from(context).inflate(R.layout.basics_item_qr_code_view, this)
        ivQr = view.findViewById(R.id.iv_qr)
        pbQrCode = view.findViewById(R.id.pb_qr_code)
        clQrCode = view.findViewById(R.id.cl_qr_code)
    }

    fun setQrContent(qrContent: String?,block: () -> Unit = {}) {
        // Emits a single bitmap per call; each call starts a separate encoding, so two quick calls
        // can finish in either order.
        Observable.create<Bitmap> {
            it.onNext(
                    QREncode.encodeSmallQR(
                            QREncode.Builder(context)
                                    .setColor(context.resources.getColor(android.R.color.black))
                                    .setParsedResultType(ParsedResultType.TEXT)
                                    .setContents(qrContent)
                                    .build()
                    )
            )
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Bitmap> {
                    override fun onNext(bitmap: Bitmap) {
                        ivQr?.setImageBitmap(bitmap)
                        pbQrCode?.visibility = View.GONE
                        // Runs only after the bitmap is shown, so callers can react to a ready QR
                        // image; it is not called if encoding fails, since onError does nothing.
                        block()
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                })
    }
}
