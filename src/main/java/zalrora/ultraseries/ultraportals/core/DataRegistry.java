/*
 * Contract for registries that load stored data; PortalsRegistry calls registerData from its
 * constructor.
 */
package zalrora.ultraseries.ultraportals.core;

public interface DataRegistry {
    void registerData();
}
