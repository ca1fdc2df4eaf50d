/*
 * Round-trips a ResponseDataModel that holds two Images through a Parcel and checks that CREATOR
 * rebuilds an equal object. The list mixes a real path with -1 and an empty path with 7, so both
 * Images fields are exercised with different values.
 */
package com.dorrario.colorcall.themechanger.ela;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.ResponseDataModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The models passed between screens in Bundles survive a Parcel round trip. */

@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {
    @Test
    public void categoryWithImagesSurvivesParcel() {
        ArrayList<Images> images = new ArrayList<>(Arrays.asList(new Images("host/a.png", -1), new Images("", 7)));
        ResponseDataModel model = new ResponseDataModel("Nature", images, 3, true, 42);
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The parcel is rewound before reading. A dataAvail() of 0 afterwards shows that the
        // reader consumed exactly what writeToParcel wrote, so a field written but never read, or
        // the reverse, fails here.
        parcel.setDataPosition(0);
        ResponseDataModel copy = ResponseDataModel.CREATOR.createFromParcel(parcel);
        assertEquals(model, copy);
        assertEquals("host/a.png", copy.getImagesList().get(0).getImagePath());
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
    }
}
