package callbacks;

/**
 * Marker interface that, like Sink, adds nothing beyond Observer.
 */
public interface Stream extends Observer {
}
