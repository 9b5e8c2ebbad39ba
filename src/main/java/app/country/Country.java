/*
 * Plain holder for one country's dial code and ISO code, both of which start as empty strings.
 */
package app.country;

public class Country {

    public String dialCode = "";
    public String isoCode = "";

    public Country() {

    }

    public Country(String dialCode, String iso, String name) {
        this.dialCode = dialCode;
        this.isoCode = iso;
    }

}
