// Stand-in for the portability layer of the vendor's Java Required Files (not served by any registry):
// the error raised when the server platform cannot be told.
package oracle.jrf;

public class PortabilityLayerException extends Exception {
    public PortabilityLayerException(String message) {
        super(message);
    }
}
