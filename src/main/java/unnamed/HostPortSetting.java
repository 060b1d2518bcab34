/*
 * Host and port are public finals, fixed once by the constructor.
 */
package unnamed;

/** The host and port of an emulator that a service's requests go to. */
public final class HostPortSetting {
    public final String host;
    public final int port;

    public HostPortSetting(String host, int port, int mode) {
        this.host = host;
        this.port = port;
    }
}
