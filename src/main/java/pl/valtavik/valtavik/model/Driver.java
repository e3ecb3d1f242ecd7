/*
 * Holds one device's settings and readings: id, name, phone number, location, version, and arrays
 * of transmitters, inputs and temperatures. The @Parcel annotation lets Driver$$Parcelable read
 * and write the package-private fields directly rather than through the setters. Because of that,
 * setPhone's cleanup does not run when a driver is unparcelled. The no-argument and name/version
 * constructors fill the id and arrays through init, while the copy constructor takes only some
 * fields.
 */
package pl.valtavik.valtavik.model;

import java.util.Arrays;

import org.parceler.Parcel;

import pl.valtavik.valtavik.utils.Const;
import pl.valtavik.valtavik.utils.TextUtil;

@Parcel
public class Driver {

    String id;

    public enum Version {
        SMART,
        SMART_IR
    }
    String name;
    String phone;
    Transmitter[] transmitters;
    Transmitter[] inputs;
    Temperature[] temperatures;
    boolean stateRead;

    String locationName;

    Version version;



    /**
     * The Parcelable read path also uses this constructor, so init runs for every unparcelled
     * driver before its fields are overwritten.
     */
    public Driver() {
        this.init();
    }

    public Driver(String name, Driver.Version version) {
        this.name = name;
        this.version = version;
        this.init();
    }

    /**
     * Copies only name, id, stateRead and version; init is not called, so phone, locationName and
     * the three arrays stay null in the new object.
     */
    public Driver(Driver driver) {
        this.name = driver.getName();
        this.id = driver.getId();
        this.stateRead = driver.isStateRead();
        this.version = driver.getVersion();
    }

    /**
     * Gives a new driver a random id and arrays sized by the Const counts; every slot starts null
     * until filled.
     */
    private void init() {
        this.id = TextUtil.randomString();
        this.transmitters = new Transmitter[Const.TRANSMITTER_COUNT];
        this.inputs = new Transmitter[Const.INPUT_COUNT];
        this.temperatures = new Temperature[Const.TEMPERATURE_COUNT];
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        // Trims and removes every space and hyphen, e.g. " 600-123 456 " becomes "600123456"; null
        // is stored as null.
        this.phone = phone != null ? phone.trim().replace(" ", "").replace("-", "") : phone;
    }

    /**
     * Returns the internal array itself, so changing its elements changes this driver.
     */
    public Transmitter[] getTransmitters() {
        return transmitters;
    }

    public void setTransmitters(Transmitter[] transmitters) {
        this.transmitters = transmitters;
    }

    public Transmitter[] getInputs() {
        return inputs;
    }

    public void setInputs(Transmitter[] inputs) {
        this.inputs = inputs;
    }

    public Temperature[] getTemperatures() {
        return temperatures;
    }

    public void setTemperatures(Temperature[] temperatures) {
        this.temperatures = temperatures;
    }

    public boolean isStateRead() {
        return stateRead;
    }

    public void setStateRead(boolean stateRead) {
        this.stateRead = stateRead;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    /**
     * Compares id, name, phone, locationName, version and, element by element, the transmitters
     * and temperatures arrays; inputs and stateRead take no part, and hashCode uses the same
     * fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Driver driver = (Driver) o;

        // Each nullable field matches when both are null or both are equal.
        if (id != null ? !id.equals(driver.id) : driver.id != null) return false;
        if (name != null ? !name.equals(driver.name) : driver.name != null) return false;
        if (phone != null ? !phone.equals(driver.phone) : driver.phone != null) return false;
        if (locationName != null ? !locationName.equals(driver.locationName) : driver.locationName != null)
            return false;
        if (version != null ? !version.equals(driver.version) : driver.version != null)
            return false;
        if (!Arrays.equals(transmitters, driver.transmitters)) return false;
        return Arrays.equals(temperatures, driver.temperatures);

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (locationName != null ? locationName.hashCode() : 0);
        result = 31 * result + (version != null ? version.hashCode() : 0);
        // Arrays.hashCode hashes elements by content, matching the Arrays.equals calls in equals.
        result = 31 * result + Arrays.hashCode(transmitters);
        result = 31 * result + Arrays.hashCode(temperatures);
        return result;
    }

    @Override
    public String toString() {
        // Unlike equals, lists every field, inputs and stateRead included.
        return "Driver{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", transmitters=" + Arrays.toString(transmitters) +
                ", inputs=" + Arrays.toString(inputs) +
                ", temperatures=" + Arrays.toString(temperatures) +
                ", stateRead=" + stateRead +
                ", locationName='" + locationName + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
