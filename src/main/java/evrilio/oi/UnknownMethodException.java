package evrilio.oi;

/**
 * Thrown by getOI when the class is registered, but not under the asked method.
 */
public class UnknownMethodException extends OIException {

  public UnknownMethodException() {
    super();
  }

}
