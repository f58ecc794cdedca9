package app.reader.ui

/** The reader's onboarding step that a side panel can show (app.library.screens.OnboardingFlagLambda opens the listen one). */
enum class OnboardingStep {
    ListenReadOnboarding,
}
