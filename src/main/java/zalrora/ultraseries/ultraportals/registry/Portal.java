/*
 * Plain holder tying a portal id to its cuboid region and the name of the server it sends players
 * to. It has no setters.
 */
package zalrora.ultraseries.ultraportals.registry;

import zalrora.ultraseries.ultraportals.utils.Cuboid;

public class Portal {

    private String id;
    private Cuboid cuboid;
    private String server;

    public Portal(String id, Cuboid cuboid, String server) {
        this.id = id;
        this.cuboid = cuboid;
        this.server = server;
    }

    public String getId() {
        return id;
    }

    public Cuboid getCuboid() {
        return cuboid;
    }

    public String getServer() {
        return server;
    }
}
