/*
 * Stand-in for the Maps SDK's SupportMapFragment (see model/LatLng): a fragment whose view is a
 * plain map surface: a grid with the markers and a cross at the camera target. Dragging it moves
 * the camera; lifting the finger ends the move (the camera-idle listener runs). getMapAsync hands
 * the map over once the view exists.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private MapSurface surface;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        surface = new MapSurface(inflater.getContext());
        return surface;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliverPending();
    }

    @Override
    public void onDestroyView() {
        surface = null;
        super.onDestroyView();
    }

    /** The callback runs on the main thread, after this call returns. */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (surface != null) new Handler(Looper.getMainLooper()).post(this::deliverPending);
    }

    private void deliverPending() {
        if (surface == null) return;
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) callback.onMapReady(surface.map);
    }

    /** The map's view; pixels map to degrees as on a 256-pixel world tile at the camera zoom. */
    static final class MapSurface extends View {
        final GoogleMap map = new GoogleMap(this::invalidate);
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float lastX;
        private float lastY;

        MapSurface(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0xE8, 0xEA, 0xE0));
        }

        private double degreesPerPixel() {
            return 360.0 / (256.0 * Math.pow(2, map.getCameraPosition().zoom));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            paint.setColor(Color.rgb(0xC8, 0xCC, 0xC0));
            paint.setStrokeWidth(1f);
            for (int x = 0; x < getWidth(); x += 64) canvas.drawLine(x, 0, x, getHeight(), paint);
            for (int y = 0; y < getHeight(); y += 64) canvas.drawLine(0, y, getWidth(), y, paint);
            LatLng target = map.getCameraPosition().target;
            double perPixel = degreesPerPixel();
            paint.setColor(Color.RED);
            for (Marker marker : map.getMarkers()) {
                float x = cx + (float) ((marker.getPosition().longitude - target.longitude) / perPixel);
                float y = cy - (float) ((marker.getPosition().latitude - target.latitude) / perPixel);
                canvas.drawCircle(x, y, 12f, paint);
            }
            paint.setColor(Color.DKGRAY);
            paint.setStrokeWidth(3f);
            canvas.drawLine(cx - 20, cy, cx + 20, cy, paint);
            canvas.drawLine(cx, cy - 20, cx, cy + 20, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    CameraPosition camera = map.getCameraPosition();
                    double perPixel = degreesPerPixel();
                    // dragging the map right shows what lies west: the target moves the other way
                    LatLng target = new LatLng(
                            camera.target.latitude + (event.getY() - lastY) * perPixel,
                            camera.target.longitude - (event.getX() - lastX) * perPixel);
                    lastX = event.getX();
                    lastY = event.getY();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        map.moveTo(new CameraPosition(target, camera.zoom));
                    } else {
                        map.setCameraQuietly(new CameraPosition(target, camera.zoom));
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
