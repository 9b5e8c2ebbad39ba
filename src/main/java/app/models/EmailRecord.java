/*
 * Plain holder pairing one e-mail address with its label, with no checks.
 */
package app.models;

/**
 * An e-mail address of a card and its label.
 */
public class EmailRecord {
    public String address;
    public String label;
}
