package callbacks;

/**
 * Marker interface that adds no members to Base.
 */
public interface Observer extends Base {
}
