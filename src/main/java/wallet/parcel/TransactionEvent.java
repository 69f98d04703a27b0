/*
 * Immutable event with a type, id, timestamp, label and note plus three boxed numbers that may be
 * null; both writing and reading live in PolymorphicParcelCreator, which serializes it through
 * writeTransactionEvent and reads it as kind 6.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionEvent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(6);

    public final int type;
    public final String id;
    public final long timestamp;
    public final Long amount;
    public final Float ratio;
    public final String label;
    public final String note;
    public final Double score;

    public TransactionEvent(int type, String id, long timestamp, Long amount, Float ratio, String label, String note, Double score) {
        this.type = type;
        this.id = id;
        this.timestamp = timestamp;
        this.amount = amount;
        this.ratio = ratio;
        this.label = label;
        this.note = note;
        this.score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Unlike the delegate CardEntry uses, writeTransactionEvent receives no flags.
        PolymorphicParcelCreator.writeTransactionEvent(this, parcel);
    }
}
