/*
 * A named entry with a Boolean state that may be null; @Parcel lets Transmitter$$Parcelable read
 * and write the fields directly.
 */
package pl.valtavik.valtavik.model;

import org.parceler.Parcel;

@Parcel
public class Transmitter {

    String name;
    Boolean state;

    public Transmitter() {
    }

    public Transmitter(String name) {
        this.name = name;
    }

    /**
     * The primitive argument is boxed, so this constructor never leaves state null.
     */
    public Transmitter(String name, boolean state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Transmitter that = (Transmitter) o;

        if (state != that.state) return false;
        return !(name != null ? !name.equals(that.name) : that.name != null);

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        // Null and false states both add 0, e.g. name "a" with state true hashes to 31 *
        // "a".hashCode() + 1.
        result = 31 * result + (state != null && state ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Transmitter{" +
                "name='" + name + '\'' +
                ", state=" + state +
                '}';
    }
}
