package evrilio.oi;

/**
 * Checked exception for input that cannot be found or used.
 */
public class InputException extends Exception {

  public InputException(String message) {
    super(message);
  }

}
