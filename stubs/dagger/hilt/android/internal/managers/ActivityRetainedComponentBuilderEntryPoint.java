// Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint: a marker the project's components carry; the stand-in managers build them directly.
package dagger.hilt.android.internal.managers;

public interface ActivityRetainedComponentBuilderEntryPoint {
}
