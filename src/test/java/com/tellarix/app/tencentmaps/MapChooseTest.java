/*
 * Checks that the map screen offers the device's own position and hands it back to the new
 * warehouse. Location permissions are granted, and the GPS provider is given a fixed last known
 * fix through Robolectric's shadows. The static LocationUtils instance is cleared so this
 * application's location service is used. The test walks Mine, warehouses, add, and the
 * longitude-latitude field. It waits for a single place, taps it, and reads the coordinates back
 * on the add screen.
 */
package com.tellarix.app.tencentmaps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.commodity.warehouse.WarehouseListActivity;
import com.tellarix.app.commodity.warehouse.view.WarehouseAddActivity;
import com.tellarix.app.util.LocationUtils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Choosing a warehouse's place on the map screen, from where the device stands. */
public class MapChooseTest extends AppTest {

    @Test
    public void thePlaceChosenNearTheDeviceGoesBackToTheWarehouse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device (location stand-in) stands at a known point; the geocoder knows no address there.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.6765);
        here.setLongitude(115.8922);
        // The GPS provider is enabled and given a last known fix, so a last-known-location query
        // on GPS returns here.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // A fresh process has no location helper yet (it keeps the first application's service).
        Field helper = LocationUtils.class.getDeclaredField("instance");
        helper.setAccessible(true);
        // Clearing the static instance makes the next LocationUtils use build a new helper.
        helper.set(null, null);

        MainActivity main = signedInShop();
        click(main, R.id.rb_mine);
        click(main, R.id.tv_cangku);
        WarehouseListActivity list = opened(WarehouseListActivity.class);
        // The title bar's right button opens the warehouse add screen.
        list.findViewById(R.id.tv_titlebar_right).performClick();
        WarehouseAddActivity add = opened(WarehouseAddActivity.class);
        click(add, R.id.tv_jinweidu);
        MapChooseActivity map = opened(MapChooseActivity.class);
        RecyclerView places = map.findViewById(R.id.rv_place);
        // The geocoder knows no address at the fix, so the list holds a single row: the device's
        // own point.
        until("the place where the device stands", () -> places.getChildCount() == 1);
        places.getChildAt(0).performClick();
        returnTo(add, map);
        // The field shows latitude then longitude, comma-joined, with the same digits that were
        // set on the fix.
        assertEquals("28.6765,115.8922", text(add, R.id.tv_jinweidu));
    }
}
