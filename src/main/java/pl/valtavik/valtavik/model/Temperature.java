/*
 * Pairs a name with a string value, both of which may be null; @Parcel lets
 * Temperature$$Parcelable read and write the fields directly.
 */
package pl.valtavik.valtavik.model;

import org.parceler.Parcel;

@Parcel
public class Temperature {

    String name;
    String value;

    public Temperature() {
    }

    public Temperature(String name) {
        this.name = name;
    }

    public Temperature(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Two temperatures are equal when name and value each are both null or equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Temperature that = (Temperature) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return !(value != null ? !value.equals(that.value) : that.value != null);

    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * nameHash + valueHash, using 0 for null, so equal objects
        // hash alike.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Temperature{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
