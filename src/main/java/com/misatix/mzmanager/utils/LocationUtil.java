/*
 * Gets one location fix from the system LocationManager and delivers it, or an error result, to
 * the listener on the main looper. startLocation first checks permissions and enabled providers,
 * then uses the first cached last-known location it finds. Only when none exists does it register
 * the shared listener on every enabled provider and arm a 15-second timeout. The first update or
 * the timeout calls stopLocation, which clears mLocating, drops all pending handler callbacks and
 * unregisters the listener. toResult reverse-geocodes the coordinates and falls back to a
 * formatted coordinate string.
 */
package com.misatix.mzmanager.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

/**
 * 系统定位（LocationManager），地址由 Geocoder 解析；结果在主线程回调，失败时经纬度为 0 并带错误信息
 */
public class LocationUtil {
    /**
     * This value is in milliseconds: 15 * 1000 = 15000, which is 15 s before onTimeOut reports a
     * failure.
     */
    private static final long TIME_OUT = 15 * 1000;
    private final Context mContext;
    private final OnLocationListener mListener;
    private final LocationManager mLocationManager;
    private final Geocoder mGeocoder;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True only from registering for updates until the first update, the timeout or stopLocation.
     * It makes onLocationChanged ignore late callbacks.
     */
    private boolean mLocating;

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // 多个定位源都会回调，只取第一次结果
            if (!mLocating) return;
            // Stopping before notifying lets the listener call startLocation again from inside
            // onLocation without its new registration being removed right afterwards.
            stopLocation();
            mListener.onLocation(toResult(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable mTimeOutRunnable = this::onTimeOut;

    public interface OnLocationListener {
        void onLocation(LocationResult location);
    }

    public LocationUtil(Context context, OnLocationListener listener) {
        mContext = context;
        mListener = listener;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With Locale.CHINA, geocoded address lines come back in Chinese where the geocoder
        // supports that language.
        mGeocoder = new Geocoder(context, Locale.CHINA);
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        // Cancels any attempt in progress, so a second call restarts the attempt instead of
        // doubling the registrations.
        stopLocation();
        // Fails only when neither the fine nor the coarse permission is granted; either one is
        // enough to continue.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Errors are posted to the main looper instead of being delivered directly, so the
            // listener never runs inside startLocation itself.
            postError("未获取定位权限,请开启定位权限后重试");
            return;
        }
        // getProviders(true) returns only enabled providers, and a missing LocationManager is
        // treated the same as having no enabled provider.
        List<String> providers = mLocationManager == null ? null : mLocationManager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            postError("定位服务未开启,请打开定位后重试");
            return;
        }
        // 有最近一次的位置直接使用，否则等待新的定位
        for (String provider : providers) {
            // Providers are tried in the order getProviders returned them. The first non-null
            // cached fix wins, however old it is, because no age check is made.
            Location last = mLocationManager.getLastKnownLocation(provider);
            if (last != null) {
                mHandler.post(() -> mListener.onLocation(toResult(last)));
                return;
            }
        }
        // mLocating is set only on this path; cached results and error results never change it.
        mLocating = true;
        for (String provider : providers) {
            // minTime 0 and minDistance 0 ask for updates as often as the provider gives them.
            // Updates arrive on the main looper, the same thread that runs the handler's timeout.
            mLocationManager.requestLocationUpdates(provider, 0, 0, mLocationListener, Looper.getMainLooper());
        }
        mHandler.postDelayed(mTimeOutRunnable, TIME_OUT);
    }

    public void stopLocation() {
        mLocating = false;
        // Passing null removes every pending message of this handler, including the timeout and
        // any posted result or error not yet delivered.
        mHandler.removeCallbacksAndMessages(null);
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    private void onTimeOut() {
        stopLocation();
        // Zero coordinates with a null address mark a failure. Callers can tell a failure by a
        // non-null getErrorInfo, since 0,0 is also a real coordinate.
        mListener.onLocation(new LocationResult(0, 0, null, "定位超时,请检查定位服务后重试"));
    }

    private void postError(String errorInfo) {
        mHandler.post(() -> mListener.onLocation(new LocationResult(0, 0, null, errorInfo)));
    }

    private LocationResult toResult(Location location) {
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        String address = null;
        try {
            if (Geocoder.isPresent()) {
                List<Address> list = mGeocoder.getFromLocation(lat, lon, 1);
                if (list != null && !list.isEmpty() && list.get(0).getMaxAddressLineIndex() >= 0) {
                    address = list.get(0).getAddressLine(0);
                }
            }
        } catch (Exception ignored) {
        }
        if (address == null) {
            // The fallback puts longitude first, with six decimals: lon 116.4 and lat 39.9 become
            // 经度:116.400000, 纬度:39.900000.
            address = String.format(Locale.CHINA, "经度:%.6f, 纬度:%.6f", lon, lat);
        }
        return new LocationResult(lat, lon, address, null);
    }

    /**
     * The unchanging outcome of one attempt. A success has coordinates, a non-null address and a
     * null errorInfo; a failure has 0, 0, a null address and the message.
     */
    public static class LocationResult {
        private final double latitude;
        private final double longitude;
        private final String address;
        private final String errorInfo;

        LocationResult(double latitude, double longitude, String address, String errorInfo) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
            this.errorInfo = errorInfo;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getAddress() {
            return address;
        }

        public String getErrorInfo() {
            return errorInfo;
        }
    }
}
