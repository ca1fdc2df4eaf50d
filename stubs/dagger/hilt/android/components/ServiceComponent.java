// Stand-in for Hilt's ServiceComponent scope marker (hilt-android's components cannot hold this project's hand-written ones).
package dagger.hilt.android.components;

public interface ServiceComponent {
}
