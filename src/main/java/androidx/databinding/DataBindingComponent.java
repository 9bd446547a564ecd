package androidx.databinding;

/**
 * Stands where the data binding compiler would generate the app's component interface. The app's
 * binding adapters are static, so it declares nothing.
 */
public interface DataBindingComponent {
}
