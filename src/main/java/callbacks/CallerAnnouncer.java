package callbacks;

import android.speech.tts.TextToSpeech;

import app.ui.CallScreenUtils;
import app.ui.binding.IncomingCallOverlayBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks; kind picks the behaviour. Kind 4: the caller overlay is
 * bound and showing, so the number goes under the name and the name is announced.
 */
public final class CallerAnnouncer implements Function1<Object, Object> {
    public final Object target;
    public final int kind;
    public final Object extra;

    public CallerAnnouncer(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object visible) {
        switch (kind) {
            case 4: {
                IncomingCallOverlayBinding binding = (IncomingCallOverlayBinding) target;
                binding.contactNumber.setText((String) extra);
                CharSequence name = binding.contactName.getText();
                // One speech engine serves every call; the first one speaks once it is ready.
                if (CallScreenUtils.tts == null) {
                    CallScreenUtils.tts = new TextToSpeech(binding.root.getContext().getApplicationContext(), status -> {
                        if (status == TextToSpeech.SUCCESS) {
                            CallScreenUtils.tts.speak(name, TextToSpeech.QUEUE_FLUSH, null, "caller");
                        }
                    });
                } else {
                    CallScreenUtils.tts.speak(name, TextToSpeech.QUEUE_FLUSH, null, "caller");
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
