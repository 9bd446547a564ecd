/*
 * Static helpers that build and commit FragmentManager transactions to add, replace or remove
 * BaseFragment screens. Add and replace put the new fragment into the old fragment's container
 * when one is given; otherwise they use android.R.id.content or the passed resId. Every new
 * fragment is tagged with its own generateTag(), and that same tag names its back stack entry.
 * Commits use commitAllowingStateLoss, and an IllegalStateException is logged, not thrown. Removal
 * pops the back stack by the fragment's tag, removes the fragment, runs pending work, then removes
 * again anything still found under that tag.
 */
package com.daldevan.base.base.arch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.LogUtils;
import com.daldevan.base.R;

/**
 * @Class: FragmentExChangeManager
 * @Description: fragment跳转管理类
 */

public class FragmentExChangeManager {

    /**
     * 添加fragment跳转处理
     *
     * @param fManager       manager
     * @param fragment       fragment
     * @param showAnimations func
     */
    public static void addFragment(FragmentManager fManager, BaseFragment fragment, boolean showAnimations) {
        // With no old fragment, the new fragment is added to android.R.id.content, and nothing is
        // hidden or pushed onto the back stack.
        addFragment(fManager, fragment, null, showAnimations);
    }

    /**
     * 添加fragment跳转处理 提供动画的处理
     *
     * @param fManager         manager
     * @param fragment         fragment
     * @param oldFragment      oldfragment
     * @param showAnimations   func
     */
    public static void addFragment(FragmentManager fManager, BaseFragment fragment, BaseFragment oldFragment,
                                   boolean showAnimations) {
        try {
            FragmentTransaction ft = fManager.beginTransaction();
            if (showAnimations) {
                // The same in/out pair serves as both the enter/exit and the popEnter/popExit
                // animations, so going back animates with the same resources.
                ft.setCustomAnimations(R.anim.base_anim_fragment_in, R.anim.base_anim_fragment_out,
                        R.anim.base_anim_fragment_in, R.anim.base_anim_fragment_out);
            }
            if (oldFragment != null) {
                // Hiding, rather than removing, keeps the old fragment and its view alive, so
                // popping this back stack entry shows it again.
                ft.hide(oldFragment);
                // The entry is named with the new fragment's tag, which is the name removeFragment
                // later pops by.
                ft.addToBackStack(fragment.generateTag());
                // The old fragment's id is the id of the container it sits in, so the new fragment
                // stacks in that same container.
                ft.add(oldFragment.getId(), fragment, fragment.generateTag());
            } else {
                ft.add(android.R.id.content, fragment, fragment.generateTag());
            }
            // This still commits after the host has saved its state; the change may then be
            // missing when the state is restored.
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught here; any other exception reaches the caller.
            e.printStackTrace();
            LogUtils.e("error when add fragment", e.getMessage());
        }
    }

    /**
     * 添加fragment跳转处理,提供对多个fragment的添加管理
     *
     * @param resId            resId
     * @param fManager         manager
     * @param fragment         当前fragment
     * @param oldFragment      提供多个显示在一处的管理
     * @param showAnimations   func
     * @param isAddOldToBackStack 是否需要入栈操作处理
     */
    public static void addFragment(int resId, FragmentManager fManager, BaseFragment fragment,
                                   BaseFragment oldFragment, boolean showAnimations, boolean isAddOldToBackStack) {
        try {
            FragmentTransaction ft = fManager.beginTransaction();
            if (showAnimations) {
                ft.setCustomAnimations(R.anim.base_anim_fragment_in, R.anim.base_anim_fragment_out,
                        R.anim.base_anim_fragment_in, R.anim.base_anim_fragment_out);
            }
            if (oldFragment != null) {
                ft.hide(oldFragment);
                // When this is false, the old fragment is still hidden, but no back stack entry
                // exists to show it again on back.
                if (isAddOldToBackStack) {
                    ft.addToBackStack(fragment.generateTag());
                }
                ft.add(oldFragment.getId(), fragment, fragment.generateTag());
            } else {
                // resId is used only when there is no old fragment to take a container from.
                ft.add(resId, fragment, fragment.generateTag());
            }
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            LogUtils.e("error when add fragment", e.getMessage());
        }
    }

    /**
     * 替换跳转处理 replace
     *
     * @param fManager         manager
     * @param fragment         fragment
     * @param oldFragment      oldfragment
     */
    public static void replaceFragment(FragmentManager fManager, BaseFragment fragment, BaseFragment oldFragment) {
        try {
            FragmentTransaction ft = fManager.beginTransaction();
            if (oldFragment != null) {
                // replace removes every fragment added to that container, not only oldFragment,
                // before adding the new one.
                ft.replace(oldFragment.getId(), fragment, fragment.generateTag());
            } else {
                // Without an old fragment, this adds rather than replaces, so fragments already in
                // android.R.id.content stay.
                ft.add(android.R.id.content, fragment, fragment.generateTag());
            }
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            LogUtils.e("error when replace fragment", e.getMessage());
        }
    }

    /**
     * 替换处理
     *
     * @param resId            resId
     * @param fManager
     * @param fragment
     * @param oldFragment
     */
    public static void replaceFragment(int resId, FragmentManager fManager, BaseFragment fragment,
                                       BaseFragment oldFragment) {
        try {
            FragmentTransaction ft = fManager.beginTransaction();
            if (oldFragment != null) {
                ft.replace(oldFragment.getId(), fragment, fragment.generateTag());
            } else {
                ft.add(resId, fragment, fragment.generateTag());
            }
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            LogUtils.e("error when replace fragment", e.getMessage());
        }
    }

    /**
     * 移除fragment
     *
     * @param fm
     * @param fragment
     *
     */
    public static void removeFragment(FragmentManager fm, Fragment fragment) {
        // A null manager makes this a no-op. The fragment must be non-null, because getTag() runs
        // before any try block.
        if (fm == null) {
            return;
        }

        String fragmentTag = fragment.getTag();

        try {
            // The inner try lets the remove below still run if popping the back stack throws.
            try {
                // This pops only while a fragment with this tag is attached.
                // POP_BACK_STACK_INCLUSIVE pops the entry with that name and every entry above it.
                if (fm.findFragmentByTag(fragmentTag) != null) {
                    fm.popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
            // This runs the queued pop and remove now, so the lookup below sees their result.
            fm.executePendingTransactions();

            // If another fragment still carries the same tag, for example a second instance added
            // under it, it is removed in a second transaction.
            Fragment oldFragment = fm.findFragmentByTag(fragmentTag);
            if (oldFragment != null) {
                // a committed transaction cannot be reused
                transaction = fm.beginTransaction();
                transaction.remove(oldFragment);
                transaction.commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure anywhere in the removal is logged and swallowed, so the caller cannot tell
            // whether the fragment is gone.
            LogUtils.e("error when remove fragment", e.getMessage());
        }

    }
}
