package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. No layout of this app uses one, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
