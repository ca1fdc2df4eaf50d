/*
 * Typed arguments for the single-category wallpapers screen, read from a navigation Bundle: a
 * required wallpaper data model and an optional origin screen name that defaults to "". Equality
 * and hashing use both fields, so instances with equal values behave alike as keys.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import checks.Checks;

import com.dorrario.colorcall.themechanger.ela.apiCalling.model.ResponseDataModel;

import java.io.Serializable;

public final class SingleCategoryWallpapersArgs {
    public final ResponseDataModel recDataModel;
    public final String fromScreenName;

    public SingleCategoryWallpapersArgs(ResponseDataModel recDataModel, String fromScreenName) {
        this.recDataModel = recDataModel;
        this.fromScreenName = fromScreenName;
    }

    public static final SingleCategoryWallpapersArgs fromBundle(Bundle bundle) {
        Checks.checkParameter("bundle", bundle);
        // The bundle needs the app's class loader to rebuild the model from its parceled or
        // serialized form.
        bundle.setClassLoader(SingleCategoryWallpapersArgs.class.getClassLoader());
        if (!bundle.containsKey("recDataModel")) {
            throw new IllegalArgumentException("Required argument \"recDataModel\" is missing and does not have an android:defaultValue");
        }
        // Throws UnsupportedOperationException when the model type is neither Parcelable nor
        // Serializable, since a Bundle could not hold it.
        if (!Parcelable.class.isAssignableFrom(ResponseDataModel.class) && !Serializable.class.isAssignableFrom(ResponseDataModel.class)) {
            throw new UnsupportedOperationException(ResponseDataModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ResponseDataModel responseDataModel = (ResponseDataModel) bundle.get("recDataModel");
        if (responseDataModel == null) {
            throw new IllegalArgumentException("Argument \"recDataModel\" is marked as non-null but was passed a null value.");
        }
        // An absent key gives "", while a key present with a null value reaches the throw below.
        // The bundle key is spelled "fromScreen_Name", unlike the field.
        String string = bundle.containsKey("fromScreen_Name") ? bundle.getString("fromScreen_Name") : "";
        if (string != null) {
            return new SingleCategoryWallpapersArgs(responseDataModel, string);
        }
        throw new IllegalArgumentException("Argument \"fromScreen_Name\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleCategoryWallpapersArgs)) {
            return false;
        }
        SingleCategoryWallpapersArgs singleCategoryWallpapersArgs = (SingleCategoryWallpapersArgs) obj;
        if (!Checks.areEqual(this.recDataModel, singleCategoryWallpapersArgs.recDataModel)) {
            return false;
        }
        if (Checks.areEqual(this.fromScreenName, singleCategoryWallpapersArgs.fromScreenName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier: a model hash of 2 with an empty name (hash 0) gives 62.
        return this.fromScreenName.hashCode() + (this.recDataModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SingleCategoryWallpapersArgs(recDataModel=" + this.recDataModel + ", fromScreenName=" + this.fromScreenName + ")";
    }
}
