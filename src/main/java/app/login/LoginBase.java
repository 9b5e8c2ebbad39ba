/*
 * Empty abstract base type that LoginSession extends; it declares no members.
 */
package app.login;

public abstract class LoginBase {
}
