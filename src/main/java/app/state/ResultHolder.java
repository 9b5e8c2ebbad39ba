/*
 * Empty class with no state; LoginDialog creates one in onCreate.
 */
package app.state;

public class ResultHolder {

}
