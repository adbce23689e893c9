/*
 * Checked exception with the four standard Exception constructors; OIManager.getOI declares it as
 * its failure type.
 */
package evrilio.oi;

public class OIException extends Exception {

  public OIException() {
    super();
  }

  public OIException(String message) {
    super(message);
  }

  public OIException(String message, Throwable cause) {
    super(message, cause);
  }

  public OIException(Throwable cause) {
    super(cause);
  }


}
