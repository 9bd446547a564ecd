package com.daldevan.base.base.ui.recyclerview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * 通用recyclerview builder obj
 * 采用链式装配工厂模式，封装通用的recyclerview,也可以配置特殊的recyclerview
 */
public class RecyclerViewBuilder {

    /**
     * The constructor is private. getInstance returns a new builder on each call, not a shared
     * one.
     */
    private RecyclerViewBuilder() {
    }

    /**
     * return obj instance
     *
     * @return instance
     */
    public static RecyclerViewBuilder getInstance() {
        return new RecyclerViewBuilder();
    }

    /**
     * 通用的build模式生成处理，此处专注于通用recyclerview相关处理，项目中如有其他特殊处理，则在build中处理
     *
     * @param mRecyclerView 被包装的recyclerview
     * @param mAdapter      适配器，抽象出来继承baserecycleradapter
     * @return builder
     */
    public Builder create(@NonNull RecyclerView mRecyclerView, BaseRecyclerAdapter mAdapter) {
        // No layout manager is set here. The caller must add one through Builder.setLayoutManager,
        // or nothing is laid out.
        Builder builder = new Builder();
        // close default animator
        closeDefaultAnimator(mRecyclerView);
        // build recyclerview adapter
        builder.recyclerView = mRecyclerView;
        builder.adapter = mAdapter;
        builder.recyclerView.setAdapter(builder.adapter);
        return builder;
    }

    /**
     * close default mRecyclerView animator
     *
     * @param mRecyclerView recyclerview
     */
    public void closeDefaultAnimator(@NonNull RecyclerView mRecyclerView) {
        // The current animator must be non-null and a SimpleItemAnimator, which the default
        // DefaultItemAnimator is. With zero durations, updates apply at once.
        mRecyclerView.getItemAnimator().setAddDuration(0);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.getItemAnimator().setMoveDuration(0);
        mRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * default recyclerview 普通模式
     *
     * @param context       context
     * @param mRecyclerView recyclerview obj
     * @param mAdapter      mAdapter obj
     * @return Builder for recyclerview
     */
    public Builder createDefault(Context context, @NonNull RecyclerView mRecyclerView, BaseRecyclerAdapter mAdapter) {
        Builder builder = new Builder();
        // close default animator
        closeDefaultAnimator(mRecyclerView);
        builder.recyclerView = mRecyclerView;
        builder.adapter = mAdapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        builder.recyclerView.setLayoutManager(layoutManager);
        // This swaps in a fresh DefaultItemAnimator, so the zero durations are applied to it
        // again below.
        builder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        closeDefaultAnimator(builder.recyclerView);
        builder.recyclerView.setAdapter(builder.adapter);

        return builder;
    }

    /**
     * 网格模式
     *
     * @param context       context
     * @param mRecyclerView recyclerview obj
     * @param mAdapter      mAdapter obj
     * @param spanCount     列数
     * @return Builder
     */
    public Builder createGrid(Context context, RecyclerView mRecyclerView, BaseRecyclerAdapter mAdapter,
                              int spanCount) {
        Builder builder = new Builder();
        // close default animator
        closeDefaultAnimator(mRecyclerView);
        builder.recyclerView = mRecyclerView;
        builder.adapter = mAdapter;
        // spanCount must be at least 1; GridLayoutManager throws for smaller values.
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        builder.recyclerView.setLayoutManager(layoutManager);
        builder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        closeDefaultAnimator(builder.recyclerView);
        builder.recyclerView.setAdapter(builder.adapter);
        return builder;
    }

    /**
     * 配置builder
     */
    public class Builder {

        private RecyclerView recyclerView;
        private BaseRecyclerAdapter adapter;

        /**
         * 配置recyclerview layout manager
         *
         * @param layoutManager layoutManager
         * @return obj
         */
        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            recyclerView.setLayoutManager(layoutManager);
            return this;
        }

        /**
         * 配置item animator
         *
         * @param animator animator
         * @return obj
         */
        public Builder setItemAnimator(RecyclerView.ItemAnimator animator) {
            recyclerView.setItemAnimator(animator);
            return this;
        }

        /**
         * 设置 item decoration, 调用此方法会先移除同一个 item decoration 再添加
         *
         * @param decoration decoration
         * @return obj
         */
        public Builder addItemDecoration2(RecyclerView.ItemDecoration decoration) {
            // Removing first means repeated calls keep a single copy of the decoration.
            recyclerView.removeItemDecoration(decoration);
            recyclerView.addItemDecoration(decoration);
            return this;
        }

        /**
         * 调用一次，添加一项 item decoration，
         *
         * @param decoration decoration
         * @return obj
         */
        public Builder addItemDecoration(RecyclerView.ItemDecoration decoration) {
            // Each call adds another copy. Adding the same decoration twice doubles its offsets
            // and drawing.
            recyclerView.addItemDecoration(decoration);
            return this;
        }

    }
}
