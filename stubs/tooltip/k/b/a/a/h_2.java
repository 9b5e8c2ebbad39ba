/*
 * Stand-in for the tooltip library (not served here): the step that shows a built tooltip.
 */
package k.b.a.a;

public class h_2 implements Runnable {
    public final i_2 tooltip;

    public h_2(i_2 tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void run() {
        tooltip.show();
    }
}
