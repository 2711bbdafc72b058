package android.databinding;

/**
 * The component that a data-binding build generates from the app's binding adapters. This app
 * declares none, so it has no methods.
 */
public interface DataBindingComponent {
}
