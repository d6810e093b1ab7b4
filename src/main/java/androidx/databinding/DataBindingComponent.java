package androidx.databinding;

// The app's binding adapters are all static, so the component the bindings pass around declares nothing.
public interface DataBindingComponent {
}
