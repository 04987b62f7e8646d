/*
 * Builds the tracking screen from an intent carrying a service name, a tracking id and a file
 * reference, checks that it opens without finishing, and checks that clicking the back control
 * finishes it.
 */
package com.mobile.dost.jk.history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.saralInt.TrackSaralStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackSaralStatusTest {
    @Test
    public void opensWithItsExtrasAndTheBackControlClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackSaralStatus.class)
                .putExtra("ServiceName", "Income Certificate")
                .putExtra("StatusTrackId", "TRK-1001")
                .putExtra("FileReferenceNo", "REF-2026-1");
        TrackSaralStatus screen = Robolectric.buildActivity(TrackSaralStatus.class, intent).setup().get();
        // Checking first that it is not finishing shows that setup accepted the extras and that
        // the finish comes from the click.
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.backBTN).performClick();
        assertTrue(screen.isFinishing());
    }
}
