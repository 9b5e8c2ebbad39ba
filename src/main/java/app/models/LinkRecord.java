/*
 * Plain holder pairing a web address with its label; the fields are public and unchecked.
 */
package app.models;

/**
 * A web address of a card and its label.
 */
public class LinkRecord {
    public String url;
    public String label;
}
