/*
 * Checks the timing of IndoorLocationSmoother under Robolectric's paused main looper. Latitudes
 * given to the start callback collect in got, and tick advances the clock and asserts exactly
 * which latitudes came out during that span. The test steps through a small move being averaged, a
 * large jump passing through, reset, and stop.
 */
package com.baidu.location.indoor;

import android.os.Looper;

import com.baidu.location.BDLocation;
import com.pack.jimu.AppTestBase;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class IndoorLocationSmootherTest extends AppTestBase {
    private final List<Double> got = new ArrayList<>();

    private static BDLocation fix(double lat) {
        BDLocation l = new BDLocation();
        l.setLatitude(lat);
        l.setLongitude(120);
        return l;
    }

    /**
     * got is cleared first, so each assertion sees only this span's output; passing no latitudes
     * asserts that nothing was emitted.
     */
    private void tick(long ms, Double... lats) {
        got.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        assertEquals(List.of(lats), got);
    }

    @Test
    public void smoothsSnapsResetsAndStops() {
        IndoorLocationSmoother s = new IndoorLocationSmoother();
        s.setInterval(200);
        s.start(l -> got.add(l.getLatitude()));
        s.onLocation(fix(30));
        tick(0, 30.0);
        s.onLocation(fix(30.00004));
        tick(199);
        // Comes out at 200 ms, not 199, as the midpoint of 30 and 30.00004.
        tick(1, 30.00002);
        s.onLocation(fix(30.001));
        // A jump of 0.001 is passed on unaveraged, once per 200 ms interval, so twice in 400 ms.
        tick(400, 30.001, 30.001);
        s.reset();
        tick(200);
        s.onLocation(fix(30.00104));
        // After reset, the new fix comes out as it is rather than blended with 30.001.
        tick(200, 30.00104);
        s.stop();
        assertFalse(s.isRunning());
        s.onLocation(fix(30));
        tick(1000);
    }
}
