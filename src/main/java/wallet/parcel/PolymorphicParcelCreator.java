/*
 * Decodes and allocates thirty parcelable types through one Parcelable.Creator, and the integer
 * kind fixed at construction picks the branch. Most kinds read a field-tagged object. The reader
 * gets the object's end offset, reads an int header for each field, dispatches on its low 16 bits,
 * hands unmatched numbers to skipUnknownField, calls ensureEnd and only then builds the result
 * from locals that start at defaults. Kinds 12 to 15 instead read raw values in a fixed order. The
 * two static writers produce the layouts that kinds 1 and 6 read, and newArray follows the same
 * kind numbering.
 */
package wallet.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import connection.ParcelableLink;
import connection.ResultDetail;
import results.CardSelection;
import results.ConnectionOutcome;
import results.TextList;
import safeparcel.Reader;
import safeparcel.Writer;
import state.IntArrayHolder;
import state.IntArrayPairHolder;
import state.IntPair;
import wallet.AddressDetails;
import wallet.BundleWrapper;
import wallet.CardOption;
import wallet.CodeEntry;
import wallet.ConfigFlags;
import wallet.ContactInfo;
import wallet.ItemDetails;
import wallet.LoyaltyInfo;
import wallet.NameEntry;
import wallet.TextEntry;
import wallet.ValueList;
import wallet.WalletDetails;
import wallet.WalletObjectHolder;
import walletobjects.CouponInfo;
import walletobjects.LocationItem;
import walletobjects.LoyaltyPoints;
import walletobjects.OfferItem;
import walletobjects.PromoItem;
import walletobjects.ReferenceItem;
import widget.FlagHolder;

import java.util.ArrayList;

// One creator for many parcelable types; kind selects which type is read or allocated.
public final class PolymorphicParcelCreator implements Parcelable.Creator {
   /**
    * This is the only instance state, and both createFromParcel and newArray switch on it. Any
    * value outside 0 to 28, negative ones included, takes their default branches and yields
    * WalletObjectHolder objects or arrays.
    */
   public final int kind;

   /**
    * The kind is stored without a range check, so a mistyped kind selects WalletObjectHolder
    * instead of failing.
    */
   public PolymorphicParcelCreator(int kind) {
      this.kind = kind;
   }

   /**
    * Writes the layout read by kind 1: id as field 2, bundle as field 3, title as field 4 and
    * timestamp as field 5. No field 1 is written. The flags argument goes only to the nested
    * bundle's writer.
    */
   public static void writeCardEntry(CardEntry entry, Parcel parcel, int flags) {
      // The returned start position is handed back to finishObjectHeader at the end, so every
      // field must be written between these two calls. writeTransactionEvent opens its object with
      // the same 20293 id.
      int start = Writer.beginObjectHeader(parcel, 20293);
      Writer.writeString(parcel, 2, entry.id);
      Writer.writeParcelable(parcel, 3, entry.bundle, flags);
      Writer.writeString(parcel, 4, entry.title);
      // A primitive field is a header naming the field number and a byte size, followed directly
      // by the raw value. The 8 here matches the 8 bytes that writeLong emits, and kind 1 reads
      // field 5 back with Reader.readLong.
      Writer.writeHeader(parcel, 5, 8);
      parcel.writeLong(entry.timestamp);
      Writer.finishObjectHeader(parcel, start);
   }

   /**
    * Writes the layout read by kind 6. Field 1 is a 4-byte int and field 3 an 8-byte long, and
    * both are always present. Fields 4, 5 and 8 are optional.
    */
   public static void writeTransactionEvent(TransactionEvent event, Parcel parcel) {
      int start = Writer.beginObjectHeader(parcel, 20293);
      // Field 1 is written even when type is zero, and the 4 in its header matches the 4 bytes of
      // writeInt. Kind 6 reads it with Reader.readInt into a local that also defaults to 0.
      Writer.writeHeader(parcel, 1, 4);
      parcel.writeInt(event.type);
      // Fields 2, 6 and 7 are strings, and kind 6 reads them with readString into locals that
      // start null.
      Writer.writeString(parcel, 2, event.id);
      Writer.writeHeader(parcel, 3, 8);
      parcel.writeLong(event.timestamp);
      // When amount is null, neither a header nor a value is written for field 4, so kind 6 never
      // reaches its field 4 case and amount stays at its initial null. For example, an event with
      // a null amount and a ratio of 0.5f still writes field 5 but skips field 4.
      if (event.amount != null) {
         Writer.writeHeader(parcel, 4, 8);
         // The Long is unboxed only inside the null check. Calling writeLong outside it would
         // throw NullPointerException for a null amount.
         parcel.writeLong(event.amount);
      }

      // ratio is a 4-byte float, written under the same rule as amount.
      if (event.ratio != null) {
         // The 4 in this header must agree with kind 6, whose field 5 case passes the size to
         // checkSize against 4 before calling readFloat.
         Writer.writeHeader(parcel, 5, 4);
         parcel.writeFloat(event.ratio);
      }

      Writer.writeString(parcel, 6, event.label);
      Writer.writeString(parcel, 7, event.note);
      // A null score follows the same rule as amount: field 8 is omitted and kind 6 leaves score
      // null. A present score takes 8 bytes from writeDouble, which matches the checkSize against
      // 8 that comes before readDouble.
      if (event.score != null) {
         Writer.writeHeader(parcel, 8, 8);
         parcel.writeDouble(event.score);
      }

      Writer.finishObjectHeader(parcel, start);
   }

   /**
    * Decodes one object of the type that kind selects, starting at the parcel's current position.
    * The tagged kinds hold every value in a local until the loop reaches the end offset, so fields
    * may arrive in any order and a repeated field number overwrites the earlier value. The object
    * is built only after ensureEnd.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.kind) {
      case 0: {
         // The result is used as an absolute position and compared against parcel.dataPosition(),
         // so each field loop stops at the end of this object rather than at the end of the
         // parcel.
         int end = Reader.readObjectHeader(parcel);
         Bundle bundle = null;

         // Each pass reads one header int and then its field. If the end equals the current
         // position, the loop never runs and the holder gets a null bundle.
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits as the field number, so a header int of
            // 0x00080002 dispatches as field 2. The full int is still handed to the Reader call.
            switch((char)header) {
            case 2:
               bundle = Reader.readBundle(parcel, header);
               break;
            default:
               // Any field number other than 2 goes to skipUnknownField and is not stored in a
               // local. Every tagged kind below uses the same default.
               Reader.skipUnknownField(parcel, header);
            }
         }

         // Runs once, after the loop and before the object is built, with the same end offset.
         // Every tagged kind keeps this order.
         Reader.ensureEnd(parcel, end);
         return new BundleHolder(bundle);
      }
      case 1: {
         // Reads the layout that writeCardEntry produces, with the same field numbers 2 to 5. If a
         // field is absent, timestamp stays 0 and the other values stay null.
         int end = Reader.readObjectHeader(parcel);
         long timestamp = 0L;
         String id = null;
         BundleHolder bundle = null;
         String title = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               id = Reader.readString(parcel, header);
               break;
            case 3:
               // The nested field 3 is decoded through BundleHolder.CREATOR, so the entry holds a
               // BundleHolder rather than a plain Bundle. writeCardEntry writes entry.bundle as a
               // parcelable under the same field number.
               bundle = (BundleHolder)Reader.readParcelable(parcel, header, BundleHolder.CREATOR);
               break;
            case 4:
               title = Reader.readString(parcel, header);
               break;
            case 5:
               timestamp = Reader.readLong(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         return new CardEntry(id, bundle, title, timestamp);
      }
      case 2: {
         // Field 1 is the label, field 2 the value and field 3 the count. The LabelCount
         // constructor is called with value, label, count, so the locals are reordered at the
         // call, and a change to either side needs the other checked.
         int end = Reader.readObjectHeader(parcel);
         long value = 0L;
         int count = 0;
         String label = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               label = Reader.readString(parcel, header);
               break;
            case 2:
               value = Reader.readLong(parcel, header);
               break;
            case 3:
               count = Reader.readInt(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         return new LabelCount(value, label, count);
      }
      case 3: {
         // The seven fields, numbered 1 to 7, go to the BinaryPayload constructor in field-number
         // order: a long, a byte array, a string, a bundle, an int, a long and a string.
         int end = Reader.readObjectHeader(parcel);
         String secondText = null;
         Bundle bundle = null;
         String firstText = null;
         byte[] bytes = null;
         long firstTime = 0L;
         long secondTime = 0L;
         int number = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               firstTime = Reader.readLong(parcel, header);
               break;
            case 2:
               bytes = Reader.readByteArray(parcel, header);
               break;
            case 3:
               firstText = Reader.readString(parcel, header);
               break;
            case 4:
               bundle = Reader.readBundle(parcel, header);
               break;
            case 5:
               number = Reader.readInt(parcel, header);
               break;
            case 6:
               secondTime = Reader.readLong(parcel, header);
               break;
            case 7:
               secondText = Reader.readString(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         return new BinaryPayload(firstTime, bytes, firstText, bundle, number, secondTime, secondText);
      }
      case 4: {
         // The only field, number 1, is a string list. If it is absent, the ItemList gets a null
         // list rather than an empty one.
         int end = Reader.readObjectHeader(parcel);
         ArrayList values = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               values = Reader.readStringList(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         return new ItemList(values);
      }
      case 5: {
         // Field 1 is a typed list whose elements are each decoded by BinaryPayload.CREATOR. If it
         // is absent, payloads stays null.
         int end = Reader.readObjectHeader(parcel);
         ArrayList payloads = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               payloads = Reader.readTypedList(parcel, header, BinaryPayload.CREATOR);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         return new BinaryPayloadList(payloads);
      }
      case 6: {
         // Reads the layout that writeTransactionEvent produces. type and timestamp are primitives
         // that default to 0, while amount, ratio and score are boxed and start null, so any
         // optional field the writer left out decodes as null.
         int end = Reader.readObjectHeader(parcel);
         int type = 0;
         String id = null;
         long timestamp = 0L;
         Long amount = null;
         Float ratio = null;
         String label = null;
         String note = null;
         Double score = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               type = Reader.readInt(parcel, header);
               break;
            case 2:
               id = Reader.readString(parcel, header);
               break;
            case 3:
               timestamp = Reader.readLong(parcel, header);
               break;
            case 4:
               // readNullableSize gives 0 for a field stored as null, which maps to null here. Any
               // other size goes to checkSize against 8 before the raw long is read; for example,
               // an amount of 250 arrives as size 8 followed by 250.
               int amountSize = Reader.readNullableSize(parcel, header);
               if (amountSize == 0) {
                  amount = null;
               } else {
                  Reader.checkSize(parcel, amountSize, 8);
                  amount = parcel.readLong();
               }
               break;
            case 5:
               // ratio is a 4-byte float, so the size check here expects 4, not 8.
               int ratioSize = Reader.readNullableSize(parcel, header);
               if (ratioSize == 0) {
                  ratio = null;
               } else {
                  Reader.checkSize(parcel, ratioSize, 4);
                  ratio = parcel.readFloat();
               }
               break;
            case 6:
               label = Reader.readString(parcel, header);
               break;
            case 7:
               note = Reader.readString(parcel, header);
               break;
            case 8:
               // Same pattern as field 4 but with a double: size 0 gives null, otherwise the size
               // is checked against 8 and the value is read with readDouble.
               int scoreSize = Reader.readNullableSize(parcel, header);
               if (scoreSize == 0) {
                  score = null;
               } else {
                  Reader.checkSize(parcel, scoreSize, 8);
                  score = parcel.readDouble();
               }
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         return new TransactionEvent(type, id, timestamp, amount, ratio, label, note, score);
      }
      case 7: {
         // Reads up to 31 fields into locals named after their field numbers. Numbers 1, 13, 17,
         // 19, 20, 24 and 33 have no case here and go to skipUnknownField.
         int end = Reader.readObjectHeader(parcel);
         boolean flagField10 = false;
         int intField15 = 0;
         boolean flagField18 = false;
         boolean flagField28 = false;
         int intField32 = 0;
         int intField38 = 0;
         long longField6 = 0L;
         long longField7 = 0L;
         long longField14 = 0L;
         long longField22 = 0L;
         long longField29 = 0L;
         long longField34 = 0L;
         long longField37 = 0L;
         // Fields 25, 26, 31 and 36 start as empty strings while the other text fields start null,
         // so leaving those four out still gives non-null values.
         String textField25 = "";
         String textField26 = "";
         String textField31 = "";
         String textField36 = "";
         String textField2 = null;
         String textField3 = null;
         String textField4 = null;
         String textField5 = null;
         String textField8 = null;
         String textField12 = null;
         Boolean nullableFlagField21 = null;
         ArrayList listField23 = null;
         String textField27 = null;
         String textField35 = null;
         // These non-zero defaults remain when the field is absent: field 30 gives 100, fields 9
         // and 16 give true, and field 11 gives -2147483648, which is Integer.MIN_VALUE widened to
         // long.
         int intField30 = 100;
         boolean flagField9 = true;
         boolean flagField16 = true;
         long longField11 = -2147483648L;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               textField2 = Reader.readString(parcel, header);
               break;
            case 3:
               textField3 = Reader.readString(parcel, header);
               break;
            case 4:
               textField4 = Reader.readString(parcel, header);
               break;
            case 5:
               textField5 = Reader.readString(parcel, header);
               break;
            case 6:
               longField6 = Reader.readLong(parcel, header);
               break;
            case 7:
               longField7 = Reader.readLong(parcel, header);
               break;
            case 8:
               textField8 = Reader.readString(parcel, header);
               break;
            case 9:
               flagField9 = Reader.readBoolean(parcel, header);
               break;
            case 10:
               flagField10 = Reader.readBoolean(parcel, header);
               break;
            case 11:
               longField11 = Reader.readLong(parcel, header);
               break;
            case 12:
               textField12 = Reader.readString(parcel, header);
               break;
            case 14:
               longField14 = Reader.readLong(parcel, header);
               break;
            case 15:
               intField15 = Reader.readInt(parcel, header);
               break;
            case 16:
               flagField16 = Reader.readBoolean(parcel, header);
               break;
            case 18:
               flagField18 = Reader.readBoolean(parcel, header);
               break;
            case 21:
               // Field 21 is a nullable boolean stored as a 4-byte int. Size 0 gives null;
               // otherwise the size is checked against 4, and any non-zero int, such as 1 or 7,
               // decodes to true.
               int flagSize = Reader.readNullableSize(parcel, header);
               if (flagSize == 0) {
                  nullableFlagField21 = null;
               } else {
                  Reader.checkSize(parcel, flagSize, 4);
                  nullableFlagField21 = parcel.readInt() != 0;
               }
               break;
            case 22:
               longField22 = Reader.readLong(parcel, header);
               break;
            case 23:
               listField23 = Reader.readArrayList(parcel, header);
               break;
            case 25:
               textField25 = Reader.readString(parcel, header);
               break;
            case 26:
               textField26 = Reader.readString(parcel, header);
               break;
            case 27:
               textField27 = Reader.readString(parcel, header);
               break;
            case 28:
               flagField28 = Reader.readBoolean(parcel, header);
               break;
            case 29:
               longField29 = Reader.readLong(parcel, header);
               break;
            case 30:
               intField30 = Reader.readInt(parcel, header);
               break;
            case 31:
               textField31 = Reader.readString(parcel, header);
               break;
            case 32:
               intField32 = Reader.readInt(parcel, header);
               break;
            case 34:
               longField34 = Reader.readLong(parcel, header);
               break;
            case 35:
               textField35 = Reader.readString(parcel, header);
               break;
            case 36:
               textField36 = Reader.readString(parcel, header);
               break;
            case 37:
               longField37 = Reader.readLong(parcel, header);
               break;
            case 38:
               intField38 = Reader.readInt(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         // The arguments follow ascending field number from 2 to 38, leaving out the numbers that
         // have no case. A new field's argument must be inserted at the matching position in this
         // call.
         return new ExtendedPayload(textField2, textField3, textField4, textField5, longField6, longField7, textField8, flagField9, flagField10, longField11, textField12, longField14, intField15, flagField16, flagField18, nullableFlagField21, longField22, listField23, textField25, textField26, textField27, flagField28, longField29, intField30, textField31, intField32, longField34, textField35, textField36, longField37, intField38);
      }
      case 8: {
         // The request and result codes are ints in fields 1 and 2 and default to 0. The intent in
         // field 3 is decoded with Intent.CREATOR and stays null if absent.
         int end = Reader.readObjectHeader(parcel);
         int requestCode = 0;
         int resultCode = 0;
         Intent intent = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               requestCode = Reader.readInt(parcel, header);
               break;
            case 2:
               resultCode = Reader.readInt(parcel, header);
               break;
            case 3:
               intent = Reader.readParcelable(parcel, header, Intent.CREATOR);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         return new IntentResult(requestCode, resultCode, intent);
      }
      case 9: {
         // Field 1 is read as a generic ArrayList and field 2 as a string, and both are passed to
         // TextList in field order.
         int end = Reader.readObjectHeader(parcel);
         ArrayList values = null;
         String text = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               values = Reader.readArrayList(parcel, header);
               break;
            case 2:
               text = Reader.readString(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         return new TextList(values, text);
      }
      case 10: {
         // version defaults to 0, and a missing field 2 leaves the link null in the CardSelection.
         int end = Reader.readObjectHeader(parcel);
         int version = 0;
         ParcelableLink link = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               version = Reader.readInt(parcel, header);
               break;
            case 2:
               link = Reader.readParcelable(parcel, header, ParcelableLink.CREATOR);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         return new CardSelection(version, link);
      }
      case 11: {
         // Field 2 is decoded by ConnectionResult.CREATOR and field 3 by ResultDetail.CREATOR.
         // Either one stays null if absent, while version defaults to 0.
         int end = Reader.readObjectHeader(parcel);
         int version = 0;
         ConnectionResult result = null;
         ResultDetail detail = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               version = Reader.readInt(parcel, header);
               break;
            case 2:
               result = (ConnectionResult)Reader.readParcelable(parcel, header, ConnectionResult.CREATOR);
               break;
            case 3:
               detail = Reader.readParcelable(parcel, header, ResultDetail.CREATOR);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         return new ConnectionOutcome(version, result, detail);
      }
      case 12: {
         // Reads three raw ints with no object header or field numbers, so the writer must emit
         // first, second and the flag in exactly this order. The third int counts as true only
         // when it equals 1, so 2 decodes as false.
         IntPair pair = new IntPair();
         pair.first = parcel.readInt();
         pair.second = parcel.readInt();
         pair.flag = parcel.readInt() == 1;
         return pair;
      }
      case 13: {
         IntArrayHolder holder = new IntArrayHolder();
         holder.first = parcel.readInt();
         holder.second = parcel.readInt();
         holder.flag = parcel.readInt() == 1;
         int length = parcel.readInt();
         // A length of zero or less skips the array and leaves values as IntArrayHolder sets it. A
         // positive length allocates exactly that many ints.
         if (length > 0) {
            int[] values = new int[length];
            // Parcel.readIntArray reads its own length prefix and throws if it differs from the
            // array's length. The stream therefore needs this count followed by an int array of
            // the same size.
            parcel.readIntArray(values);
            holder.values = values;
         }

         return holder;
      }
      case 14: {
         IntArrayPairHolder holder = new IntArrayPairHolder();
         holder.first = parcel.readInt();
         holder.second = parcel.readInt();
         // Each length is stored in the holder even when it is not positive, and its array is read
         // only when it is positive. For example, firstLength 0 and secondLength 3 read no first
         // array and then a three-int array.
         holder.firstLength = parcel.readInt();
         if (holder.firstLength > 0) {
            int[] firstValues = new int[holder.firstLength];
            parcel.readIntArray(firstValues);
            holder.firstValues = firstValues;
         }

         holder.secondLength = parcel.readInt();
         if (holder.secondLength > 0) {
            int[] secondValues = new int[holder.secondLength];
            parcel.readIntArray(secondValues);
            holder.secondValues = secondValues;
         }

         // Three flags follow both arrays, and each is true only for the int value 1. The list
         // comes last, so reordering any of these reads would shift every later value.
         holder.firstFlag = parcel.readInt() == 1;
         holder.secondFlag = parcel.readInt() == 1;
         holder.thirdFlag = parcel.readInt() == 1;
         // The list's elements are resolved with IntArrayHolder's class loader.
         holder.list = parcel.readArrayList(IntArrayHolder.class.getClassLoader());
         return holder;
      }
      case 15: {
         // The constructor receives the parcel first, and the flag byte is read only after it
         // returns, so in the stream the byte must follow whatever that constructor consumes. Any
         // non-zero byte decodes as true.
         FlagHolder holder = new FlagHolder(parcel);
         holder.flag = parcel.readByte() != 0;
         return holder;
      }
      case 16: {
         // Field 3 fills line1 even though its local is declared last. Fields 2 to 12 are all
         // strings except field 11, a boolean, and the result is filled field by field after
         // ensureEnd rather than through a constructor.
         int end = Reader.readObjectHeader(parcel);
         String name = null;
         String line2 = null;
         String line3 = null;
         String countryCode = null;
         String city = null;
         String region = null;
         String postalCode = null;
         String phone = null;
         String company = null;
         boolean postBox = false;
         String line1 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               name = Reader.readString(parcel, header);
               break;
            case 3:
               line1 = Reader.readString(parcel, header);
               break;
            case 4:
               line2 = Reader.readString(parcel, header);
               break;
            case 5:
               line3 = Reader.readString(parcel, header);
               break;
            case 6:
               countryCode = Reader.readString(parcel, header);
               break;
            case 7:
               city = Reader.readString(parcel, header);
               break;
            case 8:
               region = Reader.readString(parcel, header);
               break;
            case 9:
               postalCode = Reader.readString(parcel, header);
               break;
            case 10:
               phone = Reader.readString(parcel, header);
               break;
            case 11:
               postBox = Reader.readBoolean(parcel, header);
               break;
            case 12:
               company = Reader.readString(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         AddressDetails details = new AddressDetails();
         details.name = name;
         details.line1 = line1;
         details.line2 = line2;
         details.line3 = line3;
         details.countryCode = countryCode;
         details.city = city;
         details.region = region;
         details.postalCode = postalCode;
         details.phone = phone;
         details.postBox = postBox;
         details.company = company;
         return details;
      }
      case 17: {
         // id comes from field 2 and bundle from field 3. The wrapper's bundle ends up as the
         // decoded value, so it is null when field 3 is absent.
         int end = Reader.readObjectHeader(parcel);
         int id = 0;
         Bundle bundle = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               id = Reader.readInt(parcel, header);
               break;
            case 3:
               bundle = Reader.readBundle(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         BundleWrapper wrapper = new BundleWrapper();
         wrapper.bundle = new Bundle();
         wrapper.id = id;
         wrapper.bundle = bundle;
         return wrapper;
      }
      case 18: {
         // Fields 2 and 3 are strings and fields 4 and 5 are ints that default to 0. All four are
         // copied into a new NameEntry after ensureEnd.
         int end = Reader.readObjectHeader(parcel);
         String name = null;
         String detail = null;
         int firstValue = 0;
         int secondValue = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               name = Reader.readString(parcel, header);
               break;
            case 3:
               detail = Reader.readString(parcel, header);
               break;
            case 4:
               firstValue = Reader.readInt(parcel, header);
               break;
            case 5:
               secondValue = Reader.readInt(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         NameEntry entry = new NameEntry();
         entry.name = name;
         entry.detail = detail;
         entry.firstValue = firstValue;
         entry.secondValue = secondValue;
         return entry;
      }
      case 19: {
         // Field 1 is the only field read, as a generic ArrayList, and the ValueList gets null
         // when it is absent.
         int end = Reader.readObjectHeader(parcel);
         ArrayList values = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               values = Reader.readArrayList(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         ValueList list = new ValueList();
         list.values = values;
         return list;
      }
      case 20: {
         // Field 1 is an int code that defaults to 0, and fields 2 and 3 are strings that default
         // to null.
         int end = Reader.readObjectHeader(parcel);
         int code = 0;
         String label = null;
         String value = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               code = Reader.readInt(parcel, header);
               break;
            case 2:
               label = Reader.readString(parcel, header);
               break;
            case 3:
               value = Reader.readString(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         CodeEntry entry = new CodeEntry();
         entry.code = code;
         entry.label = label;
         entry.value = value;
         return entry;
      }
      case 21: {
         // Only field 2 holds data, so an object carrying just other field numbers decodes to a
         // TextEntry with null text.
         int end = Reader.readObjectHeader(parcel);
         String text = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               text = Reader.readString(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         TextEntry entry = new TextEntry();
         entry.text = text;
         return entry;
      }
      case 22: {
         // Field 5 is decoded by UserAddress.CREATOR and stays null if absent, and the int type in
         // field 4 defaults to 0.
         int end = Reader.readObjectHeader(parcel);
         String id = null;
         String label = null;
         String detail = null;
         int type = 0;
         UserAddress address = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               id = Reader.readString(parcel, header);
               break;
            case 2:
               label = Reader.readString(parcel, header);
               break;
            case 3:
               detail = Reader.readString(parcel, header);
               break;
            case 4:
               type = Reader.readInt(parcel, header);
               break;
            case 5:
               address = (UserAddress)Reader.readParcelable(parcel, header, UserAddress.CREATOR);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         ContactInfo info = new ContactInfo();
         info.id = id;
         info.label = label;
         info.detail = detail;
         info.type = type;
         info.address = address;
         return info;
      }
      case 23: {
         // enabled starts true and required starts false, so an object without fields 2 and 3
         // decodes as enabled and not required. Field 2 sets enabled and field 3 sets required.
         int end = Reader.readObjectHeader(parcel);
         ArrayList values = null;
         boolean required = false;
         boolean enabled = true;
         int mode = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               values = Reader.readStringList(parcel, header);
               break;
            case 2:
               enabled = Reader.readBoolean(parcel, header);
               break;
            case 3:
               required = Reader.readBoolean(parcel, header);
               break;
            case 4:
               mode = Reader.readInt(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         ConfigFlags flags = new ConfigFlags();
         flags.values = values;
         flags.enabled = enabled;
         flags.required = required;
         flags.mode = mode;
         return flags;
      }
      case 24: {
         // Reads fields 2 to 12. The nested parcelables are decoded by their own creators:
         // NameEntry, AddressDetails twice, UserAddress twice, a CardOption array and LoyaltyInfo.
         int end = Reader.readObjectHeader(parcel);
         String firstId = null;
         String secondId = null;
         NameEntry nameEntry = null;
         String text = null;
         AddressDetails firstDetails = null;
         AddressDetails secondDetails = null;
         String[] texts = null;
         UserAddress firstAddress = null;
         UserAddress secondAddress = null;
         CardOption[] options = null;
         LoyaltyInfo loyaltyInfo = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               firstId = Reader.readString(parcel, header);
               break;
            case 3:
               secondId = Reader.readString(parcel, header);
               break;
            case 4:
               nameEntry = (NameEntry)Reader.readParcelable(parcel, header, NameEntry.CREATOR);
               break;
            case 5:
               text = Reader.readString(parcel, header);
               break;
            case 6:
               firstDetails = (AddressDetails)Reader.readParcelable(parcel, header, AddressDetails.CREATOR);
               break;
            case 7:
               secondDetails = (AddressDetails)Reader.readParcelable(parcel, header, AddressDetails.CREATOR);
               break;
            case 8:
               texts = Reader.readStringArray(parcel, header);
               break;
            case 9:
               firstAddress = (UserAddress)Reader.readParcelable(parcel, header, UserAddress.CREATOR);
               break;
            case 10:
               secondAddress = (UserAddress)Reader.readParcelable(parcel, header, UserAddress.CREATOR);
               break;
            case 11:
               options = (CardOption[])Reader.readTypedArray(parcel, header, CardOption.CREATOR);
               break;
            case 12:
               loyaltyInfo = Reader.readParcelable(parcel, header, LoyaltyInfo.CREATOR);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         // The eleven decoded values are assigned in field-number order, field 2 into a through
         // field 12 into z. Any value whose field was absent stays null.
         FullWallet wallet = new FullWallet();
         wallet.a = firstId;
         wallet.b = secondId;
         wallet.c = nameEntry;
         wallet.d = text;
         wallet.t = firstDetails;
         wallet.u = secondDetails;
         wallet.v = texts;
         wallet.w = firstAddress;
         wallet.x = secondAddress;
         wallet.y = options;
         wallet.z = loyaltyInfo;
         return wallet;
      }
      case 25: {
         // Fields 2 and 3 are strings and field 4 is an int category that defaults to 0.
         int end = Reader.readObjectHeader(parcel);
         String label = null;
         String details = null;
         int category = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               label = Reader.readString(parcel, header);
               break;
            case 3:
               details = Reader.readString(parcel, header);
               break;
            case 4:
               category = Reader.readInt(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         CardOption option = new CardOption();
         option.label = label;
         option.details = details;
         option.category = category;
         return option;
      }
      case 26: {
         // There is no case for field 3, so it goes to skipUnknownField. Fields 2 and 6 are both
         // string lists but fill separate locals, and enabled defaults to false.
         int end = Reader.readObjectHeader(parcel);
         ArrayList values = null;
         String description = null;
         ArrayList extraValues = null;
         String note = null;
         boolean enabled = false;
         String title = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               values = Reader.readStringList(parcel, header);
               break;
            case 4:
               title = Reader.readString(parcel, header);
               break;
            case 5:
               description = Reader.readString(parcel, header);
               break;
            case 6:
               extraValues = Reader.readStringList(parcel, header);
               break;
            case 7:
               enabled = Reader.readBoolean(parcel, header);
               break;
            case 8:
               note = Reader.readString(parcel, header);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         ItemDetails details = new ItemDetails();
         details.values = values;
         details.title = title;
         details.description = description;
         details.extraValues = extraValues;
         details.enabled = enabled;
         details.note = note;
         return details;
      }
      case 27: {
         int end = Reader.readObjectHeader(parcel);
         // The six list locals start as empty ArrayLists, unlike the lists in the other kinds. A
         // WalletDetails decoded without fields 13, 15, 18, 20, 21 or 22 therefore has empty lists
         // rather than null.
         ArrayList locationItems = new ArrayList();
         ArrayList coordinates = new ArrayList();
         ArrayList offers = new ArrayList();
         ArrayList references = new ArrayList();
         ArrayList promos = new ArrayList();
         ArrayList extraReferences = new ArrayList();
         String id = null;
         String value = null;
         LoyaltyPoints loyaltyPoints = null;
         String classId = null;
         String valueLabel = null;
         String issuer = null;
         String program = null;
         String holder = null;
         String label = null;
         String valueType = null;
         String extraText = null;
         CouponInfo coupon = null;
         String detailText = null;
         int state = 0;
         boolean flagged = false;
         String reference = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               id = Reader.readString(parcel, header);
               break;
            case 3:
               reference = Reader.readString(parcel, header);
               break;
            case 4:
               issuer = Reader.readString(parcel, header);
               break;
            case 5:
               program = Reader.readString(parcel, header);
               break;
            case 6:
               holder = Reader.readString(parcel, header);
               break;
            case 7:
               label = Reader.readString(parcel, header);
               break;
            case 8:
               valueType = Reader.readString(parcel, header);
               break;
            case 9:
               value = Reader.readString(parcel, header);
               break;
            case 10:
               valueLabel = Reader.readString(parcel, header);
               break;
            case 11:
               classId = Reader.readString(parcel, header);
               break;
            case 12:
               state = Reader.readInt(parcel, header);
               break;
            case 13:
               locationItems = Reader.readTypedList(parcel, header, LocationItem.CREATOR);
               break;
            case 14:
               loyaltyPoints = Reader.readParcelable(parcel, header, LoyaltyPoints.CREATOR);
               break;
            case 15:
               coordinates = Reader.readTypedList(parcel, header, LatLng.CREATOR);
               break;
            case 16:
               detailText = Reader.readString(parcel, header);
               break;
            case 17:
               extraText = Reader.readString(parcel, header);
               break;
            case 18:
               offers = Reader.readTypedList(parcel, header, OfferItem.CREATOR);
               break;
            case 19:
               flagged = Reader.readBoolean(parcel, header);
               break;
            case 20:
               // Fields 20 and 22 both decode ReferenceItem lists, but they fill references and
               // extraReferences respectively. Swapping the numbers would swap the two lists.
               references = Reader.readTypedList(parcel, header, ReferenceItem.CREATOR);
               break;
            case 21:
               promos = Reader.readTypedList(parcel, header, PromoItem.CREATOR);
               break;
            case 22:
               extraReferences = Reader.readTypedList(parcel, header, ReferenceItem.CREATOR);
               break;
            case 23:
               coupon = Reader.readParcelable(parcel, header, CouponInfo.CREATOR);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         // The twenty-two values from fields 2 to 23 are copied one by one into a new
         // WalletDetails after ensureEnd.
         WalletDetails details = new WalletDetails();
         details.id = id;
         details.reference = reference;
         details.issuer = issuer;
         details.program = program;
         details.holder = holder;
         details.label = label;
         details.valueType = valueType;
         details.value = value;
         details.valueLabel = valueLabel;
         details.classId = classId;
         details.state = state;
         details.locationItems = locationItems;
         details.loyaltyPoints = loyaltyPoints;
         details.coordinates = coordinates;
         details.detailText = detailText;
         details.extraText = extraText;
         details.offers = offers;
         details.flagged = flagged;
         details.references = references;
         details.promos = promos;
         details.extraReferences = extraReferences;
         details.coupon = coupon;
         return details;
      }
      case 28: {
         // Reads fields 2 to 12. The arrays in fields 8, 9 and 12 are decoded element by element
         // through the WalletDetails, WalletObjectHolder and CardOption creators.
         int end = Reader.readObjectHeader(parcel);
         String firstId = null;
         String secondId = null;
         String[] texts = null;
         String text = null;
         AddressDetails firstDetails = null;
         AddressDetails secondDetails = null;
         WalletDetails[] walletDetails = null;
         WalletObjectHolder[] objectHolders = null;
         UserAddress firstAddress = null;
         UserAddress secondAddress = null;
         CardOption[] options = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               firstId = Reader.readString(parcel, header);
               break;
            case 3:
               secondId = Reader.readString(parcel, header);
               break;
            case 4:
               texts = Reader.readStringArray(parcel, header);
               break;
            case 5:
               text = Reader.readString(parcel, header);
               break;
            case 6:
               firstDetails = (AddressDetails)Reader.readParcelable(parcel, header, AddressDetails.CREATOR);
               break;
            case 7:
               secondDetails = (AddressDetails)Reader.readParcelable(parcel, header, AddressDetails.CREATOR);
               break;
            case 8:
               walletDetails = (WalletDetails[])Reader.readTypedArray(parcel, header, WalletDetails.CREATOR);
               break;
            case 9:
               objectHolders = (WalletObjectHolder[])Reader.readTypedArray(parcel, header, WalletObjectHolder.CREATOR);
               break;
            case 10:
               firstAddress = (UserAddress)Reader.readParcelable(parcel, header, UserAddress.CREATOR);
               break;
            case 11:
               secondAddress = (UserAddress)Reader.readParcelable(parcel, header, UserAddress.CREATOR);
               break;
            case 12:
               options = (CardOption[])Reader.readTypedArray(parcel, header, CardOption.CREATOR);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         // The values are assigned in field-number order, field 2 into a through field 12 into z,
         // and any value whose field was absent stays null.
         MaskedWallet wallet = new MaskedWallet();
         wallet.a = firstId;
         wallet.b = secondId;
         wallet.c = texts;
         wallet.d = text;
         wallet.t = firstDetails;
         wallet.u = secondDetails;
         wallet.v = walletDetails;
         wallet.w = objectHolders;
         wallet.x = firstAddress;
         wallet.y = secondAddress;
         wallet.z = options;
         return wallet;
      }
      default: {
         // Every kind outside 0 to 28 lands here. Field 1 is an int version, fields 2 and 3 are
         // strings, and field 4 is decoded by CommonWalletObject.CREATOR.
         int end = Reader.readObjectHeader(parcel);
         int version = 0;
         String firstText = null;
         String secondText = null;
         CommonWalletObject walletObject = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               version = Reader.readInt(parcel, header);
               break;
            case 2:
               firstText = Reader.readString(parcel, header);
               break;
            case 3:
               secondText = Reader.readString(parcel, header);
               break;
            case 4:
               walletObject = (CommonWalletObject)Reader.readParcelable(parcel, header, CommonWalletObject.CREATOR);
               break;
            default:
               Reader.skipUnknownField(parcel, header);
            }
         }

         Reader.ensureEnd(parcel, end);
         return new WalletObjectHolder(version, firstText, secondText, walletObject);
      }
      }
   }

   /**
    * Allocates a typed array of the class that createFromParcel builds for the same kind; for
    * example, kind 24 gives a FullWallet[]. The elements start null, and a negative size throws
    * NegativeArraySizeException.
    */
   @Override
   public final Object[] newArray(int size) {
      switch(this.kind) {
      case 0:
         return new BundleHolder[size];
      case 1:
         return new CardEntry[size];
      case 2:
         return new LabelCount[size];
      case 3:
         return new BinaryPayload[size];
      case 4:
         return new ItemList[size];
      case 5:
         return new BinaryPayloadList[size];
      case 6:
         return new TransactionEvent[size];
      case 7:
         return new ExtendedPayload[size];
      case 8:
         return new IntentResult[size];
      case 9:
         return new TextList[size];
      case 10:
         return new CardSelection[size];
      case 11:
         return new ConnectionOutcome[size];
      case 12:
         return new IntPair[size];
      case 13:
         return new IntArrayHolder[size];
      case 14:
         return new IntArrayPairHolder[size];
      case 15:
         return new FlagHolder[size];
      case 16:
         return new AddressDetails[size];
      case 17:
         return new BundleWrapper[size];
      case 18:
         return new NameEntry[size];
      case 19:
         return new ValueList[size];
      case 20:
         return new CodeEntry[size];
      case 21:
         return new TextEntry[size];
      case 22:
         return new ContactInfo[size];
      case 23:
         return new ConfigFlags[size];
      case 24:
         return new FullWallet[size];
      case 25:
         return new CardOption[size];
      case 26:
         return new ItemDetails[size];
      case 27:
         return new WalletDetails[size];
      case 28:
         return new MaskedWallet[size];
      // Matches the default branch of createFromParcel, so any kind outside 0 to 28 gets
      // WalletObjectHolder arrays to hold WalletObjectHolder objects.
      default:
         return new WalletObjectHolder[size];
      }
   }
}
