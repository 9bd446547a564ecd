/*
 * Feeds a RecyclerView from a list of Photo entries. Each row inflates photo_item_img without
 * attaching it, and Glide loads the photo's uri into its iv_photo view. The list is kept by
 * reference, so getItemCount follows its current size, and the adapter still has to be notified
 * after the list changes.
 */
package com.daldevan.photo.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.daldevan.photo.R

/**
 * The picked photos of PhotoSelectActivity, one thumbnail each.
 */
class MainAdapter(private val activity: Activity, private val list: ArrayList<Photo>) :
    RecyclerView.Adapter<MainAdapter.PhotoHolder>() {

    class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a row layout without iv_photo fail when the holder is created rather than
         * when it binds.
         */
        val ivPhoto: ImageView = view.findViewById(R.id.iv_photo)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder =
        PhotoHolder(LayoutInflater.from(activity).inflate(R.layout.photo_item_img, parent, false))

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        Glide.with(activity).load(list[position].uri).into(holder.ivPhoto)
    }

    override fun getItemCount(): Int = list.size
}
