/*
 * Single callback taking true when connected and false otherwise.
 */
package app.ui.interfaces;

/**
 * A screen told when the device's connection comes or goes.
 */
public interface BaseView {
    void onConnectionChanged(boolean connected);
}
