package callbacks;

/**
 * Marker interface that adds nothing beyond Observer.
 */
public interface Sink extends Observer {
}
