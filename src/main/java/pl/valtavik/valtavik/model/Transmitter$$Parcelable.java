/*
 * Wraps a Transmitter for an Android Parcel through Parceler. Each transmitter is written as an
 * identity number and, only on its first appearance in the shared IdentityCollection, its name and
 * nullable state. read mirrors this and returns the instance already built when a number repeats.
 * Driver$$Parcelable calls these static methods for both its transmitters and inputs arrays with
 * one collection, so an instance found in both arrays comes back as a single object.
 */
package pl.valtavik.valtavik.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Transmitter$$Parcelable
    implements Parcelable, ParcelWrapper<pl.valtavik.valtavik.model.Transmitter>
{

    private pl.valtavik.valtavik.model.Transmitter transmitter$$2;
    public final static Parcelable.Creator<Transmitter$$Parcelable> CREATOR = new Creator<Transmitter$$Parcelable>() {


        @Override
        public Transmitter$$Parcelable createFromParcel(Parcel parcel$$1) {
            // A fresh identity collection per unparcelling keeps identity numbers local to this
            // one parcel.
            return new Transmitter$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public Transmitter$$Parcelable[] newArray(int size) {
            return new Transmitter$$Parcelable[size] ;
        }

    }
    ;

    public Transmitter$$Parcelable(pl.valtavik.valtavik.model.Transmitter transmitter$$2) {
        this.transmitter$$2 = transmitter$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(transmitter$$2, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(pl.valtavik.valtavik.model.Transmitter transmitter, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(transmitter);
        // A non-negative key means this transmitter was already written in this parcel, so only
        // its number goes out.
        if (identity$$1 != -1) {
            parcel$$0 .writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$0 .put(transmitter);
            parcel$$0 .writeInt(identity$$1);
            parcel$$0 .writeString(transmitter.name);
            // The nullable Boolean takes one int or two: null writes -1, true writes 1 then 1,
            // false writes 1 then 0.
            if (transmitter.state == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(transmitter.state?1 : 0);
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public pl.valtavik.valtavik.model.Transmitter getParcel() {
        return transmitter$$2;
    }

    public static pl.valtavik.valtavik.model.Transmitter read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        pl.valtavik.valtavik.model.Transmitter transmitter;
        int identity$$2 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            transmitter = ((pl.valtavik.valtavik.model.Transmitter) identityMap$$1 .get(identity$$2));
        } else {
            // The new instance fills a reserved slot first and is registered under the parcel's
            // identity number only after its fields are read.
            int value$$1 = identityMap$$1 .reserve();
            transmitter = new pl.valtavik.valtavik.model.Transmitter();
            identityMap$$1 .put(value$$1, transmitter);
            transmitter.name = parcel$$1 .readString();
            int state$$0;
            state$$0 = parcel$$1 .readInt();
            // A negative marker means null and no second int is read; otherwise a second int is
            // consumed, 1 giving true and any other value false.
            transmitter.state = ((state$$0 <0)?null:(parcel$$1 .readInt() == 1));
            identityMap$$1 .put(identity$$2, transmitter);
        }
        return transmitter;
    }

}
