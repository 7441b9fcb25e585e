// Stand-in for the androidx data-binding runtime (not served): the (empty) binding component interface.
package androidx.databinding;

public interface DataBindingComponent {
}
