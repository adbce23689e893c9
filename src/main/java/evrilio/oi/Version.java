/*
 * Holds one public string constant, PROPERTY_VERSION, and no other members.
 */
package evrilio.oi;

public class Version {
  
  public static final String PROPERTY_VERSION = "1.9";
  
}
