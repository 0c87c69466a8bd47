package callbacks;

/**
 * Marker interface over Base, separate from the Observer branch.
 */
public interface Source extends Base {
}
