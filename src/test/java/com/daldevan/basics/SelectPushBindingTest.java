/*
 * Inflates the select-push layout through its generated binding with the app theme. It checks that
 * DataBindingUtil finds that binding from the root, and that each bound field is the very view
 * found under its id. assertSame compares identity, so a field that points at a different view
 * fails.
 */
package com.daldevan.basics;

import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.daldevan.basics.databinding.BasicsActivitySelectPushBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A layout inflates through its committed binding, by way of DataBindingUtil and the module mappers. */
@RunWith(RobolectricTestRunner.class)
public class SelectPushBindingTest {

    @Test
    public void selectPushLayoutBindsItsViewsUnderTheCommittedIds() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.daldevan.common.R.style.AppTheme));
        BasicsActivitySelectPushBinding binding = BasicsActivitySelectPushBinding.inflate(inflater);
        View root = binding.getRoot();

        assertSame(binding, DataBindingUtil.getBinding(root));
        // The root view itself is bound as clBottom, so it needs no id lookup.
        assertSame(binding.clBottom, root);
        assertSame(binding.radioGroup, root.findViewById(R.id.radio_group));
        assertSame(binding.radioDemands, root.findViewById(R.id.radio_demands));
        assertSame(binding.radioResource, root.findViewById(R.id.radio_resource));
        assertSame(binding.tvNoContent, root.findViewById(R.id.tv_no_content));
        assertSame(binding.rcv, root.findViewById(R.id.rcv));
        assertSame(binding.viewClose, root.findViewById(R.id.view_close));
    }
}
