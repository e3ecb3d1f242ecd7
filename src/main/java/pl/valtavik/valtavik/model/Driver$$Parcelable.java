/*
 * Wraps a Driver so it can travel in an Android Parcel through the Parceler runtime. writeToParcel
 * and the CREATOR each start a fresh IdentityCollection and hand it to the static write and read
 * methods. Those methods pass the same collection down to the Transmitter and Temperature helpers
 * for every nested element. Within one parcel, an object seen before is written as its identity
 * number only, so a shared instance is stored once and read back as one instance. read must
 * consume values in exactly the order write emits them.
 */
package pl.valtavik.valtavik.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Driver$$Parcelable
    implements Parcelable, ParcelWrapper<pl.valtavik.valtavik.model.Driver>
{

    /**
     * The wrapped driver, returned by getParcel; set by the constructor, either by a caller or by
     * createFromParcel.
     */
    private pl.valtavik.valtavik.model.Driver driver$$2;
    public final static Parcelable.Creator<Driver$$Parcelable> CREATOR = new Creator<Driver$$Parcelable>() {


        @Override
        public Driver$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each unparcelling starts with an empty identity collection, so identity numbers only
            // refer to objects within this one parcel.
            return new Driver$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public Driver$$Parcelable[] newArray(int size) {
            return new Driver$$Parcelable[size] ;
        }

    }
    ;

    public Driver$$Parcelable(pl.valtavik.valtavik.model.Driver driver$$2) {
        this.driver$$2 = driver$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(driver$$2, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the identity number first, and only a driver not yet in identityMap$$0 is followed by
     * its fields, in this order: locationName, transmitters, temperatures, phone, inputs, name,
     * id, stateRead, version.
     */
    public static void write(pl.valtavik.valtavik.model.Driver driver, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(driver);
        // getKey returns -1 for an unseen object; any other value means this driver was already
        // written earlier in the parcel, so the number alone lets read find it.
        if (identity$$1 != -1) {
            parcel$$0 .writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$0 .put(driver);
            parcel$$0 .writeInt(identity$$1);
            parcel$$0 .writeString(driver.locationName);
            // Each array is encoded as a count and then its elements, with -1 marking null; an
            // empty array writes 0 and no elements, so read can tell null from empty.
            if (driver.transmitters == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(driver.transmitters.length);
                // Elements go through the shared identity map, so a Transmitter that sits in both
                // transmitters and inputs is written in full once and as a bare number the second
                // time.
                for (pl.valtavik.valtavik.model.Transmitter transmitter$$0 : driver.transmitters) {
                    Transmitter$$Parcelable.write(transmitter$$0, parcel$$0, flags, identityMap$$0);
                }
            }
            if (driver.temperatures == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(driver.temperatures.length);
                for (pl.valtavik.valtavik.model.Temperature temperature$$0 : driver.temperatures) {
                    Temperature$$Parcelable.write(temperature$$0, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0 .writeString(driver.phone);
            if (driver.inputs == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(driver.inputs.length);
                for (pl.valtavik.valtavik.model.Transmitter transmitter$$1 : driver.inputs) {
                    Transmitter$$Parcelable.write(transmitter$$1, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0 .writeString(driver.name);
            parcel$$0 .writeString(driver.id);
            // Stored as 1 or 0; read treats only 1 as true.
            parcel$$0 .writeInt(driver.stateRead ? 1 : 0);
            Driver.Version version$$0 = driver.version;
            // The enum travels as its constant name, with null kept as null, so read must find a
            // Version constant of the same name.
            parcel$$0 .writeString(((version$$0 == null)?null:version$$0 .name()));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public pl.valtavik.valtavik.model.Driver getParcel() {
        return driver$$2;
    }

    /**
     * Reads the identity number and either returns the instance already built for it or builds a
     * new Driver from the following fields, in the same order write used.
     */
    public static pl.valtavik.valtavik.model.Driver read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        pl.valtavik.valtavik.model.Driver driver;
        int identity$$2 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$2)) {
            // A number that is known but still only reserved means an object refers back to one
            // whose reading has not finished; this throws rather than return a half-built
            // instance.
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            driver = ((pl.valtavik.valtavik.model.Driver) identityMap$$1 .get(identity$$2));
        } else {
            // The new instance is placed in a reserved slot before its fields are read, then
            // registered under the parcel's identity number once all fields are set.
            int value$$1 = identityMap$$1 .reserve();
            // The no-argument constructor runs init, so the random id and fresh arrays it creates
            // are overwritten by the values read below.
            driver = new pl.valtavik.valtavik.model.Driver();
            identityMap$$1 .put(value$$1, driver);
            driver.locationName = parcel$$3 .readString();
            int count$$0 = parcel$$3 .readInt();
            // A negative count restores null; otherwise an array of that size is filled by the
            // loop, e.g. a count of 3 reads three Transmitter entries.
            pl.valtavik.valtavik.model.Transmitter[] transmitters = ((count$$0 < 0)?((pl.valtavik.valtavik.model.Transmitter[]) null):new pl.valtavik.valtavik.model.Transmitter[count$$0]);
            
            for (int i$$0 = 0; i$$0 <count$$0; i$$0 ++) {
                transmitters[i$$0] = Transmitter$$Parcelable.read(parcel$$3, identityMap$$1);
            }
            driver.transmitters = transmitters;
            int count$$1 = parcel$$3 .readInt();
            pl.valtavik.valtavik.model.Temperature[] temperatures = ((count$$1 < 0)?((pl.valtavik.valtavik.model.Temperature[]) null):new pl.valtavik.valtavik.model.Temperature[count$$1]);
            
            for (int i$$1 = 0; i$$1 <count$$1; i$$1 ++) {
                temperatures[i$$1] = Temperature$$Parcelable.read(parcel$$3, identityMap$$1);
            }
            driver.temperatures = temperatures;
            driver.phone = parcel$$3 .readString();
            int count$$2 = parcel$$3 .readInt();
            pl.valtavik.valtavik.model.Transmitter[] inputs = ((count$$2 < 0)?((pl.valtavik.valtavik.model.Transmitter[]) null):new pl.valtavik.valtavik.model.Transmitter[count$$2]);
            
            for (int i$$2 = 0; i$$2 <count$$2; i$$2 ++) {
                inputs[i$$2] = Transmitter$$Parcelable.read(parcel$$3, identityMap$$1);
            }
            driver.inputs = inputs;
            driver.name = parcel$$3 .readString();
            driver.id = parcel$$3 .readString();
            driver.stateRead = (parcel$$3 .readInt()==1);
            String s$$1 = parcel$$3 .readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no Version
            // constant.
            driver.version = ((s$$1 == null)?null:Enum.valueOf(pl.valtavik.valtavik.model.Driver.Version.class, s$$1));
            identityMap$$1 .put(identity$$2, driver);
        }
        return driver;
    }

}
