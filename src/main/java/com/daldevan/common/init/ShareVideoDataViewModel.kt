/*
 * Shares one MainVideo between fragments through LiveData; each setter changes a flag on that same
 * object and re-emits it, so observers receive one instance carrying the latest flags.
 */
package com.daldevan.common.init

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daldevan.common.model.MainVideo

/**
 * 用于fragment直接的播放视频信息
 * 其中有：父的信息 和子的信息
 */
class ShareVideoDataViewModel : ViewModel() {

    private var videoData: MutableLiveData<MainVideo>? = null

    private var mainVideo = MainVideo()

    fun getVideoShow(): LiveData<MainVideo> {
        if (videoData == null) {
            videoData = MutableLiveData<MainVideo>()
            videoData?.value = mainVideo
        }
        return videoData!!
    }

    /**
     * Until getVideoShow creates the LiveData, or after onCleared, only mainVideo changes and
     * nothing is emitted; assigning value must happen on the main thread.
     */
    fun setMainShow(show: Boolean) {
        mainVideo.main = show
        videoData?.value = mainVideo
    }

    fun setFartherShow(show: Boolean) {
        mainVideo.fartherFragment = show
        videoData?.value = mainVideo
    }

    fun setChildShow(show: Boolean) {
        mainVideo.childFragment = show
        videoData?.value = mainVideo
    }

    override fun onCleared() {
        super.onCleared()
        videoData = null
    }
}
