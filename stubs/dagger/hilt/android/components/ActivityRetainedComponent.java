// Stand-in for Hilt's ActivityRetainedComponent scope marker (hilt-android's components cannot hold this project's hand-written ones).
package dagger.hilt.android.components;

public interface ActivityRetainedComponent {
}
