/*
 * Loads pages of recommended videos, signs their URLs, and sends like toggles and viewing reports
 * to the player API. getBrandDataList requests a page, copies each videoUrl into originalUrl,
 * signs the URLs on an IO job, and only then replaces newVideoList and sets getListSuccess to
 * true. Observers should therefore read newVideoList only after getListSuccess becomes true. A
 * failed request posts false to the loading event and sets getListSuccess to false.
 */
package com.daldevan.player.viewmodel

import android.widget.CheckBox
import androidx.lifecycle.MutableLiveData
import com.daldevan.android.lib.util.DateUtil
import com.daldevan.android.lib.util.ListUtil
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.LikeGood
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.RecommendSearchResult
import com.daldevan.common.model.UserBehaviorData
import com.daldevan.common.utils.upload.base.OssManager
import com.daldevan.player.api.PlayerInterface
import kotlinx.coroutines.runBlocking

/**
 * 视频列表
 */
class VideoListViewModel : BaseAppViewModel() {
    /**
     * 获取视频列表是否成功
     */
    var getListSuccess=MutableLiveData<Boolean>()

    /**
     * Replaced as a whole after each successful non-empty page. It keeps the previous list when a
     * page comes back empty.
     */
    var newVideoList: MutableList<RecommendSearchResult> = arrayListOf()

    /**
     * 视频点赞、取消点赞
     */
    fun postLikeGood(view: CheckBox, id: String, action: String) {
        launchOnUI {
            val result = ApiClient.instance.requestSafely(PlayerInterface::class.java) {
                postLikeGood(PostDto(null, null, null,
                    LikeGood(action, id, "8")))
            }
            result.doSuccess {
                // The checkbox follows the server's reply, not the action sent. It is checked only
                // when the result equals "1" and unchecked otherwise.
                view.isChecked = "1" == it
            }.procceed()
        }
    }

    /**
     * 获取广告视频列表推荐视频
     */
    fun getBrandDataList(autoSort: String?, sceneId: String?, isLast:Boolean) {
        launchOnUI {
            val conditionMap = HashMap<String, Any>()
            // true is sent as "1" and false as "0". autoSort and sceneId are added only when
            // non-null, and the page size is always 5.
            conditionMap["isLast"] = if (isLast) "1" else "0"
            autoSort?.let {
                conditionMap["autoSort"] = autoSort
            }
            conditionMap["pageSize"] = 5
            sceneId?.let {
                conditionMap["sceneId"] = sceneId
            }

            val result = ApiClient.instance.requestSafely(PlayerInterface::class.java) {
                getVideoList(PostDto(null, null, null, conditionMap))
            }
            result.doSuccess {
                // A null or empty record list leaves getListSuccess unset, so observers get
                // neither true nor false.
                if (!ListUtil.isEmpty(it?.records)){
                    totalPage=it!!.totalPage
                    // Must run before signing, because getRealUrlList overwrites videoUrl. In the
                    // reverse order, originalUrl would hold the signed photo address.
                    setOriginalVideoUrl(it.records)
                    val records = it.records
                    // Joining the IO job makes sure newVideoList and the success flag are
                    // published only after every record's URLs are signed.
                    launchOnUI {
                        //签名后的地址放在realUrl和videoUrl上
                        launchOnIO { getRealUrlList(records) }.join()
                        newVideoList = records as MutableList<RecommendSearchResult>

                        getListSuccess.value=true
                    }
                }
            }.doFailure { code, msg ->
                _loadingEvent.postValue(false)
                getListSuccess.value=false
            }.procceed()
        }
    }

    /**
     * 先对原始列表放到originalUrl中
     */
    private fun setOriginalVideoUrl(oldList: List<RecommendSearchResult>) {
        // runBlocking holds the calling thread until the copy loop finishes.
        runBlocking {
            val job1 = launchOnIO {
                for (list in oldList) {
                    list.originalUrl = list.videoUrl
                }
            }
            job1.join()
        }

    }

    /**
     * 获取签名后的url, 播放签名地址放在realUrl上, videoUrl换成getVideoPhotoSignUrl的签名地址
     */
    private fun getRealUrlList(oldList: List<RecommendSearchResult>) {
        runBlocking {
            //获取真实播放地址
            val job1 = launchOnIO {
                for (list in oldList) {
                    // realUrl must be taken from the unsigned videoUrl before the next assignment
                    // replaces it. A null videoUrl throws here.
                    list.realUrl =
                        OssManager.instance!!.getSignUrl(list.videoUrl!!)
                    list.videoUrl =
                        OssManager.instance!!.getVideoPhotoSignUrl(list.videoUrl!!, true)
                }

            }
            job1.join()
        }

    }

    /**
     * 用户行为
     */
    fun reportUsersBehavior(
                            videoId: String?,
                            videoTitle: String?,
                            videoUrl: String?,
                            visitTime: Long?) {
        launchOnUI {
            val postUserBehavior = ApiClient.instance.requestSafely(PlayerInterface::class.java) {
                postUserBehavior(PostDto(null, null, null,
                    UserBehaviorData(
                        videoId,
                        videoTitle,
                        videoUrl,
                        visitTime,
                        "Android", "1",
                        DateUtil.getSystemCurTime(DateUtil.FORMAT_Y_M_D_H_M_S)
                    )))
            }
            // The success result is not used; only procceed runs the request's handling.
            postUserBehavior.doSuccess {

            }.procceed()

        }
    }
}
