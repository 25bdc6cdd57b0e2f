// Stand-in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime, not served by a registry).
package androidx.databinding;

public interface DataBindingComponent {
}
