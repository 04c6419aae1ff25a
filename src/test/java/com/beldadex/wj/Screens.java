/*
 * Static helpers that play the system's part between activities under Robolectric, asserting that
 * the expected screen or state is there.
 */
package com.beldadex.wj;

import android.app.Activity;
import android.app.Dialog;
import android.widget.NumberPicker;
import android.support.v7.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Moving between screens in a test as the system would: starting the screen another one started for a result,
 * handing its result back, tapping a row of a list, turning a wheel of a picker dialog.
 */
public final class Screens {

    private Screens() {
    }

    /** The activity that the caller started for a result, started with the caller's intent. */
    public static <T extends Activity> T startedForResult(Activity caller, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // Fails unless the next start-for-result went to this class. The activity is then built
        // from that very intent, so its extras arrive.
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().visible().get();
    }

    /** Hands what the finished activity set as its result back to the one that started it. */
    public static void returnResult(Activity finished, Activity caller) {
        assertTrue(finished.isFinishing());
        // The result code and data are read from what the finished activity set with setResult.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Taps a row of a list, once the list has it and is laid out. */
    public static void click(RecyclerView list, int position) throws Exception {
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() > position));
        // A fixed 1080 by 1920 layout creates view holders only for the rows that fit. A row below
        // that height has no holder, so findViewHolderForAdapterPosition returns null and the
        // click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Turns a wheel (by its tag) of a picker dialog to the value, as a finger would. */
    public static void turn(Dialog picker, String wheel, int value) {
        NumberPicker numbers = (NumberPicker) picker.getWindow().getDecorView().findViewWithTag(wheel);
        int old = numbers.getValue();
        numbers.setValue(value);
        // setValue does not call the change listener, so it is called by hand with the old and new
        // values.
        shadowOf(numbers).getOnValueChangeListener().onValueChange(numbers, old, value);
    }
}
