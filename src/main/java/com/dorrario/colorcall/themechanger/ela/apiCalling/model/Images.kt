package com.dorrario.colorcall.themechanger.ela.apiCalling.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Images(val imagePath:String = "",val collectionImgList:Int = -1):
    Parcelable {
    // The default-argument form the Java callers use: mask 1 leaves imagePath at its default, mask 2
    // collectionImgList; the last argument is unused.
    constructor(imagePath: String?, collectionImgList: Int, mask: Int, unused: Any?) :
        this(if (mask and 1 != 0) "" else imagePath!!, if (mask and 2 != 0) -1 else collectionImgList)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imagePath)
        out.writeInt(collectionImgList)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Images> = object : Parcelable.Creator<Images> {
            // Reads must follow the write order, string then int. The !! never fires for parcels
            // written by writeToParcel, since imagePath is non-null.
            override fun createFromParcel(parcel: Parcel): Images = Images(parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<Images?> = arrayOfNulls(size)
        }
    }
}
