/*
 * Smooths a stream of indoor position fixes. Each fix passed to onLocation becomes the raw
 * measured point, fixes the anchor if none is set, and moves a smoothed copy: it jumps straight to
 * a fix more than 10 m away, otherwise it moves to the midpoint. start stores the callback, raises
 * the running flag and posts the periodic runnable on the handler. stop removes that runnable and
 * calls reset, which clears all point, vector and time state so the next fix starts over. Vec2 is
 * a latitude/longitude pair whose arithmetic returns new instances, used by predict.
 */
package com.baidu.location.indoor;

import android.location.Location;
import android.os.Handler;

import com.baidu.location.BDLocation;

public class IndoorLocationSmoother {
    /**
     * Set by start; reset does not clear it.
     */
    LocationCallback callback;
    /**
     * Latest raw fix as passed in; reset leaves it in place.
     */
    BDLocation lastLocation;
    long interval = 450;
    /**
     * Raw point of the latest fix; null before the first fix and after reset, and predict returns
     * null while it is null.
     */
    private Vec2 measuredPoint = null;
    /**
     * Point of the first fix since construction or the last reset; onLocation sets it only while
     * it is null.
     */
    Vec2 anchorPoint = null;
    /**
     * state, prevState and velocity hold predict's history; reset replaces each with a zero
     * vector.
     */
    private Vec2 state = new Vec2();
    private Vec2 lastState = new Vec2();
    private Vec2 prevState = new Vec2();
    private Vec2 velocity = new Vec2();
    /**
     * Null until the first fix and after reset; after that, a copy of that fix that later fixes
     * move.
     */
    BDLocation smoothedLocation = null;
    /**
     * Minus one marks that no time is recorded; reset restores it.
     */
    long lastTime = -1;
    private boolean running = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * that thread needs one.
     */
    Handler handler = new Handler();

    private Runnable smootherTask = new SmootherTask(this);
    Runnable periodicTask = new SmootherPeriodicTask(this);

    public interface LocationCallback {
        void onLocationChanged(BDLocation location);
    }

    class Vec2 {
        public double latitude = 0.0d;
        public double longitude = 0.0d;

        public Vec2() {
            this.latitude = 0.0d;
            this.longitude = 0.0d;
        }

        public Vec2(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public Vec2(Vec2 vec2) {
            this.latitude = vec2.latitude;
            this.longitude = vec2.longitude;
        }

        public Vec2 scale(double factor) {
            return new Vec2(this.latitude * factor, this.longitude * factor);
        }

        public Vec2 subtract(Vec2 vec2) {
            return new Vec2(this.latitude - vec2.latitude, this.longitude - vec2.longitude);
        }

        public Vec2 add(Vec2 vec2) {
            return new Vec2(this.latitude + vec2.latitude, this.longitude + vec2.longitude);
        }

        /**
         * True only when both components are nonzero and strictly below limit in absolute value.
         * For example, (0, 0.00001) with limit=0.001 is false.
         */
        public boolean isWithin(double limit) {
            double latAbs = Math.abs(this.latitude);
            double lonAbs = Math.abs(this.longitude);
            return latAbs > 0.0d && latAbs < limit && lonAbs > 0.0d && lonAbs < limit;
        }
    }

    /**
     * Example: with the measured point at (1,1), a fingerprint of (0,0) and zeroed history, acc
     * and velocity become (1,1) and ds is zero, so the result is 0.2 + 0.01 = 0.21 in each
     * component.
     */
    private Vec2 predict(Vec2 fingerprint) {
        if (this.measuredPoint == null || fingerprint == null) {
            return null;
        }
        Vec2 acc = this.measuredPoint.subtract(fingerprint);
        // Velocity is the running sum of every difference since the last reset.
        this.velocity = this.velocity.add(acc);
        // ds is taken before the shift below, so it compares the two previous differences.
        Vec2 ds = this.prevState.subtract(this.state);
        this.state = new Vec2(this.prevState);
        this.prevState = new Vec2(acc);
        return acc.scale(0.2d).add(this.velocity.scale(0.01d)).add(ds.scale(-0.02d));
    }

    /**
     * Posting runs the periodic task on the handler's thread as soon as its queue reaches it.
     */
    public void start(LocationCallback callback) {
        this.callback = callback;
        this.running = true;
        this.handler.post(this.periodicTask);
    }

    public void stop() {
        // The guard keeps a second stop from resetting state again.
        if (this.running) {
            this.running = false;
            this.handler.removeCallbacks(this.periodicTask);
            reset();
        }
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * Synchronized so two fixes cannot interleave their updates of the measured and smoothed
     * points.
     */
    public synchronized void onLocation(BDLocation location) {
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        this.lastLocation = location;
        this.measuredPoint = new Vec2(lat, lon);
        if (this.anchorPoint == null) {
            this.anchorPoint = new Vec2(lat, lon);
        }
        if (this.smoothedLocation == null) {
            this.smoothedLocation = new BDLocation(location);
        } else {
            double smoothedLat = this.smoothedLocation.getLatitude();
            double smoothedLon = this.smoothedLocation.getLongitude();
            float[] dist = new float[2];
            // distanceBetween writes the distance in metres into dist[0].
            Location.distanceBetween(smoothedLat, smoothedLon, lat, lon, dist);
            // A jump above 10 m is taken as given, so one far fix is not dragged back toward the
            // old position.
            if (dist[0] > 10.0f) {
                this.smoothedLocation.setLatitude(lat);
                this.smoothedLocation.setLongitude(lon);
            } else {
                // Example: smoothed latitude 30.0000 and a new 30.0002 within 10 m give 30.0001.
                this.smoothedLocation.setLatitude((smoothedLat + lat) / 2.0d);
                this.smoothedLocation.setLongitude((smoothedLon + lon) / 2.0d);
            }
        }
    }

    public void reset() {
        this.lastTime = -1;
        this.anchorPoint = null;
        this.measuredPoint = null;
        this.state = new Vec2();
        this.lastState = new Vec2();
        this.prevState = new Vec2();
        this.velocity = new Vec2();
        this.smoothedLocation = null;
    }

    public boolean isRunning() {
        return this.running;
    }
}
