package com.baidu.location.indoor;

/**
 * Does SmootherTask's hand-over, then posts itself again after interval ms while running. stop()
 * removes the pending post.
 */
class SmootherPeriodicTask extends SmootherTask {

    SmootherPeriodicTask(IndoorLocationSmoother smoother) {
        super(smoother);
    }

    @Override
    public void run() {
        super.run();
        if (smoother.isRunning()) {
            smoother.handler.postDelayed(this, smoother.interval);
        }
    }
}
