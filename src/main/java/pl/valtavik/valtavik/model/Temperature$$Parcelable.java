/*
 * Wraps a Temperature for an Android Parcel through Parceler. A temperature is written as its
 * identity number, followed by name and value only the first time that instance appears in the
 * shared IdentityCollection. read mirrors this and returns the earlier instance when a number
 * repeats. Driver$$Parcelable calls the static write and read for each temperature, so identity
 * numbers are shared with the enclosing driver.
 */
package pl.valtavik.valtavik.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Temperature$$Parcelable
    implements Parcelable, ParcelWrapper<pl.valtavik.valtavik.model.Temperature>
{

    private pl.valtavik.valtavik.model.Temperature temperature$$2;
    public final static Parcelable.Creator<Temperature$$Parcelable> CREATOR = new Creator<Temperature$$Parcelable>() {


        @Override
        public Temperature$$Parcelable createFromParcel(Parcel parcel$$1) {
            // A fresh identity collection per unparcelling keeps identity numbers local to this
            // one parcel.
            return new Temperature$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public Temperature$$Parcelable[] newArray(int size) {
            return new Temperature$$Parcelable[size] ;
        }

    }
    ;

    public Temperature$$Parcelable(pl.valtavik.valtavik.model.Temperature temperature$$2) {
        this.temperature$$2 = temperature$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(temperature$$2, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(pl.valtavik.valtavik.model.Temperature temperature, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(temperature);
        // -1 from getKey means unseen; an instance already written is recorded as its number
        // alone.
        if (identity$$1 != -1) {
            parcel$$0 .writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$0 .put(temperature);
            parcel$$0 .writeInt(identity$$1);
            // Either string may be null; read takes them back in the same order, name then value.
            parcel$$0 .writeString(temperature.name);
            parcel$$0 .writeString(temperature.value);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public pl.valtavik.valtavik.model.Temperature getParcel() {
        return temperature$$2;
    }

    public static pl.valtavik.valtavik.model.Temperature read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        pl.valtavik.valtavik.model.Temperature temperature;
        int identity$$2 = parcel$$1 .readInt();
        // A known but still reserved identity means a reference back to an object still being
        // read, which throws rather than return an incomplete object.
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            temperature = ((pl.valtavik.valtavik.model.Temperature) identityMap$$1 .get(identity$$2));
        } else {
            // The new instance fills a reserved slot first and is registered under the parcel's
            // identity number only after its fields are read.
            int value$$1 = identityMap$$1 .reserve();
            temperature = new pl.valtavik.valtavik.model.Temperature();
            identityMap$$1 .put(value$$1, temperature);
            temperature.name = parcel$$1 .readString();
            temperature.value = parcel$$1 .readString();
            identityMap$$1 .put(identity$$2, temperature);
        }
        return temperature;
    }

}
