package app.country;

public class Country {

    public String dialCode = "";
    public String isoCode = "";

    public Country() {

    }

    public Country(String code, String iso, String dailCode) {
        this.dialCode = code;
        this.isoCode = iso;
    }

}
