/*
 * Drives DialogManager's queue with plain Dialogs on a bare activity and records the name of each
 * dialog the manager shows, in order. Each queued entry dispatches the manager again when its
 * dialog is dismissed, so closing the visible dialog lets the manager pick the next one. The test
 * shows that only one dialog is up at a time. It also shows that a waiting entry with higher
 * priority goes before an older, lower one, and that an entry whose show check answers false is
 * never shown.
 */
package com.daldevan.common.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The order in which the manager called show() on entries, which the assertions compare
     * against.
     */
    private val shown = mutableListOf<String>()

    /** Queued as MainActivity queues its pop-ups: closing one hands the turn on. */
    private fun queue(name: String, priority: Int, allowed: Boolean = true): Dialog {
        val dialog = Dialog(activity)
        DialogManager.getInstance().add(DialogManager.Config.Builder<Dialog>()
            .asType(object : DialogManager.BaseType<Dialog>(dialog) {
                override fun init(config: DialogManager.Config<Dialog>?) {
                    // The dismiss listener calls dispatch(), and that is what moves the queue on
                    // to the next entry.
                    config?.baseType?.type?.setOnDismissListener { config.dispatch() }
                }

                override fun show(config: DialogManager.Config<Dialog>?) {
                    shown += name
                    config?.baseType?.type?.show()
                }

                override fun dismiss(config: DialogManager.Config<Dialog>?) {
                    config?.baseType?.type?.dismiss()
                }
            })
            .priority(priority)
            .onShowCheckListener { allowed }
            .build())
        // show() runs after every add, but while a dialog is up nothing new appears, as the first
        // assertion proves.
        DialogManager.getInstance().show()
        return dialog
    }

    private fun close(dialog: Dialog) {
        dialog.dismiss()
        // Running the main looper lets the dismiss listener, and so dispatch(), take effect before
        // the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun oneAtATimeThenTheHighestPriorityWaiting() {
        val first = queue("first", 1)
        val low = queue("low", 1)
        // It has the highest priority, but its check refuses, so it never appears in shown.
        queue("refused", 9, allowed = false)
        val high = queue("high", 2)
        assertEquals(listOf("first"), shown)

        close(first)
        // high (priority 2) goes before low (priority 1), although low was queued earlier.
        assertEquals(listOf("first", "high"), shown)
        close(high)
        // Closing high shows low. Closing low leaves only the refused entry, which adds nothing.
        close(low)
        assertEquals(listOf("first", "high", "low"), shown)
    }
}
