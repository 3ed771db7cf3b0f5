package app.events;

/**
 * The product an event belongs to.
 */
public abstract class ProductData {
}
