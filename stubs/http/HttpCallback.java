// Stands in for the release build's name of OkHttp's Callback (okhttp3), which CallbackResumer implements.
package http;

import okhttp3.Callback;

public interface HttpCallback extends Callback {
}
