package app.callback;

/**
 * Marks the screen that a list's paging state answers to.
 */
public interface ResponseCallback {
}
