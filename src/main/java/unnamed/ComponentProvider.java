/*
 * Factory hook that builds one component from the resolver it is given.
 */
package unnamed;

/** Builds a component from the container's other components. */
public interface ComponentProvider {
    Object createComponent(ComponentResolver container);
}
