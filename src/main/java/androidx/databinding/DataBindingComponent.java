/*
 * The app's binding component, which data binding's runtime and every *BindingImpl name. The
 * app's adapters (core.binding.BindingAdapters and the library's) are all static, so it asks for
 * no adapter instances.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
