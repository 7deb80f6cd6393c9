package android.databinding;

/**
 * The app's binding component. Every adapter in BindingUtils is static, so it needs no getters.
 */
public interface DataBindingComponent {
}
