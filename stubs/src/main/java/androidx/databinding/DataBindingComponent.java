// Stand-in for the androidx data-binding runtime (not served here): androidx.databinding.DataBindingComponent.
// In the real library the annotation processor fills it with binding-adapter getters; this app has no
// binding adapters, so it is only ever used as a type (and passed around as null).
package androidx.databinding;

/** Carrier for per-binding adapter instances; empty because no layout here declares adapters. */
public interface DataBindingComponent {
}
