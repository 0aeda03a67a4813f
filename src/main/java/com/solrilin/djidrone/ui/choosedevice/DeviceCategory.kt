/*
 * Defines the four drone series the user can pick from, each with a display name and a drawable
 * icon. They are subclasses of a sealed class, so each can be written to and read from a Parcel.
 * No subclass holds its own state, so the parcel format is one int: writeToParcel writes 1, and
 * createFromParcel reads it and returns a fresh instance.
 */
package com.solrilin.djidrone.ui.choosedevice

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.solrilin.djidrone.R

/**
 * Sealed, so a when over categories can cover every series without an else branch.
 */
sealed class DeviceCategory(val displayName: String, @DrawableRes val symbol: Int) : Parcelable {
    class MavicCategory : DeviceCategory("Mavic Series", R.drawable.ic_inv_mavic_glyph) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The single int is the whole payload, and createFromParcel must read exactly one int
            // so the parcel stays aligned for any data after it.
            out.writeInt(1)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel
         * reading looks up by name.
         */
        companion object CREATOR : Parcelable.Creator<MavicCategory> {
            override fun createFromParcel(parcel: Parcel): MavicCategory {
                // The value is read only to advance the parcel; the type comes from which CREATOR
                // was used.
                parcel.readInt()
                return MavicCategory()
            }

            override fun newArray(size: Int): Array<MavicCategory?> {
                // newArray returns an array of the requested size filled with nulls.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same one-int parcel layout as MavicCategory.
     */
    class PhantomCategory : DeviceCategory("Phantom Series", R.drawable.ic_inv_phantom_glyph) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<PhantomCategory> {
            override fun createFromParcel(parcel: Parcel): PhantomCategory {
                parcel.readInt()
                return PhantomCategory()
            }

            override fun newArray(size: Int): Array<PhantomCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same one-int parcel layout as MavicCategory.
     */
    class InspireCategory : DeviceCategory("Inspire Series", R.drawable.ic_inv_inspire_glyph) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<InspireCategory> {
            override fun createFromParcel(parcel: Parcel): InspireCategory {
                parcel.readInt()
                return InspireCategory()
            }

            override fun newArray(size: Int): Array<InspireCategory?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Same one-int parcel layout, with its own CREATOR returning M200Category.
     */
    class M200Category : DeviceCategory("M200 Series V2", R.drawable.ic_inv_m200_glyph) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<M200Category> {
            override fun createFromParcel(parcel: Parcel): M200Category {
                parcel.readInt()
                return M200Category()
            }

            override fun newArray(size: Int): Array<M200Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
