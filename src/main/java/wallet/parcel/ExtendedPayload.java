/*
 * Immutable payload of thirty-one values written as one large tagged parcel block, each field
 * named after the id it is written under. The fields, the constructor and writeToParcel all run in
 * rising id order, while ids 1, 13, 17, 19, 20, 24 and 33 are never written. Strings and the list
 * take their id in their own write call; every long, int and boolean is preceded by a writeHeader
 * sized for its value. PolymorphicParcelCreator kind 7 reads the block.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

import java.util.ArrayList;

public class ExtendedPayload implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(7);

    public final String textField2;
    public final String textField3;
    public final String textField4;
    public final String textField5;
    public final long longField6;
    public final long longField7;
    public final String textField8;
    public final boolean flagField9;
    public final boolean flagField10;
    public final long longField11;
    public final String textField12;
    public final long longField14;
    public final int intField15;
    public final boolean flagField16;
    public final boolean flagField18;
    /**
     * The only boxed flag: null is a third state beside true and false, and writeToParcel keeps it
     * by leaving id 21 out entirely.
     */
    public final Boolean nullableFlagField21;
    public final long longField22;
    public final ArrayList listField23;
    public final String textField25;
    public final String textField26;
    public final String textField27;
    public final boolean flagField28;
    public final long longField29;
    public final int intField30;
    public final String textField31;
    public final int intField32;
    public final long longField34;
    public final String textField35;
    public final String textField36;
    public final long longField37;
    public final int intField38;

    /**
     * Parameters follow the field order exactly; with runs of neighbouring values of one type,
     * such as textField25 to textField27, a shifted argument still compiles, so calls have to be
     * matched by position.
     */
    public ExtendedPayload(String textField2, String textField3, String textField4, String textField5,
            long longField6, long longField7, String textField8, boolean flagField9, boolean flagField10,
            long longField11, String textField12, long longField14, int intField15, boolean flagField16,
            boolean flagField18, Boolean nullableFlagField21, long longField22, ArrayList listField23,
            String textField25, String textField26, String textField27, boolean flagField28, long longField29,
            int intField30, String textField31, int intField32, long longField34, String textField35,
            String textField36, long longField37, int intField38) {
        this.textField2 = textField2;
        this.textField3 = textField3;
        this.textField4 = textField4;
        this.textField5 = textField5;
        this.longField6 = longField6;
        this.longField7 = longField7;
        this.textField8 = textField8;
        this.flagField9 = flagField9;
        this.flagField10 = flagField10;
        this.longField11 = longField11;
        this.textField12 = textField12;
        this.longField14 = longField14;
        this.intField15 = intField15;
        this.flagField16 = flagField16;
        this.flagField18 = flagField18;
        this.nullableFlagField21 = nullableFlagField21;
        this.longField22 = longField22;
        this.listField23 = listField23;
        this.textField25 = textField25;
        this.textField26 = textField26;
        this.textField27 = textField27;
        this.flagField28 = flagField28;
        this.longField29 = longField29;
        this.intField30 = intField30;
        this.textField31 = textField31;
        this.intField32 = intField32;
        this.longField34 = longField34;
        this.textField35 = textField35;
        this.textField36 = textField36;
        this.longField37 = longField37;
        this.intField38 = intField38;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start is the value returned for the opened block; finishObjectHeader at the end consumes
        // it, so any field added must be written before that call.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, textField2);
        ParcelWriter.writeString(parcel, 3, textField3);
        ParcelWriter.writeString(parcel, 4, textField4);
        ParcelWriter.writeString(parcel, 5, textField5);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(longField6);
        ParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeLong(longField7);
        ParcelWriter.writeString(parcel, 8, textField8);
        // Each boolean goes out as an int, 1 or 0, under a 4-size header; flagField9 set to true
        // yields header 9 followed by the int 1.
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(flagField9 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(flagField10 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(longField11);
        ParcelWriter.writeString(parcel, 12, textField12);
        // id 13 is skipped: after textField12 the block goes straight to longField14, as it later
        // jumps from 18 to 21 and from 32 to 34.
        ParcelWriter.writeHeader(parcel, 14, 8);
        parcel.writeLong(longField14);
        ParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeInt(intField15);
        ParcelWriter.writeHeader(parcel, 16, 4);
        parcel.writeInt(flagField16 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(flagField18 ? 1 : 0);
        // Example: Boolean.FALSE writes header 21 then the int 0; null writes nothing here, so the
        // next header in the stream is 22 and id 21 is simply absent.
        if (nullableFlagField21 != null) {
            ParcelWriter.writeHeader(parcel, 21, 4);
            parcel.writeInt(nullableFlagField21 ? 1 : 0);
        }
        ParcelWriter.writeHeader(parcel, 22, 8);
        parcel.writeLong(longField22);
        // listField23 is written with writeList, the same untyped call ValueList uses, and takes
        // no flags.
        ParcelWriter.writeList(parcel, 23, listField23);
        ParcelWriter.writeString(parcel, 25, textField25);
        ParcelWriter.writeString(parcel, 26, textField26);
        ParcelWriter.writeString(parcel, 27, textField27);
        ParcelWriter.writeHeader(parcel, 28, 4);
        parcel.writeInt(flagField28 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 29, 8);
        parcel.writeLong(longField29);
        ParcelWriter.writeHeader(parcel, 30, 4);
        parcel.writeInt(intField30);
        ParcelWriter.writeString(parcel, 31, textField31);
        ParcelWriter.writeHeader(parcel, 32, 4);
        parcel.writeInt(intField32);
        ParcelWriter.writeHeader(parcel, 34, 8);
        parcel.writeLong(longField34);
        ParcelWriter.writeString(parcel, 35, textField35);
        ParcelWriter.writeString(parcel, 36, textField36);
        ParcelWriter.writeHeader(parcel, 37, 8);
        parcel.writeLong(longField37);
        ParcelWriter.writeHeader(parcel, 38, 4);
        parcel.writeInt(intField38);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
