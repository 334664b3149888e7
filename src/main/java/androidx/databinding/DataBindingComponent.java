package androidx.databinding;

/**
 * Component type passed to bindings. The app declares no binding adapters that need instances, so
 * it has no methods.
 */
public interface DataBindingComponent {
}
