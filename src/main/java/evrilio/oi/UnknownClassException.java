package evrilio.oi;

/**
 * Thrown by getOI when the class is not registered under any method.
 */
public class UnknownClassException extends OIException {

  public UnknownClassException() {
    super();
  }

}
