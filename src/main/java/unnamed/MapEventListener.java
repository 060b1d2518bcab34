/*
 * Marker interface joining map events to the EventCallback contract.
 */
package unnamed;

public interface MapEventListener extends EventCallback {
}
