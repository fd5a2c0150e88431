/*
 * Stand-in for the Baidu location SDK's BDLocation (com.baidu.location), written for this project
 * from its callers only: a latitude/longitude pair with a copy constructor.
 */
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;

    public BDLocation() {
    }

    public BDLocation(BDLocation other) {
        this.latitude = other.latitude;
        this.longitude = other.longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
