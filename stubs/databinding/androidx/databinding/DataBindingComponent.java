/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served
 * here). The compiler generates it with a getter per binding adapter; the layouts here use none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
