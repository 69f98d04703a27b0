package safeparcel;

import parcels.ParcelWriter;

/** ParcelWriter under the name that PolymorphicParcelCreator calls; it adds nothing. */
public class Writer extends ParcelWriter {
    protected Writer() {
    }
}
