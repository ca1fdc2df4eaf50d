// Stand-in for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint: a marker the project's components carry; the stand-in managers build them directly.
package dagger.hilt.android.internal.managers;

public interface ActivityComponentBuilderEntryPoint {
}
