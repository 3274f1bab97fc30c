package core.config;

/**
 * The state of the application that StepConfig checks.
 */
public final class AppState {
    public static int bs;
}
