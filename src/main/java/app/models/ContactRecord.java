/*
 * Plain holder with public, unchecked fields for one labelled postal address.
 */
package app.models;

/**
 * A postal address of a card and its label.
 */
public class ContactRecord {
    public String label;
    public String street;
    public String city;
    public String country;
}
