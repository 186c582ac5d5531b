package androidx.databinding;

/**
 * Generated per app by the data-binding compiler and therefore absent from databinding-runtime.
 * Empty as long as the app has no instance (non-static) @BindingAdapter methods.
 */
public interface DataBindingComponent {
}
