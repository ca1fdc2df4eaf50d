package onboarding;

/**
 * One tutorial page: its picture, title and text.
 */
public final class OnboardingStep {
    public final int imageRes;
    public final String title;
    public final String text;

    public OnboardingStep(int imageRes, String title, String text) {
        this.imageRes = imageRes;
        this.title = title;
        this.text = text;
    }
}
