package android.databinding;

/**
 * The app's binding component, as the data-binding compiler generates it. The app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
