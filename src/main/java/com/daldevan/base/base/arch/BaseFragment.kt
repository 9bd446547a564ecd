package com.daldevan.base.base.arch

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /** The tag (and back stack name) FragmentExChangeManager gives this fragment. */
    fun generateTag(): String = javaClass.name
}
