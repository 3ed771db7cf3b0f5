package app.logging;

/**
 * The experiments a logged event belongs to.
 */
public abstract class ExperimentIds {
}
