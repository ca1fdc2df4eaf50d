/*
 * Carries one wallpaper category (title, its pictures, a profile image int, a selection flag and
 * an id) and flattens it into a Parcel and back. The picture list is written as a count followed
 * by each Images record in place, so the creator reads that count and then calls Images.CREATOR
 * that many times.
 */
package com.dorrario.colorcall.themechanger.ela.apiCalling.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

//receiving data model list
@Keep
data class ResponseDataModel(val SubCategoryTitle:String, val ImagesList: ArrayList<Images>, val profileImg:Int, val selectedThem:Boolean, val id:Int):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(SubCategoryTitle)
        // The size goes first so createFromParcel knows how many Images records follow; an empty
        // list writes just 0.
        out.writeInt(ImagesList.size)
        ImagesList.forEach {
            it.writeToParcel(out , flags)
        }
        out.writeInt(profileImg)
        // The boolean is stored as 1 or 0, and the reader treats only 1 as true.
        out.writeInt(if(selectedThem) 1 else 0)
        out.writeInt(id)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseDataModel> = object : Parcelable.Creator<ResponseDataModel> {
            // Kotlin evaluates these arguments left to right, which matches the write order:
            // title, list, profileImg, selectedThem, id.
            override fun createFromParcel(parcel: Parcel): ResponseDataModel = ResponseDataModel(parcel.readString()!!,
                ArrayList<Images>().apply {
                    val listSize = parcel.readInt()
                    repeat(listSize) {
                        this.add(Images.CREATOR.createFromParcel(parcel))
                    }
                } ,parcel.readInt(),parcel.readInt()==1 ,parcel.readInt())

            override fun newArray(size: Int): Array<ResponseDataModel?> = arrayOfNulls(size)
        }
    }
}
