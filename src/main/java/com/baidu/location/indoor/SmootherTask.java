package com.baidu.location.indoor;

/**
 * Hands the smoother's smoothed location to its callback once, while the smoother is running.
 */
class SmootherTask implements Runnable {
    final IndoorLocationSmoother smoother;

    SmootherTask(IndoorLocationSmoother smoother) {
        this.smoother = smoother;
    }

    @Override
    public void run() {
        if (smoother.isRunning() && smoother.callback != null && smoother.smoothedLocation != null) {
            smoother.callback.onLocationChanged(smoother.smoothedLocation);
        }
    }
}
