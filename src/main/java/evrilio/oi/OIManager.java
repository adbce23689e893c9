/*
 * Contract for a registry that maps a class plus a method string to an OI for that class.
 */
package evrilio.oi;

public interface OIManager {

  public static final String XML = "xml";
  
  public <T> void register(Class<T> clazz, String method, OI<T> artifact);

  public <T> OI<T> getOI(Class<T> clazz, String method) throws OIException;

}
